/*
 * Logs a user in over HTTP, builds a MobileUser from the reply and starts two side requests.
 * request makes a basic-auth client from the user name and password plus an authorised ODC client,
 * calls authenticate, unwraps the first return object together with the flexversion header, logs
 * it, and lets initializer build the MobileUser. For each emitted user it subscribes separately to
 * the latest ODC date, stored in AppSettings, and to the feature toggles; neither result feeds
 * into the login result. onHandleHttpError turns 401, 402, 403, 404 and 409 into login-specific
 * codes.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Models.HttpStatusLogMessage;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.FeatureToggles;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.OdcClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.objects.http.ResponseAuthentication;
import com.raldanor.enforcement.data.objects.odc.StaffResource;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.services.Logging;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class NetworkAuthenticationService extends BaseNetworkService<RequestAuthentication, MobileUser> implements AuthenticationService {
    private static final String TAG = NetworkAuthenticationService.class.getSimpleName();

    @Override
    protected Observable<MobileUser> request(RequestAuthentication authentication) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        Client basicService = serviceGenerator.createAuthenticationService(Client.class,
                authentication.getUserName(),
                authentication.getPassword());
        // Built before authenticate runs; both factory calls can throw the URL exceptions, which
        // BaseNetworkService.execute catches.
        OdcClient authService = serviceGenerator.getAuthorisedService(OdcClient.class);
        return basicService.authenticate(authentication)
                .flatMap(responseAuthenticationResponse -> {
                    // A reply with no body but an error body is raised as an HttpException, so it
                    // reaches onHandleHttpError through the base error mapping.
                    if (responseAuthenticationResponse.body() == null && responseAuthenticationResponse.errorBody() != null){
                        return Observable.error(new HttpException(responseAuthenticationResponse));
                    }
                    return Observable.just(mapToResponseAutentication(responseAuthenticationResponse));
                })
                .doOnNext(this::log)
                .map(responseAuthentication -> initializer.initAuthentication(responseAuthentication, authentication.getPassword()))
                .doOnNext(mobileUser -> checkoutODC(authService))
                .doOnNext(mobileUser -> getFeatures(basicService));
    }

    /**
     * Any failure here, such as an empty return list or a missing header, is printed and
     * swallowed: the result is null if the body step failed, or the object without a flex version
     * if only the header step failed.
     */
    private ResponseAuthentication mapToResponseAutentication(Response<GenericResponse<ResponseAuthentication>> responseAuthenticationResponse) {
        ResponseAuthentication res = null;
        try {
            res = responseAuthenticationResponse.body().getReturnObjects().get(0);
            List<String> flexversion = responseAuthenticationResponse.headers().toMultimap().get("flexversion");
            String fv = flexversion.get(0);
            res.setFlexVersion(fv == null ? "" : fv);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return res;
    }

    private void checkoutODC(OdcClient authService) {
        authService.getLastOdcDate()
                .subscribe(this::checkOdcDateSuccess, this::checkOdcError);
    }

    private void checkOdcError(Throwable throwable) {
        Logging.log(TAG,"Cannot check odc date", throwable);
    }

    /**
     * Stores the server's latest ODC date, and also makes it the current ODC date when it is
     * before the stored download date; then logs the value and the date as US-locale
     * month/day/year with 12-hour time and zone.
     */
    private void checkOdcDateSuccess(GenericResponse<String> stringGenericResponse) {
        String availableODC = stringGenericResponse.getReturnObjects().get(0);
        AppSettings settings = AppSettings.getInstance();
        settings.setAvailableODCDateValue(availableODC);
        if(settings.getAvailableODCDate().before(settings.getODCDownloadDate())){
            settings.setCurrentODCDateValue(stringGenericResponse.getReturnObjects().get(0));
        }
        Logging.log(TAG + ": ODC version is " + stringGenericResponse.getReturnObjects().get(0));
        Logging.log(TAG + ": ODC date in local time is " + new SimpleDateFormat("MM/dd/yyyy' 'hh:mm' 'a z",
                Locale.US).format(settings.getAvailableODCDate()));
    }
    private void getFeatures(Client authService) {
        authService.getFeatureToggles()
                .map(responseBodyResponse -> {
                    // A read or parse failure yields null; it is still logged below, then filtered
                    // out before toggles are parsed.
                    JSONObject intermediateResult = null;
                    try {
                        intermediateResult = new JSONObject(responseBodyResponse.string());
                    } catch (JSONException | IOException e) {
                        return null;
                    }
                    return intermediateResult;
                })
                .doOnNext(jsonObject -> {
                    // The entry records a fixed success and status 200 together with the parsed
                    // body, which may be null.
                    HttpStatusLogMessage logMessage = new HttpStatusLogMessage();
                    logMessage.Endpoint = "api/FeatureToggles/All";
                    logMessage.Success = true;
                    logMessage.HttpStatusCode = 200;
                    logMessage.ResponseBody = jsonObject;
                    Logging.log(logMessage);
                })
                .filter(jsonObject -> jsonObject != null)
                .doOnError(throwable -> Logging.log(TAG, "Cannot get feature toogless", throwable))
                .onErrorResumeNext(Observable.empty())
                .subscribe(jsonObject -> FeatureToggles.getInstance().ParseFeatureTogglesJSON(jsonObject));
    }


    /**
     * 401 becomes 100, 403 becomes 101, 404 and 409 become 102, and 402 becomes 105; any other
     * status uses the base mapping, so 404 here does not yield the base -4.
     */
    @Override
    protected Observable<MobileUser> onHandleHttpError(HttpException exception, RequestAuthentication authentication) {
        switch (exception.code()) {
            case 401:
                return Observable.error(new ServiceException(exception, 100));
            case 403:
                return Observable.error(new ServiceException(exception, 101));
            case 404:
            case 409:
                return Observable.error(new ServiceException(exception, 102));
            case 402:
                return Observable.error(new ServiceException(exception, 105));
            default:
                return super.onHandleHttpError(exception, authentication);
        }
    }

    /**
     * Builds the success-log properties: the user name, the authentication response, and the staff
     * resource title as MobileGroup or, if the lookup fails, the staff resource UID as
     * MobileGroupId.
     */
    private void log(ResponseAuthentication authentication) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("UserName", authentication.getUserAccount().getName());
        // The group entry is filled inside the subscription, so it is in the logged map only if
        // resolveContent emits before the log call below.
        initializer.queryResolver.resolveContent(StaffResource.class, new StaffResource.GetByUid(authentication.getUserAccount().getStaffResourceUID()))
                .subscribe(resource -> {
                    properties.put("MobileGroup", resource.getTitle());
                }, throwable -> {
                    properties.put("MobileGroupId", authentication.getUserAccount().getStaffResourceUID());
                });
        properties.put("AuthenticationResponse", authentication);
        Logging.log(getClass().getSimpleName(), "Authentication success", properties);
    }
}
