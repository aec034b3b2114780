/*
 * Downloads an installer on a worker thread, then returns to the main thread to open the system
 * installer or show a failure toast, and finally stops itself for that start. onStartCommand
 * starts this chain, download writes the response body to Download/<app name>.apk, and install
 * launches the view intent.
 */
package cn.valbelia.yiliubakgj.appupdate;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.utils.LogTools;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 后台下载新版本安装包到 Download/<app名称>.apk, 下载完毕提示安装
 */
public class DownLoadService extends Service {

    public void startDownload(Context context, String url) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("url");
        // Every run uses the same file name, so a new download overwrites the earlier file.
        final File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + ".apk");
        // The handler posts the result to the main thread, where the toast and startActivity run.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(url, apk);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            install(apk);
                        } else {
                            Toast.makeText(DownLoadService.this, "新版本下载失败", Toast.LENGTH_SHORT).show();
                        }
                        // stopSelf(startId) stops the service only if no later start has arrived,
                        // so an earlier download finishing does not end a newer one.
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        // The system will not restart the service if it is killed mid-download.
        return START_NOT_STICKY;
    }

    private boolean download(String url, File apk) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            // A response outside the 2xx range counts as failure; closing it releases the
            // connection.
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }
            // Creates the Download directory if it is missing, before Okio opens the file.
            apk.getParentFile().mkdirs();
            BufferedSink sink = Okio.buffer(Okio.sink(apk));
            sink.writeAll(response.body().source());
            sink.close();
            response.close();
            return true;
        } catch (IOException e) {
            LogTools.LogDebug(LogTools.sTAG, "下载失败:" + e.getMessage());
            return false;
        }
    }

    //提示安装
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // A service has no activity task to start into, so the new-task flag is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
