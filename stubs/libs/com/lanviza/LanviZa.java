// Stand-in for the LanviZa analytics/session SDK's entry point (com.lanviza.LanviZa), which no
// registry serves. It has only the calls the app makes; it keeps what it is given by writing it to
// the Android log and sends nothing anywhere.
package com.lanviza;

import android.content.Context;
import android.util.Log;

import java.net.URI;

public final class LanviZa {

	private static final String TAG = "LanviZa";

	private LanviZa() {
	}

	/** The app token is not logged. */
	public static void begin(Context context, String appToken) {
		Log.i(TAG, "begin " + context.getPackageName());
	}

	public static void disableAutoUpdate() {
		Log.i(TAG, "disableAutoUpdate");
	}

	public static void disableFeedbackForm() {
		Log.i(TAG, "disableFeedbackForm");
	}

	public static void setUserId(String userId) {
		Log.i(TAG, "setUserId " + userId);
	}

	public static void setAttribute(String key, String value) {
		Log.i(TAG, "setAttribute " + key + "=" + value);
	}

	/** Sizes of -1 mean unknown; an error message is given for calls that got no response. */
	public static void addNetworkEvent(URI uri, String method, int statusCode, long startTimeMillis,
			long endTimeMillis, long bytesSent, long bytesReceived, String errorMessage) {
		Log.i(TAG, "addNetworkEvent " + method + " " + uri + " " + statusCode + " "
				+ (endTimeMillis - startTimeMillis) + "ms sent=" + bytesSent + " received=" + bytesReceived
				+ (errorMessage != null ? " error=" + errorMessage : ""));
	}

	public static void logThrowable(Throwable throwable) {
		Log.e(TAG, "logThrowable", throwable);
	}

	public static void stop() {
		Log.i(TAG, "stop");
	}
}
