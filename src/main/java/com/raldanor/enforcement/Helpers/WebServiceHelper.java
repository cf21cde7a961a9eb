/*
 * Builds authenticated GET requests against the configured base URL, sends them with a retry on
 * 401 and 402 replies, reads JSON bodies, and turns the service's error replies into
 * WebServiceError lists. A caller runs BuildHttpRequest, then ExecuteHttpGet, then
 * GetHttpJSONObjectFromHttpResponse. Each step logs or swallows its own failures and hands back a
 * fallback value instead of throwing: a bare request, null, or an empty JSON object. The
 * authorization helpers build the Basic header from the stored account credentials and cache it.
 */
package com.raldanor.enforcement.Helpers;

import android.util.Base64;

import com.raldanor.enforcement.DataObjects.WebServiceError;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.services.Logging;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebServiceHelper extends BaseHelper {

	/**
	 * Returns an empty list when the reply reports Success as true. Through optBoolean's default,
	 * a Success value that is not a boolean also counts as success.
	 */
	public static ArrayList<WebServiceError> GetWebServiceErrors(String response, boolean logFullResponseBody, String URI, boolean isTimeout, int errorNumber) {

		ArrayList<WebServiceError> wsErrors = new ArrayList<>();
		int errorNbr = errorNumber;

		try {
			if (response != null && !response.isEmpty()) {

				JSONObject responseObj = new JSONObject(response);

				if (responseObj.has("Success")) {
					//check success
					if (responseObj.optBoolean("Success", true) == false) {
						// A missing Errors key throws here, and the catch then adds its Unknown
						// Error entry.
						JSONArray a = responseObj.getJSONArray("Errors");
						// An empty Errors array gives one Unknown Error entry instead, carrying
						// the caller's errorNumber because the loop never ran.
						if (a.length() > 0) {
							// iterate for individual errors
							for (int i = 0; i < a.length(); i++) {

								JSONObject oErr = a.getJSONObject(i);
								// Each entry carries its own ErrorNumber, falling back to the
								// caller's errorNumber.
								errorNbr = oErr.optInt("ErrorNumber", errorNumber);
								String msg = oErr.optString("ErrorMsg", "");

								WebServiceError newErr = new WebServiceError(errorNbr, "" + msg, response, URI);
								newErr.TimeOut = isTimeout;
								wsErrors.add(newErr);

							}
						}
						else {
							// failed without a reason, add unknown error
							WebServiceError unknownError = new WebServiceError(errorNbr, "Unknown Error", response, URI);
							unknownError.TimeOut = isTimeout;
							wsErrors.add(unknownError);
						}
					}
				}
				else {
					// unknown format
					String message = responseObj.optString("Message");
					// Replies without a Success key are treated as failures and use their Message
					// text, which is empty if absent.
					WebServiceError webServiceError = new WebServiceError(errorNbr, message, response, URI);
					webServiceError.TimeOut = isTimeout;
					wsErrors.add(webServiceError);
				}
			}
			else {
				// A null or empty body produces an entry only when the caller asks to log it;
				// otherwise the list stays empty.
				if (logFullResponseBody) {

					WebServiceError fullBody = new WebServiceError(errorNbr, "Full Response Body", response, URI);
					fullBody.TimeOut = isTimeout;
					wsErrors.add(fullBody);
				}
			}
		}
		catch (Exception ex) {

			// unknown error
			WebServiceError unknownError = new WebServiceError(errorNumber, "Unknown Error", response, URI);
			// Invalid JSON and other exceptions land here, adding one Unknown Error with the
			// caller's errorNumber after any entries already collected.
			unknownError.TimeOut = isTimeout;
			wsErrors.add(unknownError);
		}

		return wsErrors;
	}

	/**
	 * 401 and 402 are the statuses that ExecuteHttpGet retries.
	 */
	public static boolean CheckHttpCode(StatusLine statusLine) {

		if (statusLine.getStatusCode() == 401 || statusLine.getStatusCode() == 402) {
			return true;
		}

		return false;
	}

	/**
	 * If the base URL is null or blank, the exception is logged and a bare HttpGet with no URI or
	 * header is returned.
	 */
	public HttpUriRequest BuildHttpRequest(String uri) {

		HttpUriRequest request = new HttpGet();
		try {
			String url = NetworkHelper.GetBaseWebServiceURL();
			if (url == null)
			{
				throw new Exception("Null URL");
			}
			if (url.trim().isEmpty())
			{
				throw new Exception("Empty URL");
			}
			url += uri;

			request = new HttpGet(url);

			// The header value comes from AppSettings, not from GetAuthorizationHeader below.
			request.addHeader("Authorization", "Basic " + AppSettings.getInstance().getAuthorizationHeader());
		} catch (Exception ex) {
			Logging.log(ex);
		}

		return request;
	}

	/**
	 * Makes up to three attempts with the same request. No response at all stops at once with
	 * null, and any status other than 401 or 402 is returned directly. A 401 or 402 triggers
	 * another attempt, so 401, 401, 200 returns the 200 response, while three 401s return null.
	 */
	public org.apache.http.HttpResponse ExecuteHttpGet(HttpUriRequest request) {
		HttpResponse tmp;
		HttpResponse response = null;
		for (int i = 0; i < 3; i++) {
			tmp = executeRequest(request);
			if (tmp == null) {
				// request failed without a response
				response = null;
				break;
			}
			if (WebServiceHelper.CheckHttpCode(tmp.getStatusLine())) {
				if (i == 2) {
					response = null;
				} else {
					response = tmp;
				}
			} else {
				response = tmp;
				break;
			}
		}
		return response;
	}

	/**
	 * Each attempt builds a fresh client. Any exception is swallowed and reported as a null
	 * response.
	 */
	private HttpResponse executeRequest(HttpUriRequest request) {
		HttpResponse response = null;
		try {
			HttpClient httpClient = GetNewHttpClient("", 0);
			response = httpClient.execute(request);
		} catch (Exception ex) {

		}
		return response;
	}

	/**
	 * Any failure is logged and yields an empty JSONObject rather than null. This covers a null
	 * response or entity, a read error, and a body that is not a JSON object. The bytes are
	 * decoded with the platform default charset.
	 */
	public JSONObject GetHttpJSONObjectFromHttpResponse(HttpResponse response) {

		JSONObject jsonObject = new JSONObject();
		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			response.getEntity().writeTo(out);
			out.close();
			String responseString = out.toString();
			jsonObject = new JSONObject(responseString);

		} catch (Exception ex) {

			Logging.log(ex);
		}

		return jsonObject;
	}

	/**
	 * The connect and read timeouts both use WSPOSTTimeout. Redirects are not followed, so a 3xx
	 * reply reaches the caller as is.
	 */
	public static HttpClient GetNewHttpClient(String httpHost, int httpPort) {

		HttpParams params = new BasicHttpParams();
		int timeoutConnection = AppSettings.WSPOSTTimeout;
		HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
		int timeoutSocket = AppSettings.WSPOSTTimeout;
		HttpConnectionParams.setSoTimeout(params, timeoutSocket);
		params.setParameter("http.protocol.handle-redirects", false);

		DefaultHttpClient client = new DefaultHttpClient(params);
		return client;
	}

	/**
	 * Reads the account preferences inherited from BaseHelper on a fresh instance. When they are
	 * absent, a diagnostic text is returned in place of a header. When the stored header is null
	 * or empty, one is built from the saved username and password and stored before being read
	 * back.
	 */
	public static String GetAuthorizationHeader() {

		WebServiceHelper webServiceHelper = new WebServiceHelper();

		AccountUserPreferences user = webServiceHelper.accountUserPreferences;
		if (user == null)
			return "MobileUser null - Android WebServiceHelper";

		String authorization = user.getAuthorizationHeader();

		if (authorization == null || authorization.isEmpty())
		{
			authorization = GenerateAuthHeader(user.getUsername(), user.getPassword());
			user.setAuthorizationHeader(authorization);
		}

		return user.getAuthorizationHeader();
	}

	public static String GenerateAuthHeader(String un, String pw)
	{
		String test = un + ":" + pw + ":" + DeviceHelper.GetDeviceUUID() + ":1";
		// Credentials are user:password:deviceUUID:1 in UTF-8. Base64.NO_WRAP emits no line
		// breaks; any ending one would be stripped next.
		String base64EncodedCredentials = Base64.encodeToString(test.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		return TextHelper.RemoveEndingLineBreak(base64EncodedCredentials);
	}
}
