/*
 * Hosts whichever CursorFragment subclass the caller names, together with an action-bar title
 * resource and an optional argument bundle, all passed as intent extras. Every
 * getSearchActivityIntent overload ends in the Context version; the Fragment overloads use the
 * fragment's activity as the context. On first creation onCreate makes the fragment through its
 * no-argument constructor and adds it to R.id.container. PauseCitationFlowHelper is told to pause
 * the delayed citation flow when the user goes to the dashboard. It is told to drop its delayed
 * pause data on finish and on destroy.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.fragments.search.CursorFragment;

import javax.inject.Inject;

public class GenericSearchableList extends BaseActivity {

    /**
     * Static field, reassigned to the current application on every onCreate.
     */
    static MainApplication GlobalApplication;

    private static final String FRAGMENT_CLASS = "FRAGMENT_CLASS";
    private static final String FRAGMENT_ARGS = "FRAGMENT_ARGS";
    private static final String TITLE = "ActionBarTitle";

    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;

    public static Intent getSearchActivityIntent(AppCompatActivity activity, int requestCode, int actionBarTitleId, Class<? extends CursorFragment> cls) {
        return getSearchActivityIntent(activity, requestCode, actionBarTitleId, cls, null);
    }

    public static Intent getSearchActivityIntent(Fragment fragment, int requestCode, int actionBarTitleId, Class<? extends CursorFragment> cls) {
        return getSearchActivityIntent(fragment, requestCode, actionBarTitleId, cls, null);
    }

    public static Intent getSearchActivityIntent(AppCompatActivity activity, int requestCode, int actionBarTitleId, Class<? extends CursorFragment> cls, Bundle fragmentArgs) {
        return getSearchActivityIntent(activity, actionBarTitleId, cls, fragmentArgs);
    }

    public static Intent getSearchActivityIntent(Fragment fragment, int requestCode, int actionBarTitleId, Class<? extends CursorFragment> cls, Bundle fragmentArgs) {
        return getSearchActivityIntent(fragment.getActivity(), actionBarTitleId, cls, fragmentArgs);
    }

    /**
     * fragmentArgs may be null; onCreate then passes null to setArguments.
     */
    public static Intent getSearchActivityIntent(Context context, int actionBarTitleId, Class<? extends CursorFragment> cls, Bundle fragmentArgs) {
        Intent intent = new Intent(context, GenericSearchableList.class);
        intent.putExtra(TITLE, actionBarTitleId);
        intent.putExtra(FRAGMENT_CLASS, cls);
        intent.putExtra(FRAGMENT_ARGS, fragmentArgs);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_generic_searchable_list);

        GlobalApplication = (MainApplication) this.getApplication();
        // On recreation the fragment manager restores the fragment it added before, so adding
        // another here would put two fragments in the container.
        if (savedInstanceState != null){
            return;
        }

        Bundle extras = getIntent().getExtras();
        // Without a fragment class there is nothing to show, so the activity closes at once.
        if (extras == null || extras.getSerializable(FRAGMENT_CLASS) == null) {
            finish();
            return;
        }

        // The class must be a Fragment with an accessible no-argument constructor; otherwise
        // createInstance throws a RuntimeException.
        Fragment fragment = createInstance((Class) extras.getSerializable(FRAGMENT_CLASS));
        Bundle args = getIntent().getBundleExtra(FRAGMENT_ARGS);
        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .commit();
    }

    @Override
    public void setupActionBar() {
        // The intent must carry a valid string resource id under TITLE, because getString is given
        // whatever getIntExtra returns.
        CustomActionBar.SetupActionBar(this, "", getString(getIntent().getIntExtra(TITLE, -1)), null, this::onBackPressed, this::navigateToDashboard);
    }

    @Override
    protected void navigateToDashboard() {
        // Pauses the delayed citation flow before the base class leaves for the dashboard.
        pauseCitationFlowHelper.pauseDelayedCitationFlow(this);
        super.navigateToDashboard();
    }

    @Override
    public void finish() {
        // Clears the pause data before the base finish runs; onDestroy clears it as well, so it is
        // cleared whether or not finish() is called.
        pauseCitationFlowHelper.removeDelayedPauseData();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pauseCitationFlowHelper.removeDelayedPauseData();
    }

    /**
     * Wraps the two checked reflection exceptions in RuntimeException, so a bad class crashes
     * onCreate instead of returning null.
     */
    private Fragment createInstance(Class cls) {
        Fragment fragment;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return fragment;
    }
}
