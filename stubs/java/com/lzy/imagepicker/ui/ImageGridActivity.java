// Stand-in for ImagePicker (com.lzy.imagepicker), not served: picks the newest picture in the
// device's Pictures folder, or with extra "TAKE" takes one with the camera app (falls back to the
// pick when there is none). Result code 1004, extra "extra_result_items" = ArrayList<ImageItem>.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private static final int RESULT_CODE_ITEMS = 1004;
    private static final int REQUEST_CAMERA = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText("正在读取图片...");
        setContentView(tv);
        if (getIntent().getBooleanExtra("TAKE", false)) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camera.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(camera, REQUEST_CAMERA);
                return;
            }
        }
        // Picks without asking: the newest image file under the public Pictures folder, searched
        // recursively. ImagePicker instead opens a grid of the device's images for the user to
        // choose from.
        returnPicture(newest(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        // Only the small bitmap that the camera app returns in the "data" extra is saved, because
        // no output file is given. ImagePicker passes the camera a file to write the full photo
        // into.
        Object photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (!(photo instanceof Bitmap)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // 相机返回的照片保存到应用的图片目录
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getFilesDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            file = null;
        }
        returnPicture(file);
    }

    private void returnPicture(File file) {
        if (file == null) {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            Intent data = new Intent();
            data.putExtra("extra_result_items", items);
            setResult(RESULT_CODE_ITEMS, data);
        }
        finish();
    }

    // 目录(含子目录)中最新的图片文件
    private static File newest(File dir, File best) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return best;
        for (File f : files) {
            if (f.isDirectory()) {
                best = newest(f, best);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")
                    && (best == null || f.lastModified() > best.lastModified())) {
                best = f;
            }
        }
        return best;
    }
}
