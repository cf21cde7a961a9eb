/*
 * Checks that starting the app logs the beginning of a session under the LanviZa tag, and that
 * each authentication POST is logged there as a network event. One login goes to the test server,
 * which answers 401 to a wrong password. The other goes to a loopback port where the test expects
 * no HTTP answer, so its event carries -1 and an error text.
 */
package com.raldanor.enforcement;

import static org.junit.Assert.assertTrue;

import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.services.network.NetworkAuthenticationService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

/**
 * MainApplication.onCreate and the graph's ServiceGenerator through the LanviZa stand-in, which keeps what it is
 * given in the Android log under its tag.
 */
@RunWith(AppTestRunner.class)
public class LanviZaStartTest {

    @Test
    public void theAppBeginsItsSessionAndEachCallIsANetworkEventAnsweredOrNot() throws Exception {
        String server = Host.server();
        // lanviza() is called twice here; the first call's list serves only as the failure
        // message.
        assertTrue(lanviza().toString(), lanviza().contains("begin com.raldanor.enforcement"));

        AppSettings.getInstance().setwsURL("http://" + server);
        login();
        // Port 1 on loopback is an address the test expects no answer from, which produces the -1
        // event checked below.
        AppSettings.getInstance().setwsURL("http://127.0.0.1:1");
        login();

        String events = lanviza().toString();
        assertTrue(events, events.contains("addNetworkEvent POST http://" + server + "api/Authentication 401 "));
        // The (?s) flag lets .* cross line breaks, so the match holds even if the error text spans
        // several lines.
        assertTrue(events, events.matches("(?s).*addNetworkEvent POST http://127.0.0.1:1/api/Authentication -1 .* error=.*"));
    }

    private static void login() {
        // Both outcomes are swallowed in subscribe, because the test reads only the log events the
        // call leaves behind.
        new NetworkAuthenticationService().execute(new RequestAuthentication("officer2", "wrong"))
                .subscribe(user -> { }, error -> { });
    }

    /**
     * Collects the message of each LanviZa log entry in the order the entries were logged.
     */
    private static List<String> lanviza() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LanviZa")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
