/*
 * Builds a custom toolbar for a BaseActivity and lets callers configure it by chaining calls. The
 * private constructor inflates the action_bar_default layout into the activity's support action
 * bar, binds the child views with ButterKnife, gets a Context injected through the application
 * component and stores a default back action. The static add method creates an instance and
 * registers it with the activity. The SetupActionBar overloads chain the setters into standard
 * configurations. Each setter writes to the bound views and returns this, and the views are bound
 * only when the activity has a support action bar.
 */
package com.raldanor.enforcement.ActionBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.lpr.utils.StringExtKt;

import javax.inject.Inject;

public class CustomActionBar {

    /**
     * Injected by MainApplication.getAppComponent().inject in the constructor; setParams and
     * setBackButtonIcon use it to resolve colors, strings, drawables and display metrics.
     */
    @Inject
    Context context;

    @BindView(R.id.txtTitle)
    TextView title;
    /**
     * Assigned at the end of the constructor to finish the activity. backButton(CharSequence)
     * reads it when it is called, so a later setBackButtonClickAction does not change a listener
     * that is already installed.
     */
    private Runnable backButtonClickDefaultAction;

    public Runnable getBackButtonClickAction() {
        return backButtonClickDefaultAction;
    }

    public void setBackButtonClickAction(Runnable backButtonClickDefaultAction) {
        this.backButtonClickDefaultAction = backButtonClickDefaultAction;
    }

