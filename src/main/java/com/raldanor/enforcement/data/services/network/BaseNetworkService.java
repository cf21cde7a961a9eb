/*
 * Common base for network-backed data services: subclasses supply request(params), and execute
 * wraps it with a connectivity check and error mapping. Failures reach subscribers as
 * ServiceException with a numeric code: -1 for no network, -5 for a URL that is not set, -6 for an
 * invalid URL or an encoding failure, -4 for HTTP 404 and -2 for anything else. HTTP errors
 * emitted by the request go through onHandleHttpError, which subclasses override to map more
 * status codes before falling back here.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.services.Logging;

import java.io.UnsupportedEncodingException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public abstract class BaseNetworkService<PARAMS, RESULT> implements DataService<PARAMS, RESULT> {


    /**
     * Holder that the app component fills in the constructor; subclasses use its queryResolver and
     * init helpers.
     */
    protected final NetworkDataInitializer initializer = new NetworkDataInitializer();

    protected ServiceGenerator serviceGenerator;

    public BaseNetworkService() {
        // Injection must run before serviceGenerator is read, or the field would be copied before
        // it is set.
        MainApplication.getAppComponent().inject(initializer);
        serviceGenerator = initializer.serviceGenerator;
    }

    @Override
    public final Observable<RESULT> execute() {
        // Passes null params, so a subclass reached through this form must accept null in request.
        return execute(null);
    }

    @Override
    public final Observable<RESULT> execute(PARAMS params) {
        if(!NetworkHelper.IsNetworkAvailable()){
            return Observable.error(new ServiceException(-1));
        }
        try {
            // Exceptions thrown while request builds the Observable are caught below; errors
            // emitted later go through convert.
            return request(params)
                    .onErrorResumeNext(throwable -> convert(throwable, params));
        } catch (ServiceGenerator.UrlNotSetException e) {
            Logging.log(getClass().getSimpleName(), "Trying to perform request with not set url", e);
            return Observable.error(new ServiceException(e, -5));
        } catch (ServiceGenerator.UrlNotValidException e) {
            Logging.log(getClass().getSimpleName(), "Trying to perform request with invalid url", e);
            return Observable.error(new ServiceException(e, -6));
        } catch (UnsupportedEncodingException e) {
            Logging.log(getClass().getSimpleName(),"Encoding queryparams with special symbols failed",e);
            return Observable.error(new ServiceException(e, -6));
        } catch (Throwable throwable) {
            Logging.log(getClass().getSimpleName(), "Unknown error occured", throwable);
            return Observable.error(new ServiceException(throwable, -2));
        }
    }

    /**
     * A ServiceException passes through unchanged, so codes set by subclasses are not remapped;
     * other non-HTTP errors are passed on unwrapped.
     */
    private Observable<RESULT> convert(Throwable throwable, PARAMS params) {
        if (throwable instanceof ServiceException)
            return Observable.error(throwable);
        if (throwable instanceof HttpException) {
            return onHandleHttpError((HttpException) throwable, params);
        }
        return Observable.error(throwable);
    }

    protected Observable<RESULT> onHandleHttpError(HttpException exception, PARAMS params) {
        switch (exception.code()){
            case 404:
                return Observable.error(new ServiceException(exception, -4));
            default:
                Logging.log(getClass().getSimpleName(), "Unknown error occurred when executing request", exception);
                return Observable.error(new ServiceException(exception, -2));
        }

    }

    protected abstract Observable<RESULT> request(PARAMS params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException, UnsupportedEncodingException;
}
