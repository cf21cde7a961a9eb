// Stand-in for the Logentries Android library's com.logentries.logger.AndroidLogger, which no
// registry serves: only the calls services/Logging.java makes. It sends nothing anywhere; each
// line goes to the Android log instead.
package com.logentries.logger;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class AndroidLogger {

    private static final String TAG = "Logentries";

    private AndroidLogger() {
    }

    /** The settings and the token are not used: nothing is sent. */
    public static AndroidLogger createInstance(Context context, boolean useHttpPost, boolean useSsl,
            boolean isUsingDataHub, String dataHubAddress, int dataHubPort, String token,
            boolean logHostName) throws IOException {
        return new AndroidLogger();
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
