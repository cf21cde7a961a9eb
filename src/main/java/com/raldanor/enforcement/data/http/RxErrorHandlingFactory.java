package com.raldanor.enforcement.data.http;

import com.raldanor.enforcement.data.services.DataService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Call adapter factory for the RxJava 1 service methods. It hands the work to
 * RxJavaCallAdapterFactory and makes sure that an HTTP error status reaches the subscriber as
 * retrofit2.adapter.rxjava.HttpException, the type BaseNetworkService.convert sends to
 * onHandleHttpError. A server that cannot be reached (an IOException) arrives as ServiceException
 * -1, the code the offline fallbacks and the server-unavailable messages act on. Other errors pass
 * through unchanged.
 */
public class RxErrorHandlingFactory extends CallAdapter.Factory {

    /**
     * One thread shared by every factory made with createWithSingleThreadScheduler, so those calls
     * run one at a time, in the order they are subscribed.
     */
    private static final Scheduler SINGLE_THREAD_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

    private final RxJavaCallAdapterFactory original;

    private RxErrorHandlingFactory(RxJavaCallAdapterFactory original) {
        this.original = original;
    }

    /**
     * Calls run synchronously on the thread that subscribes.
     */
    public static CallAdapter.Factory create() {
        return new RxErrorHandlingFactory(RxJavaCallAdapterFactory.create());
    }

    /**
     * Calls are subscribed on the shared single thread.
     */
    public static CallAdapter.Factory createWithSingleThreadScheduler() {
        return new RxErrorHandlingFactory(RxJavaCallAdapterFactory.createWithScheduler(SINGLE_THREAD_SCHEDULER));
    }

    /**
     * Returns null for return types RxJava 1 does not handle, so Retrofit asks the next factory.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        if (adapter == null)
            return null;
        return new RxCallAdapterWrapper<>(adapter);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        private RxCallAdapterWrapper(CallAdapter<?, ?> wrapped) {
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        /**
         * Only Observable results are wrapped; Single and Completable are returned as built.
         */
        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Observable) {
                return ((Observable<?>) result)
                        .onErrorResumeNext(throwable -> Observable.error(throwable instanceof IOException
                                ? new DataService.ServiceException(throwable, -1) : asHttpException(throwable)));
            }
            return result;
        }

        /**
         * A plain retrofit2.HttpException is turned into the RxJava adapter's subclass with the same
         * response, so instanceof checks against that subclass hold.
         */
        private Throwable asHttpException(Throwable throwable) {
            if (throwable instanceof retrofit2.HttpException && !(throwable instanceof HttpException)) {
                HttpException httpException = new HttpException(((retrofit2.HttpException) throwable).response());
                httpException.initCause(throwable);
                return httpException;
            }
            return throwable;
        }
    }
}
