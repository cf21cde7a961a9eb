/*
 * Plays a video bundled as an app resource, full screen with a media controller, where the
 * resource id arrives in the intent extra "id". The Back key first hides the controller if it is
 * showing, and only a later press closes the screen.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import com.raldanor.enforcement.R;

public class PlayVideo extends BaseActivity {

    VideoView videoView;
    MediaController mediaController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        Intent data = getIntent();
        // Defaults to 0 when the extra is missing, which yields a URI that names no resource.
        final int id = data.getIntExtra("id", 0);

        hideStatusBar();


        videoView = findViewById(R.id.videoView);
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);

        videoView.setVideoPath("android.resource://" + getPackageName() + "/" + id);
        videoView.start();

    }

    @Override
    public void onBackPressed() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            this.finish();
        }
    }
}
