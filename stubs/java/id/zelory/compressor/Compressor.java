// Stand-in for Compressor 1.x (id.zelory.compressor); the served 2.1.0 has another API: decodes an
// image file scaled down to fit 720x1280.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class Compressor {
    /**
     * 720x1280 here; the library's default bounds are 612x816.
     */
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 1280;
    private static Compressor instance;

    public static synchronized Compressor getDefault(Context context) {
        if (instance == null) instance = new Compressor();
        return instance;
    }

    // 文件无法解码时返回 null
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        int w = opts.outWidth;
        int h = opts.outHeight;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        while (w / (opts.inSampleSize * 2) >= MAX_WIDTH || h / (opts.inSampleSize * 2) >= MAX_HEIGHT) {
            opts.inSampleSize *= 2;
        }
        // EXIF orientation is not applied here, unlike the library, which rotates the result.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (bitmap == null) return null;
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
