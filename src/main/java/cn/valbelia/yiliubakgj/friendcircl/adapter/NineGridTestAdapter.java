/*
 * List adapter for marketing-circle posts. Each row shows the date, text, download count, a nested
 * grid of images and a download button. Tapping a grid cell whose URL carries the snapshot marker
 * opens VideoViewActivity with the bare video URL. The download button saves each image as a JPEG
 * under the app's external Pictures folder and asks the server through ZxDowloadnumPresenter to
 * count the download. It also raises the row's count locally without waiting for the reply.
 */
package cn.valbelia.yiliubakgj.friendcircl.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.adapter.CustomAdapter;
import cn.valbelia.yiliubakgj.adapter.CustomViewHolder;
import cn.valbelia.yiliubakgj.friendcircl.FriendCircleActivity;
import cn.valbelia.yiliubakgj.friendcircl.VideoViewActivity;
import cn.valbelia.yiliubakgj.presenter.ZxDowloadnumPresenter;
import cn.valbelia.yiliubakgj.view.MyGridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 营销圈列表：日期、文字、九宫格图片(视频显示截帧，点开播放)、下载次数和下载按钮
 */
public class NineGridTestAdapter extends CustomAdapter<NineGridTestModel> {
    // 视频封面是在视频地址后加的截帧参数
    private static final String VIDEO_SNAPSHOT = "?x-oss-process=video/snapshot";

    /**
     * Starts with an empty list. setList swaps in the caller's list but does not refresh the view,
     * so callers call notifyDataSetChanged afterwards.
     */
    public NineGridTestAdapter(Context context) {
        super(context, new ArrayList<NineGridTestModel>(), R.layout.item_nine_grid);
    }

    public void setList(List<NineGridTestModel> list) {
        this.mList = list;
    }

    @Override
    protected void convertView(View convertView, final NineGridTestModel model, int position) {
        TextView tv_month = CustomViewHolder.get(convertView, R.id.tv_nine_month);
        TextView tv_day = CustomViewHolder.get(convertView, R.id.tv_nine_day);
        TextView tv_time = CustomViewHolder.get(convertView, R.id.tv_nine_time);
        TextView tv_content = CustomViewHolder.get(convertView, R.id.tv_nine_content);
        TextView tv_count = CustomViewHolder.get(convertView, R.id.tv_nine_count);
        MyGridView gv_images = CustomViewHolder.get(convertView, R.id.gv_nine_images);
        Button btn_download = CustomViewHolder.get(convertView, R.id.btn_nine_download);

        tv_month.setText(model.getMonth() + "月");
        tv_day.setText(model.getDay());
        tv_time.setText(model.getTimes());
        tv_content.setText(model.getUrlContent());
        tv_count.setText("已下载" + model.getDownloads() + "次");

        // The grid adapter and the click handler share this list, so position i in a click is the
        // URL that was shown in cell i.
        final List<String> urls = model.urlList;
        // A new grid adapter is built on every bind, so a recycled row view shows this post's
        // images rather than the previous ones.
        gv_images.setAdapter(new CustomAdapter<String>(mContext, urls, R.layout.item_nine_image) {
            @Override
            protected void convertView(View item, String url, int position) {
                ImageView iv_image = CustomViewHolder.get(item, R.id.iv_nine_image);
                ImageLoader.getInstance().displayImage(url, iv_image);
            }
        });
        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                String url = urls.get(i);
                // 视频封面：去掉截帧参数即视频地址
                if (url.contains(VIDEO_SNAPSHOT)) {
                    Intent intent = new Intent(mContext, VideoViewActivity.class);
                    // Example: for "v.mp4?x-oss-process=video/snapshot" the text before the
                    // marker, "v.mp4", is passed as the video URL. Cells without the marker are
                    // plain images, and tapping them does nothing.
                    intent.putExtra("url", url.substring(0, url.indexOf(VIDEO_SNAPSHOT)));
                    mContext.startActivity(intent);
                }
            }
        });
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                download(model);
            }
        });
    }

    /**
     * 下载：图片存到 Pictures/file_path 下，服务端下载次数加一，本行次数随之加一
     */
    private void download(NineGridTestModel model) {
        // Each post gets its own folder, named by file_path, under the app-specific Pictures
        // directory. The result of mkdirs is not checked.
        final File dir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), model.file_path);
        dir.mkdirs();
        for (int i = 0; i < model.urlList.size(); i++) {
            // Names join uuid, underscore and index, so the third image of post "p1" becomes
            // "p1_2.jpg". Downloading the post again overwrites the same files.
            final File file = new File(dir, model.getUuid() + "_" + i + ".jpg");
            // loadImage is asynchronous, so files are written after this method returns, and the
            // toast below can appear before they exist.
            ImageLoader.getInstance().loadImage(model.urlList.get(i), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // A write failure is only printed; the count below is still raised.
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        loadedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The cast requires the adapter's context to be a FriendCircleActivity; any other context
        // throws ClassCastException here.
        new ZxDowloadnumPresenter((FriendCircleActivity) mContext).dowloadnum(model.getUuid());
        // The local count falls back to 0 when downloads is null or not numeric, so "7" becomes
        // "8" while null or "abc" becomes "1".
        int count = 0;
        try {
            count = Integer.parseInt(model.getDownloads());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        model.setDownloads(String.valueOf(count + 1));
        // Redraws the rows so the new count shows at once, whatever the server later replies.
        notifyDataSetChanged();
        Toast.makeText(mContext, "已保存到" + dir.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }
}
