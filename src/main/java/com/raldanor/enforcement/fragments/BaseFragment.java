/*
 * Base fragment that fills its collaborators from the application component as soon as it is
 * constructed. It gives typed access to the host activity and both preference stores. It offers a
 * helper that cancels Rx subscriptions that are still active.
 */
package com.raldanor.enforcement.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class BaseFragment extends Fragment {

    /**
     * Package-private, so the injector in this package can assign them.
     */
    @Inject QueryResolver queryResolver;
    @Inject AccountUserPreferences accountUserPreferences;
    @Inject UserSessionPreferences userSessionPreferences;
    @Inject CitationManager citationManager;

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Null when detached; throws ClassCastException if the host is not a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getLifecycleActivity();
    }

    /**
     * Injection runs here, so the fields are set before any lifecycle callback or subclass
     * constructor body.
     */
    public BaseFragment() {
        MainApplication.getAppComponent().inject(this);
    }

    public AccountUserPreferences getAccountUserPreferences() {
        return accountUserPreferences;
    }

    public UserSessionPreferences getUserSessionPreferences() {
        return userSessionPreferences;
    }

    protected void unsubscribe(Subscription... subs) {
        // Skips nulls and already cancelled ones, so an empty or partly null argument list does
        // nothing for those entries.
        Observable.from(subs)
                .filter(sub -> sub != null && !sub.isUnsubscribed())
                .subscribe(Subscription::unsubscribe);
    }
}
