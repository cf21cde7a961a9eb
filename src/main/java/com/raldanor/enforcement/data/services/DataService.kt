package com.raldanor.enforcement.data.services

import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers

/**
 * One unit of data work: a parameter in, an Observable of the result out. Failures arrive as
 * ServiceException errors carrying a code.
 */
interface DataService<PARAM, RESULT> {

    fun execute(): Observable<RESULT>

    fun execute(param: PARAM): Observable<RESULT>

    /**
     * An error with a numeric code. The codes in use: -1 no network, -2 unexpected failure, -3 SQL
     * failure, -4 nothing found, -5 url not set, -6 url not valid or not encodable, -100 LPR error;
     * the positive codes are HTTP statuses or login outcomes (100, 101, 102, 105, 106 ...).
     */
    open class ServiceException : Exception {

        private val code: Int

        constructor(error: Int) : super("Service error $error") {
            code = error
        }

        constructor(cause: Throwable?, error: Int) : super("Service error $error", cause) {
            code = error
        }

        open val error: Int
            get() = code

        open val errorMessage: String
            get() = message ?: "Service error $code"

        companion object {

            /**
             * Emits the first ServiceException found in the error or its causes, or completes
             * empty when there is none.
             */
            @JvmStatic
            fun getServiceException(error: Throwable?): Observable<ServiceException> {
                var current = error
                val seen = HashSet<Throwable>()
                while (current != null && seen.add(current)) {
                    if (current is ServiceException) {
                        return Observable.just(current)
                    }
                    current = current.cause
                }
                return Observable.empty()
            }

            /**
             * Returns the error as a ServiceException; any other error is thrown again unchanged.
             */
            @JvmStatic
            fun castOrThrowError(error: Throwable): ServiceException =
                error as? ServiceException ?: throw error

            @JvmStatic
            fun castOrNull(error: Throwable?): ServiceException? = error as? ServiceException
        }
    }

    companion object {
        /**
         * The scheduler data services are subscribed on.
         */
        @JvmField
        val dataScheduler: Scheduler = Schedulers.io()
    }
}
