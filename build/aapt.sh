#!/usr/bin/env bash
# 构建步骤: 解包 AAR (classes 进 target/classes), 用 aapt 生成 R 与资源包, 生成桩服务器的证书
# 参数: <target 目录> <framework-res.apk>
set -euo pipefail
target=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"
res=() packages=()
for aar in "$target"/aars/*/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    --extra-packages "$extra" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"
# 清单权限类已在源码中 (cn.valbelia.yiliubakgj.Manifest)
rm -f "$target/generated-sources/r/cn/valbelia/yiliubakgj/Manifest.java"
# 桩服务器的证书, 覆盖代码里的各个主机名
if [ ! -f "$target/stub.jks" ]; then
    san=$(grep -v '^#' "$root/stubs/hosts" | awk '{print "dns:" $2}' | paste -sd, -)
    keytool -genkeypair -keystore "$target/stub.jks" -storepass changeit -keypass changeit \
        -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
        -ext "san=$san,ip:127.0.0.1" >/dev/null 2>&1
fi
