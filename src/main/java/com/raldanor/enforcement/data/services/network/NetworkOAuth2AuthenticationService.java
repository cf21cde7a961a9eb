/*
 * Logs in to the OAuth2 server named in the request and stores the returned access token in the
 * app settings as the LPR token. The call and the token save run on an IO thread, and results
 * arrive on the Android main thread. Errors are shown there as a long toast before they pass on.
 * Known HTTP failures are mapped to service error codes, and all other failures use the base
 * handling.
 */
package com.raldanor.enforcement.data.services.network;

import android.widget.Toast;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.RequestOAuth2;
import com.raldanor.enforcement.data.objects.http.ResponseOAuth2;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.OAuth2Service;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkOAuth2AuthenticationService extends BaseNetworkService<RequestOAuth2, ResponseOAuth2>
        implements OAuth2Service {

    private static final String TAG = "NetworkOAuth2AuthenticationService";
    private AppSettings appSettings;
    public NetworkOAuth2AuthenticationService() {
        appSettings = AppSettings.getInstance();
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<ResponseOAuth2> request(RequestOAuth2 auth)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException{
        // The literals "password" and "user" come first, then the request's credentials, client id
        // and secret. saveToken sits before observeOn and runs on the IO thread. doOnError sits
        // after observeOn, so the Toast in handleError is shown on the main thread.
        return serviceGenerator.createOauthService(auth.getMiterServerUri())
                .authenticate("password","user",
                        auth.getUserName(), auth.getPassword(),
                        auth.getClientId(), auth.getClientSecret())
                .doOnNext(this::log)
                .doOnNext(this::saveToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::handleError);
    }

    private void handleError(Throwable throwable) {
        Toast.makeText(MainApplication.getInstance(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void saveToken(ResponseOAuth2 response) {
        appSettings.setLprToken(response.getAccessToken());
    }

    @Override
    protected Observable<ResponseOAuth2> onHandleHttpError(HttpException e, RequestOAuth2 auth) {
        // 401 gives code 100, 403 gives 101, 404 and 409 both give 102, and 402 gives 105.
        switch (e.code()){
            case 401:
                return Observable.error(new DataService.ServiceException(e, 100));
            case 403:
                return Observable.error(new DataService.ServiceException(e, 101));
            case 404:
            case 409:
                return Observable.error(new DataService.ServiceException(e, 102));
            case 402:
                return Observable.error(new DataService.ServiceException(e, 105));
            default:
                return super.onHandleHttpError(e, auth);
        }
    }
    private void log(ResponseOAuth2 oAuth2) {
    }



}