    @BindView(R.id.btnNext)
    TextView next;
    @BindView(R.id.btnBack)
    View back;
    @BindView(R.id.txtBack)
    TextView backText;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.ivIcon1)
    ImageView imgIcon1;
    @BindView(R.id.ivIcon2)
    ImageView imgIcon2;
    @BindView(R.id.ivIcon3)
    ImageView imgIcon3;
    @BindView(R.id.ivIcon4)
    ImageView imgIcon4;
    @BindView(R.id.ivIcon5)
    ImageView imgIcon5;
    @BindView(R.id.ivIcon6)
    ImageView imgIcon6;
    @BindView(R.id.ivIconDetectedViolations)
    ImageView imgDetectedViolations;
    @BindView(R.id.ivIcon7)
    ImageView imgIcon7;
    public final static String TAG = "CustomActionBar";
    /**
     * The instance is handed to the activity through setCustomActionBar before any configuration,
     * so the activity holds the same object the caller then chains on.
     */
    public static CustomActionBar add(final BaseActivity baseActivity) {
        CustomActionBar actionBar = new CustomActionBar(baseActivity);
        baseActivity.setCustomActionBar(actionBar);
        return actionBar;
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout. For example,
     * SetupActionBar(activity, title) passes "", so the button is hidden and its listener is a
     * no-op lambda.
     */
    public CustomActionBar nextButton(CharSequence text, Runnable clickAction) {
        next.setText(text);
        next.setOnClickListener(v -> {
            clickAction.run();
        });
        next.setVisibility(StringExtKt.isNullOrBlank(text) ? View.INVISIBLE : View.VISIBLE);

        return this;
    }

    /**
     * The click listener goes on the whole back container. A blank label is set to GONE and its
     * text is left as it was; a non-blank one is shown and replaced. The container's own
     * visibility is not touched, so an earlier hideBackButton stays in effect.
     */
    public CustomActionBar backButton(CharSequence text, Runnable clickAction) {


        back.setOnClickListener(v -> {
            clickAction.run();
        });

        backText.setVisibility(StringExtKt.isNullOrBlank(text) ? View.GONE : View.VISIBLE);
        if (!StringExtKt.isNullOrBlank(text))
            backText.setText(text);
        return this;
    }

    /**
     * Passes the default action as it stands at this moment; the lambda captures that reference.
     */
    public CustomActionBar backButton(CharSequence text) {
        return backButton(text, backButtonClickDefaultAction);
    }

    /**
     * INVISIBLE keeps the button's space, so the other views do not shift.
     */
    public CustomActionBar hideBackButton() {
        back.setVisibility(View.INVISIBLE);
        return this;
    }

    /**
     * Hides the slot that SetupActionBar fills with the menu icon; a later icon1 call makes it
     * visible again through setParams, so call this afterwards.
     */
    public CustomActionBar hideHamburgerIcon() {
        imgIcon1.setVisibility(View.INVISIBLE);
        return this;
    }

    public CustomActionBar hideNextButton() {
        next.setVisibility(View.INVISIBLE);
        return this;

    }

    /**
     * Adds a long-press handler to the same back container that backButton wires for taps.
     */
    public CustomActionBar backButtonLongClick(Runnable longClickAction) {
        // With no action the press is left unhandled, so the release still runs the back click.
        if (longClickAction == null)
            return this;
        back.setOnLongClickListener(v -> {
            longClickAction.run();
            // Returning true consumes the press, so no normal click is delivered on release.
            return true;
        });

        return this;
    }

    /**
     * Reads the text currently shown in the title view, including any set directly on the view.
     */
    public String getTitle() {
        return title.getText().toString();
    }


    /**
     * GONE removes the arrow's space, unlike hideBackButton's INVISIBLE.
     */
    public CustomActionBar showBackArrow(boolean show) {
        imgBack.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Scales dp by the screen density, and the int cast truncates the float result: 32 dp at
     * density 2.0 gives 64 px, and at 1.5 gives 48 px.
     */
    private static int convertDpToPixels(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Makes the arrow visible again even after showBackArrow(false), and sets the drawable as the
     * view's background rather than its image.
     */
    public CustomActionBar setBackButtonIcon(int backButtonIcon) {
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setBackground(ContextCompat.getDrawable(context, backButtonIcon));

        ViewGroup.LayoutParams params = imgBack.getLayoutParams();

        // Fixes the arrow at a 32 dp square regardless of the drawable's own size; the params
        // object comes from the inflated layout.
        params.height = convertDpToPixels(32, context);
        params.width = convertDpToPixels(32, context);
        imgBack.setLayoutParams(params);
        return this;
    }

    /**
     * This method returns CustomActionBar profile.
     *
     * @param activity         - {@link BaseActivity} activity. Set CustomActionBar helper for Activity.
     * @param nextButtonTitle  - set button action title.
     * @param title            - set master title in activity.
     * @param nextButtonAction - set the action on the button.
     * @return CustomActionBar
     */
    public static CustomActionBar SetupActionBar(final BaseActivity activity, String nextButtonTitle, String title, Runnable nextButtonAction, Runnable backButtonAction, Runnable menuIcon) {

        // Null actions are replaced here. The next button becomes a no-op, the back button calls
        // activity::onBackPressed rather than the stored default finish action, and the menu icon
        // becomes a no-op. The empty back label is set to GONE, and a long press is wired only for
        // a CitationActivity, where it opens the cancel dialog.
        return add(activity)
                .setTitle(title)
                .nextButton(nextButtonTitle, nextButtonAction == null ? () -> {
                } : nextButtonAction)
                .showBackArrow(true)
                .backButton("", backButtonAction == null ? activity::onBackPressed : backButtonAction)
                .icon1(R.drawable.round_menu_black_48, R.color.transparent, R.string.dashboard, menuIcon == null ? () -> {
                } : menuIcon)
                .backButtonLongClick(activity instanceof CitationActivity ? ((CitationActivity) activity)::showCancelCitationDialog : null);
    }

    /**
     * This method returns CustomActionBar profile.
     *
     * @param activity         - {@link BaseActivity} activity. Set CustomActionBar helper for Activity.
     * @param nextButtonTitle  - set button action title.
     * @param title            - set master title in activity.
     * @param nextButtonAction - set the action on the button.
     * @return CustomActionBar
     */
    @Deprecated
    public static CustomActionBar SetupActionBar(final BaseActivity activity, String nextButtonTitle, String title, Runnable nextButtonAction) {
        // Unlike the full overload, the back label comes from R.string.back, the back button uses
        // the stored default action that finishes the activity, and icon1 is left unconfigured.
        return add(activity)
                .setTitle(title)
                .nextButton(nextButtonTitle, nextButtonAction == null ? () -> {
                } : nextButtonAction)
                .backButton(activity.getString(R.string.back))
                .showBackArrow(true)
                .backButtonLongClick(activity instanceof CitationActivity ? ((CitationActivity) activity)::showCancelCitationDialog : null);
    }

    /**
     * This method returns CustomActionBar profile without a next button.
     *
     * @param activity - {@link BaseActivity} activity. Set CustomActionBar helper for Activity.
     * @param title    - set master title in activity.
     * @return CustomActionBar
     */
    @Deprecated
    public static CustomActionBar SetupActionBar(final BaseActivity activity, String title) {
        // The empty next title leaves the next button INVISIBLE with a no-op click action.
        return SetupActionBar(activity, "", title, null);
    }

    /**
     * Shows the icon and sets its image, tint, description and click action.
     *
     * @param imgIcon         - set button image icon
     * @param backgroundResId - set button tint color
     * @param contentResId    - set button description
     * @param clickAction     - set the action on the button.
     */
    private void setParams(ImageView imgIcon, int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        // Each call makes the icon visible, so an icon appears only once some iconN method has
        // configured it.
        imgIcon.setVisibility(View.VISIBLE);
        imgIcon.setImageResource(imgResId);
        // The color resource is applied as a color filter over the image, not as a background.
        imgIcon.setColorFilter(ContextCompat.getColor(context, backgroundResId));
        imgIcon.setContentDescription(context.getString(contentResId));

        // Replaces any earlier listener on this icon; the action runs on each tap.
        imgIcon.setOnClickListener(v -> {
            clickAction.run();
        });
    }


    public CustomActionBar icon1(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon1, imgResId, backgroundResId, contentResId, clickAction);

        return this;
    }

    /**
     * Besides filling the slot, this rule makes the title end at the start of
     * ivIconDetectedViolations. The cast requires the title's parent to be a RelativeLayout, and
     * the rule stays set after later calls.
     */
    public CustomActionBar icon2(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon2, imgResId, backgroundResId, contentResId, clickAction);
        RelativeLayout.LayoutParams txtTitleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        txtTitleParams.addRule(RelativeLayout.START_OF, R.id.ivIconDetectedViolations);
        title.setLayoutParams(txtTitleParams);

        return this;
    }

    public CustomActionBar icon3(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon3, imgResId, backgroundResId, contentResId, clickAction);

        return this;
    }

    public CustomActionBar icon4(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon4, imgResId, backgroundResId, contentResId, clickAction);

        return this;
    }

    public CustomActionBar icon5(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon5, imgResId, backgroundResId, contentResId, clickAction);

        return this;
    }

    public CustomActionBar icon6(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon6, imgResId, backgroundResId, contentResId, clickAction);
        return this;
    }

    public CustomActionBar iconDetectedViolations(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgDetectedViolations, imgResId, backgroundResId, contentResId, clickAction);

        return this;
    }

    public CustomActionBar icon7(int imgResId, int backgroundResId, int contentResId, Runnable clickAction) {
        setParams(imgIcon7, imgResId, backgroundResId, contentResId, clickAction);
        return this;
    }


    /**
     * getTitle returns this text until something else changes the view.
     */
    public CustomActionBar setTitle(String value) {
        title.setText(value);

        return this;
    }

    /**
     * Runs only through add, which also registers the instance with the activity.
     */
    private CustomActionBar(final BaseActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // These settings show only the custom view: no up arrow and no default title text.
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            final LayoutInflater inflater = activity.getLayoutInflater();
            // With a null root, the layout's root size attributes are not applied; setCustomView
            // then attaches the view to the toolbar.
            @SuppressLint("InflateParams") final View customView = inflater.inflate(R.layout.action_bar_default, null);
            actionBar.setCustomView(customView);

            // The parent is the Toolbar only after setCustomView. Zero insets let the custom view
            // start at the toolbar's edge.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            // Binding happens only inside this branch, so the view fields are filled only when a
            // support action bar exists.
            ButterKnife.bind(this, customView);
        }

        // Injection runs whether or not a support action bar exists, so context is always set once
        // construction finishes.
        MainApplication.getAppComponent().inject(this);

        // For a CitationActivity, addCancelCitationIfNeedTask(true) runs before finish; other
        // activities are simply finished.
        backButtonClickDefaultAction = () -> {
            if (activity instanceof CitationActivity)
                ((CitationActivity) activity).addCancelCitationIfNeedTask(true);
            activity.finish();
        };
    }
}
