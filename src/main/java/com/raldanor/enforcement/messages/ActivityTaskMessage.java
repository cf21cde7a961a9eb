/*
 * Carries a Task over the message bus so that a receiver can run it with arguments of its own. In
 * CancelCitationIfNeedTask, run decides whether to cancel and shows a loading dialog. It then
 * cancels on an I/O thread, closes the dialog on the main thread and invokes the caller's
 * callback.
 */
package com.raldanor.enforcement.messages;

import android.app.Activity;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.Helpers.ICitationHolder;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.activities.CheckPaymentResultsView;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.lpr.base.ILoadable;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityTaskMessage extends Message<ActivityTaskMessage.Task> {
    public ActivityTaskMessage(Task data) {
        super(data);
    }

    /**
     * Unit of work run with an untyped argument array; each subclass defines what that array must
     * hold.
     */
    public abstract static class Task {

        public abstract void run(Object[] args);
    }

    public static class CancelCitationIfNeedTask extends Task{

        @Inject
        IRepository repository;
        @Inject
        QueryResolver resolver;

        private Citation citation;
        private boolean isNeedToCheck;

        /**
         * The application component injects repository and resolver here, so both are set before
         * run can use them.
         */
        public CancelCitationIfNeedTask(Citation citation, boolean isNeedToCheck) {
            this.citation = citation;
            this.isNeedToCheck = isNeedToCheck;

            MainApplication.getAppComponent().inject(this);
        }

        @Override
        public void run(Object[] args) {
            // args[0] must be a single object that is both an Activity and an ILoadable, as
            // getArgs produces; anything else throws before any work starts.
            if(!(args[0] instanceof Activity) || !(args[0] instanceof ILoadable))
                throw new IllegalArgumentException("Illegal arguments");

            Activity activity = (Activity) args[0];
            ILoadable loadable = (ILoadable) args[0];
            // Wraps the optional callback in args[1]; if that slot is not a Runnable, finishing
            // does nothing extra.
            Runnable runnable = () -> {
                if(args[1] instanceof Runnable) {
                    ((Runnable) args[1]).run();
                }
            };

            Observable.fromCallable(() -> {
                // With isNeedToCheck false the citation is always cancelled. With it true,
                // cancellation is skipped when isCurrentBackStackTopActivitySubOf reports true for
                // CitationActivity or CheckPaymentResultsView.
                if (isNeedToCheck) {
                    return !CommonExtKt.isCurrentBackStackTopActivitySubOf(
                            activity,
                            CitationActivity.class,
                            CheckPaymentResultsView.class
                    );
                } else {
                    return true;
                }
            })
                    .doOnNext(needToCancelCitation -> {
                        // No subscribeOn is set, so the callable and this step run on the thread
                        // that calls run.
                        if (needToCancelCitation) {
                            loadable.showLoadingDialog("Citation", "Canceling...", false);
                        }
                    })
                    .observeOn(Schedulers.io())
                    .doOnNext(needToCancelCitation -> {
                        // Runs on Schedulers.io: an anonymous ICitationHolder exposes this task's
                        // repository, citation and resolver, and its cancelCitation does the work.
                        if (needToCancelCitation) {
                            new ICitationHolder() {
                                @Override
                                public IRepository getRepository() {
                                    return repository;
                                }

                                @Override
                                public Citation getCitation() {
                                    return citation;
                                }

                                @Override
                                public QueryResolver getResolver() {
                                    return resolver;
                                }
                            }.cancelCitation();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(needToCancelCitation -> {
                        if (needToCancelCitation) {
                            loadable.closeLoadingDialog("Citation", "Canceling...");
                        }
                    })
                    .subscribe(
                            needToCancelCitation -> runnable.run(),
                            th -> {
                                // On failure the dialog is closed here and the callback still
                                // runs, so the caller continues whether cancellation succeeded or
                                // not.
                                Log.e("ActivityTaskMessage", "Failed to cancel citation", th);
                                loadable.closeLoadingDialog("Citation", "Canceling...");
                                runnable.run();
                            }
                    )
            ;
        }

        /**
         * Builds the array in the order run expects; the type bound checks at compile time that
         * the activity is also an ILoadable.
         */
        public <T extends AppCompatActivity & ILoadable> Object[] getArgs(T activity, Runnable runnable) {
            return new Object[]{activity, runnable};
        }
    }
}
