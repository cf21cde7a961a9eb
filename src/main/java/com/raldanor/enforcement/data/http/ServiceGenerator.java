/*
 * Builds Retrofit service proxies whose OkHttp clients add an Authorization header, time each call
 * for LanviZa, and target either the general web service URL from NetworkHelper or the LPR read
 * URL. Most public entry points assemble an interceptor chain and pass it through
 * createDefaultService, which sets the standard timeouts, and then createService, which validates
 * the URL, builds Retrofit and may cache the proxy per service class. For LPR services an OkHttp
 * authenticator fetches a new Bearer token through createOauthService after a 401 and stores it in
 * AppSettings, where the Bearer interceptor reads it on each request. The download and OAuth paths
 * build their own Retrofit instance instead, and clearClientCache drops cached proxies so the next
 * call rebuilds them.
 */
package com.raldanor.enforcement.data.http;

import android.util.Patterns;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.LprSettings;
import com.raldanor.enforcement.data.objects.http.ResponseOAuth2;
import com.raldanor.enforcement.services.Logging;
import com.lanviza.LanviZa;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("UnusedReturnValue")
public class ServiceGenerator {
    /**
     * Cached proxies keyed by interface class, one entry per class whether it was built with Basic
     * or Bearer auth; it is only read and written inside synchronized methods, and 50 is just the
     * initial capacity.
     */
    private final Map<Class, Object> clients = new HashMap<>(50);
    @Inject
    Gson gson;
    @Inject
    HttpLoggingInterceptor logging;

    @Inject
    Retrofit.Builder sJsonBuilder;

    /**
     * Injection runs here, so the application component must exist before any ServiceGenerator is
     * created, and the injected fields are set before any other method can run.
     */
    public ServiceGenerator() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Cached classes get a fresh proxy on their next request, so settings read at build time, such
     * as the base URL, take effect again.
     */
    public synchronized void clearClientCache()
    {
        clients.clear();
    }

