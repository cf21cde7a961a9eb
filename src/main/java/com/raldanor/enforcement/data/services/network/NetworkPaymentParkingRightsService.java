/*
 * Asks the authorised client for the parking rights of one plate and state, logs each raw reply,
 * and returns the results as a list after the initializer prepares each one. A missing or empty
 * result set fails with service error -4. The plate is percent-encoded by hand. Which characters
 * stay unescaped depends on the app's flex version, read from the ODC database and compared with
 * 17.8.280.
 */
package com.raldanor.enforcement.data.services.network;

import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.net.PercentEscaper;
import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.Helpers.FlexVersionHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.services.Logging;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import rx.Observable;

public class NetworkPaymentParkingRightsService
        extends BaseNetworkService<PaymentParkingRightsService.GetRightsParam, List<CheckPaymentResult>>
        implements PaymentParkingRightsService {
    /**
     * Beyond letters and digits, the older set keeps only these characters unescaped; the second
     * set also keeps many punctuation marks.
     */
    static final String BACKWARD_COMPATIBLE_URL_FORM_PARAMETER_OTHER_SAFE_CHARS = "-_.*";
    static final String URL_FORM_PARAMETER_OTHER_SAFE_CHARS = "-_.*+!@#$%^&*()~<>?{}|,/[]";

    private String TAG = "Parking Rights";

    /**
     * Buffers the whole body before logging, so a clone can be read while the original body stays
     * readable for the caller.
     */
    private Interceptor loggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE); // request the entire body.
            Buffer buffer = source.buffer(); // buffer the entire body
            Charset UTF8 = Charset.forName("UTF-8");

            Logging.log(TAG, "Request :" + response.request().url() + " Response : " + buffer.clone().readString(UTF8));

            return response;
        }
    };

    @ODC
    @Inject SQLiteOpenHelper databaseHelper;

    public NetworkPaymentParkingRightsService() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<List<CheckPaymentResult>> request(GetRightsParam param)
            throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException, UnsupportedEncodingException {
        return serviceGenerator.getAuthorisedService(Client.class, loggingInterceptor)
                .getParkingRightsForVehicle(getPercentEncodedPlate(param.getPlateNumber()), param.getStateCode())
                .map(response -> {
                    Observable.from(response.getReturnObjects())
                            .forEach(initializer::initCheckPaymentsResult);
                    return response;
                })
                .flatMap(response -> {
                    // This check runs after the initializer pass, and it turns an empty set into
                    // an error rather than an empty list.
                    if (response.getReturnObjects() == null
                            || response.getReturnObjects().size() == 0 ) {
                        return Observable.error(new DataService.ServiceException(-4));
                    }
                    return  Observable.from(response.getReturnObjects());
                })
                .toList();
    }

    /**
     * Encodes twice: the escaper writes %XX for unsafe characters, URLEncoder then escapes those %
     * signs, and only a doubled space is turned back. "AB C" becomes AB%20C, then AB%2520C, then
     * AB%20C. On the newer set "A+B" ends as A%2BB, while on the older set it ends as A%252BB.
     */
    private String getPercentEncodedPlate(String plate) throws UnsupportedEncodingException {
        String excluded = isNeedBackwardCompatibleRequest()
                          ? BACKWARD_COMPATIBLE_URL_FORM_PARAMETER_OTHER_SAFE_CHARS
                          : URL_FORM_PARAMETER_OTHER_SAFE_CHARS;
        PercentEscaper escaper = new PercentEscaper(excluded, false);
        String escaped = escaper.escape(plate);
        String encoded = URLEncoder.encode(escaped, "UTF-8");
        return encoded.replace("%2520", "%20");
    }

    /**
     * Builds "17.8.280" from its parts and returns the negation of FlexVersionHelper.isLessOrEqual
     * for that string and the stored app version. The database is read on every request.
     */
    private boolean isNeedBackwardCompatibleRequest() {
        final double lastPlatesRequestExtendedVersion = 17.8;
        final String lastPlatesRequestExtendedBuildNumber = "280";

        final String lastPlatesRequestExtendedFlexVersion
                = Double.toString(lastPlatesRequestExtendedVersion) + '.' + lastPlatesRequestExtendedBuildNumber;

        final String appFlexVersion = FlexVersionHelper.getFlexVersion(databaseHelper);

        return !FlexVersionHelper.isLessOrEqual(lastPlatesRequestExtendedFlexVersion, appFlexVersion);
    }

}
