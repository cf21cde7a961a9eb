package com.raldanor.enforcement;

import com.raldanor.enforcement.activities.NetworkSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the app from its launcher under Robolectric, its host here, with the back-office stand-in
 * running, up to the first screen that waits for the officer. Screens land in app/target/screens.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("back office stand-in: http://" + Host.server());
        Host host = new Host("start");
        host.launch();
        host.await(NetworkSettings.class, 20_000);
        System.out.println(host.capture());
    }
}
