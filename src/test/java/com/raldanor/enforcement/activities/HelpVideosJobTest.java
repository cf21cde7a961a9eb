/*
 * Opens Help Videos from Settings and taps each demo's row. For each, it checks that the PlayVideo
 * screen's VideoView was given the matching raw resource URI and started, then backs out to the
 * list. Rows and video ids are paired by index, so both arrays must keep the same length and
 * order.
 */
package com.raldanor.enforcement.activities;

import static com.raldanor.enforcement.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.raldanor.enforcement.AppTestRunner;
import com.raldanor.enforcement.Host;
import com.raldanor.enforcement.Officer;
import com.raldanor.enforcement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

/** Help videos: Settings, Help Videos, and each demo plays from the app's raw resources. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class HelpVideosJobTest {

    @Test
    public void officerPlaysEachHelpVideo() throws Exception {
        Host host = new Host("videos");
        Officer.loggedIn(host, "officer2", "pass5678");
        tap(host, "Settings");
        host.await(AdvancedSettings.class, 10_000);
        tap(host, "Help Videos");
        host.await(HelpVideos.class, 10_000);

        int[] videos = {R.raw.issue_citation_demo_video, R.raw.tire_chalking_demo_video};
        String[] rows = {"Issue Citation", "Tire Chalking"};
        for (int i = 0; i < videos.length; i++) {
            tap(host, rows[i]);
            PlayVideo play = host.await(PlayVideo.class, 10_000);
            ShadowVideoView video = shadowOf((VideoView) play.findViewById(R.id.videoView));
            // The expected path is the android.resource URI made of the package name and the raw
            // resource id.
            assertEquals("android.resource://com.raldanor.enforcement/" + videos[i], video.getVideoPath());
            // Robolectric's shadow records start() as the START state; no video is decoded.
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
            play.onBackPressed();
            host.await(HelpVideos.class, 10_000);
        }
    }
}
