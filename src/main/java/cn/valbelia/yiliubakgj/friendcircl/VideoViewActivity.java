/*
 * Plays the video whose URL arrives in the "url" extra. It closes itself when playback ends, when
 * an error occurs, or when the video is tapped while playing. The progress bar stays visible until
 * the player is prepared and is hidden as playback starts.
 */
package cn.valbelia.yiliubakgj.friendcircl;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import cn.valbelia.yiliubakgj.R;

public class VideoViewActivity extends Activity {

    private VideoViewActivity videoViewActivity;
    private ProgressBar progressBar;
    private VideoView video;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        videoViewActivity = this;
        url = getIntent().getStringExtra("url");
        init();
    }

    private void init() {

        progressBar = findViewById(R.id.probar);
        video = findViewById(R.id.video);
        video.setVideoURI(Uri.parse(url));
        // The controller is created with videoViewActivity, which onCreate set to this activity.
        video.setMediaController(new MediaController(videoViewActivity));
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                video.start();
            }
        });

        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoViewActivity.finish();
            }
        });

        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(videoViewActivity, "播放中出现错误", Toast.LENGTH_LONG).show();
                videoViewActivity.finish();
                // Returning true marks the error as handled, so the completion listener does not
                // also run and finish.
                return true;
            }
        });
        video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (video.isPlaying()) {
                    videoViewActivity.finish();
                }

                // Returning false leaves the touch unconsumed, so while the video is not playing
                // the VideoView can still show its controls.
                return false;
            }
        });
    }

}