    /**
     * Encodes the given credentials rather than the stored user; header() replaces any
     * Authorization already on the request, and method() with the original body keeps the verb and
     * payload unchanged.
     */
    private Interceptor createAuthInterceptor(final String userId, final String password) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .header("Authorization", "Basic " + AppSettings.getInstance().getMobileUserAuthorizationHeader(userId, password))
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        };
    }

    /**
     * The token is read from AppSettings on every request, so a token stored by the LPR
     * authenticator is used by later calls without rebuilding the client.
     */
    public Interceptor createOAuth2Interceptor() {
        return chain ->
        {
            Request original = chain.request();

            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + AppSettings.getInstance().getLprToken())
                    .method(original.method(), original.body())
                    .build();

            return chain.proceed(request);
        };
    }

    /**
     * Same as the credential version, but reads the stored mobile user credentials from
     * AppSettings each time a request passes through.
     */
    private Interceptor createAuthInterceptor() {
        return chain ->
        {
            Request original = chain.request();

            Request request = original.newBuilder()
                    .header("Authorization", "Basic " + AppSettings.getInstance().getMobileUserAuthorizationHeader())
                    .method(original.method(), original.body())
                    .build();

            return chain.proceed(request);
        };
    }

    /**
     * Logs every call with LanviZa, including failed ones. An IOException is logged with code -1
     * and then rethrown, so callers still see it. contentLength() gives -1 when the size is
     * unknown, and that value is passed on as is.
     */
    private Interceptor createLanviZaInterceptor() {
        return chain ->
        {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            long reqSize = 0L;
            if (null != request.body()) {
                reqSize = request.body().contentLength();
            }
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                long t2 = System.currentTimeMillis();
                LanviZa.addNetworkEvent(request.url().uri(), request.method(), -1, t1, t2, reqSize, -1, e.getMessage());
                throw e;
            }
            long t2 = System.currentTimeMillis();
            long resSize = 0;
            if (null != response.body()) {
                resSize = response.body().contentLength();
            }

            // The error message is null on success; HTTP error codes such as 500 also take this
            // path, so only transport failures carry a message and the code -1.
            LanviZa.addNetworkEvent(request.url().uri(), request.method(), response.code(), t1, t2, reqSize, resSize, null);

            return response;
        };
    }

    /**
     * Reports the headers to the listener as soon as the response arrives, before any body bytes
     * are read, then hands back the response with its body wrapped in a ProgressResponseBody tied
     * to the same listener.
     */
    private Interceptor createDownloadInterceptor(final ProgressResponseBody.Listener progressListener) {
        return chain ->
        {
            Response originalResponse = chain.proceed(chain.request());
            progressListener.onHeaderReceived(originalResponse.headers());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
        };
    }

    /**
     * Never cached, since the credentials differ per call and a cached proxy would keep sending
     * the first caller's header.
     */
    @SuppressWarnings("SameParameterValue")
    public <S> S createAuthenticationService(
            Class<S> serviceClass, final String userId, final String password) throws UrlNotSetException, UrlNotValidException {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Interceptor authInterceptor = this.createAuthInterceptor(userId, password);
        httpClient.addInterceptor(authInterceptor);
        httpClient.addInterceptor(createLanviZaInterceptor());


        return createDefaultService(serviceClass, httpClient, false, false);
    }

    /**
     * Token-endpoint client for the LPR authenticator: no auth interceptor, only LanviZa timing.
     * The URI is checked for null, empty and web-URL form first, and a URI Retrofit still rejects,
     * such as one whose path lacks a trailing slash, becomes UrlNotValidException. Not cached, so
     * each token refresh builds a new client.
     */
    public synchronized LprClient createOauthService(final String uri) throws UrlNotSetException, UrlNotValidException {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(createLanviZaInterceptor());
        httpClient.connectTimeout(AppSettings.WSTimeout, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(AppSettings.WSTimeout, TimeUnit.MILLISECONDS);

        OkHttpClient client = httpClient.build();

        if (Strings.isNullOrEmpty(uri))
            throw new UrlNotSetException();

        if (!isValidUrl(uri))
            throw new UrlNotValidException();

        Retrofit retrofit;
        try {
            retrofit = sJsonBuilder
                    .baseUrl(uri)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        } catch (IllegalArgumentException e) {
            throw new UrlNotValidException();
        }
        return retrofit.create(LprClient.class);
    }

    /**
     * Basic auth from stored credentials against the general base URL, cached per class.
     */
    public <S> S getAuthorisedService(Class<S> serviceClass) throws UrlNotSetException, UrlNotValidException {
        return getAuthorisedService(serviceClass, false);
    }

    /**
     * Bearer auth against the LPR read URL with token refresh on 401, cached per class; it shares
     * the cache with the Basic variant, so whichever of the two is called first for a class
     * decides the proxy both return.
     */
    public <S> S getAuthorisedLprService(Class<S> serviceClass) throws UrlNotSetException, UrlNotValidException {
        return getAuthorisedService(serviceClass, true);
    }

    private <S> S getAuthorisedService(Class<S> serviceClass, boolean isLprToken) throws UrlNotSetException, UrlNotValidException {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The same flag later selects the LPR base URL and the authenticator inside createService.
        final Interceptor authInterceptor = isLprToken ? createOAuth2Interceptor() : createAuthInterceptor();
        httpClient.addInterceptor(authInterceptor);
        httpClient.addInterceptor(createLanviZaInterceptor());

        return createDefaultService(serviceClass, httpClient, isLprToken, true);
    }

    /**
     * The extra interceptors run after auth and LanviZa, so they see the Authorization header.
     * The result is cached by class, so interceptors passed on a later call are ignored while an
     * entry exists.
     */
    public <S> S getAuthorisedService(Class<S> serviceClass, Interceptor... interceptors) throws UrlNotSetException, UrlNotValidException {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(createAuthInterceptor());
        httpClient.addInterceptor(createLanviZaInterceptor());

        // These sit inside LanviZa, so the logged duration includes their work.
        for (Interceptor interceptor : interceptors)
            httpClient.addInterceptor(interceptor);

        return createDefaultService(serviceClass, httpClient, false, true);
    }

    /**
     * Uncached, so each call gets a proxy bound to its own listener, and it uses the longer
     * WSODCTimeout instead of WSTimeout.
     */
    public synchronized <S> S createDownloadResponseService(Class<S> serviceClass, final ProgressResponseBody.Listener downloadListener) throws UrlNotSetException, UrlNotValidException {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        // Added first, so it is outermost: it wraps the response after LanviZa and auth have
        // run.
        httpClient.addInterceptor(createDownloadInterceptor(downloadListener));
        httpClient.addInterceptor(createLanviZaInterceptor());
        // Innermost, so the server still receives the Basic header while LanviZa's timing covers
        // the auth step.
        httpClient.addInterceptor(createAuthInterceptor());
        httpClient.connectTimeout(AppSettings.WSODCTimeout, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(AppSettings.WSODCTimeout, TimeUnit.MILLISECONDS);

        OkHttpClient client = httpClient.build();

        // Null or empty is reported as UrlNotSetException, separately from a malformed URL.
        if (Strings.isNullOrEmpty(NetworkHelper.GetBaseWebServiceURL()))
            throw new UrlNotSetException();

        if (!isValidUrl(NetworkHelper.GetBaseWebServiceURL()))
            throw new UrlNotValidException();

        Retrofit retrofit;
        try {
            retrofit = sJsonBuilder
                    .baseUrl(NetworkHelper.GetBaseWebServiceURL())
                    .client(client)
                    .build();
        } catch (IllegalArgumentException e) {
            throw new UrlNotValidException();
        }
        return retrofit.create(serviceClass);
    }

    /**
     * Uncached, since each call may pass different headers. headers() replaces every header the
     * request already had, including any Retrofit added from annotations, and the Authorization
     * set afterwards overrides one inside the given set.
     */
    public <S> S getAuthorisedService(Class<S> serviceClass, final Headers headers) throws UrlNotSetException, UrlNotValidException {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(AppSettings.WSTimeout, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(AppSettings.WSTimeout, TimeUnit.MILLISECONDS);
        // LanviZa is outermost here, so it sees the request before the fixed headers are applied.
        httpClient.addInterceptor(createLanviZaInterceptor());
        Interceptor basicInterceptor = chain ->
        {
            Request original = chain.request();

            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder
                    .headers(headers)
                    .header("Authorization", "Basic " + AppSettings.getInstance().getMobileUserAuthorizationHeader())
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        httpClient.addInterceptor(basicInterceptor);

        return createDefaultService(serviceClass, httpClient, false, false);
    }

    /**
     * Every client passing through gets WSTimeout, overwriting timeouts the caller set earlier on
     * the builder.
     */
    private <S> S createDefaultService(Class<S> serviceClass, OkHttpClient.Builder httpClient, boolean useLprBaseURL, boolean shouldCache) throws UrlNotSetException, UrlNotValidException {
        httpClient.connectTimeout(AppSettings.WSTimeout, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(AppSettings.WSTimeout, TimeUnit.MILLISECONDS);
        return createService(serviceClass, httpClient, useLprBaseURL, shouldCache);
    }

    /**
     * On a cache hit the builder is never used, so the caller's interceptors and authenticator are
     * discarded. The whole build runs under the instance lock, so two threads asking for the same
     * class do not both create and store a proxy.
     */
    private synchronized <S> S createService(Class<S> serviceClass, OkHttpClient.Builder httpClient, boolean useLprBaseURL, boolean shouldCache) throws UrlNotSetException, UrlNotValidException {
        if (shouldCache) {
            Object obj = this.clients.get(serviceClass);
            if (null != this.clients.get(serviceClass))
                return (S) obj;
        }
        if (useLprBaseURL) {
            // Trace: the first 401 has no prior response, so a token is fetched with the password
            // grant and the request is retried with the new Bearer; if that retry is also 401, its
            // prior response is that 401, null stops retrying, and the caller gets the 401.
            httpClient.authenticator((route, response) -> {
                if (response.priorResponse() != null && response.priorResponse().code() == 401)
                    return null;
                try {
                    LprSettings settings = LprODCSettings.instance().getLprSettings();
                    String grantType = "password";
                    String scope = "user";
                    // Blocks the OkHttp thread until the token endpoint answers; a null settings
                    // object or an observable that ends without a value both land in the catch
                    // below.
                    LprClient oAuth = ServiceGenerator.this.createOauthService(settings.getMiterServerUri());

                    ResponseOAuth2 result = oAuth.authenticate(grantType,
                            scope,
                            settings.getUserName(),
                            settings.getPassword(),
                            settings.getClientId(),
                            settings.getClientSecret()).toBlocking().first();
                    // Stored so later requests pick it up through the Bearer interceptor; the
                    // retry itself carries it through the header set below.
                    AppSettings.getInstance().setLprToken(result.getAccessToken());

                    return response.request().newBuilder()
                            .header("Authorization", "Bearer " + AppSettings.getInstance().getLprToken())
                            .build();
                } catch (Exception e) {
                    // Any failure, such as bad credentials or an unreachable endpoint, returns
                    // null, so the caller receives the original 401 rather than an exception.
                    Logging.log("Refresh token error", "", e);
                    return null;
                }
            });
        }
        OkHttpClient client = httpClient.build();

        // The general base URL must be set and valid even for LPR services, which then use a
        // different URL.
        if (Strings.isNullOrEmpty(NetworkHelper.GetBaseWebServiceURL()))
            throw new UrlNotSetException();

        if (!isValidUrl(NetworkHelper.GetBaseWebServiceURL()))
            throw new UrlNotValidException();

        Retrofit retrofit;
        try {
            if (useLprBaseURL) {
                LprSettings lprSettings = LprODCSettings.instance().getLprSettings();
                // Thrown as IllegalArgumentException so the catch below turns it into
                // UrlNotValidException, the same result as a base URL Retrofit rejects.
                if (null == lprSettings)
                    throw new IllegalArgumentException("LPR Settings not initialized");

                // LPR services use a fresh builder with default Gson conversion and
                // RxErrorHandlingFactory rather than the shared sJsonBuilder.
                retrofit = new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxErrorHandlingFactory.createWithSingleThreadScheduler())
                        .baseUrl(lprSettings.getLprReadUrl())
                        .client(client)
                        .build();
            } else
                retrofit = sJsonBuilder
                        .baseUrl(NetworkHelper.GetBaseWebServiceURL())
                        .client(client)
                        .build();
        } catch (IllegalArgumentException e) {
            throw new UrlNotValidException();
        }

        // Only proxies built with shouldCache are stored; the other paths return a new proxy each
        // time.
        if (shouldCache) {
            S result = retrofit.create(serviceClass);
            clients.put(serviceClass, result);
            return result;
        } else
            return retrofit.create(serviceClass);
    }

    /**
     * Matching the lowercased form means letter case does not change the result; matches() needs
     * the whole string to fit the pattern, so trailing text fails.
     */
    private boolean isValidUrl(String url) {
        Matcher m = Patterns.WEB_URL.matcher(url.toLowerCase());
        return m.matches();
    }

    /**
     * Thrown when the URL is null or empty.
     */
    public static class UrlNotSetException extends Exception {
    }

    /**
     * Thrown when the URL fails the pattern check, Retrofit rejects it, or the LPR settings are
     * missing.
     */
    public static class UrlNotValidException extends Exception {
    }

}
