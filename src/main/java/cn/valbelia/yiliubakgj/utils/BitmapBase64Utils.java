/*
 * Shrinks photos for upload. getimage subsamples a file while decoding it and then hands the
 * result to compressImage, which lowers JPEG quality. bitmapToBase64 turns a bitmap into Base64
 * text.
 */
package cn.valbelia.yiliubakgj.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片压缩与 Base64 转换 (上传用)
 */
public class BitmapBase64Utils {

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    //质量压缩到 100KB 以内
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The size is compared in whole KB, so the loop stops once the output is below 103424
        // bytes or quality reaches 10. That allows at most nine re-encodes, and a very large image
        // can still end up over the limit.
        while (out.size() / 1024 > 100 && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }

    //按 480x800 缩小读入, 再压缩
    public static Bitmap getimage(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // Example: a 3000x4000 image gives max(6, 5) = 6. A smaller image gives 0, which is raised
        // to 1.
        opts.inSampleSize = Math.max(1, Math.max(opts.outWidth / 480, opts.outHeight / 800));
        opts.inJustDecodeBounds = false;
        return compressImage(BitmapFactory.decodeFile(path, opts));
    }
}
