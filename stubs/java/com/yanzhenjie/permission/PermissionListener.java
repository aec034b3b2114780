// Stand-in for AndPermission 1.0.x (com.yanzhenjie.permission); the served 1.1.2 has another API:
// result of a permission request.
package com.yanzhenjie.permission;

import android.support.annotation.NonNull;

import java.util.List;

public interface PermissionListener {
    void onSucceed(int requestCode, @NonNull List<String> grantPermissions);

    void onFailed(int requestCode, @NonNull List<String> deniedPermissions);
}
