/*
 * Builds the dashboard's tappable rows from a list of DashboardItem values and launches each
 * item's intent or action when it is tapped. The constructor runs app-component injection, so the
 * preferences and navigation helper fields are set before getView or UpdatePendingCount use them.
 * getView fills each row and, for the "citation history" row only, shows a pending-citation count
 * badge. Taps go through startActivity, which asks for location permission before opening the
 * detected-violations screen. It starts from the current activity when one is available and from
 * the application context otherwise.
 */
package com.raldanor.enforcement.adapters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.global_provider.ActivityProvider;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.activities.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class DashboardItemAdapter extends BaseAdapter {
    LayoutInflater inflater;
    public ArrayList<DashboardItem> data;
    private Context context;
    @Inject AccountUserPreferences accountUserPreferences;
    @Inject NavigationHelper navigationHelper;
    @Inject UserSessionPreferences userSessionPreferences;

    /**
     * Adapter for the data/item views in the Dashboard activity.
     *
     * @param data List of all of the items to show
     * @param context Context of the activity
     */
    public DashboardItemAdapter(BaseActivity context, ArrayList<DashboardItem> data) {
        this.data = data;
        inflater = context.getLayoutInflater();
        // Only the application context is kept. startActivity falls back to it, which is why that
        // path adds FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        // Fills the three @Inject fields. getView calls UpdatePendingCount, which reads them, so
        // this must finish before the adapter is attached to a list.
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * Leaves the label untouched when there is no default user session. Otherwise it counts the
     * pending citations for the mobile user: 3 shows a visible "3", while 0 hides the badge and
     * clears its text.
     */
    public void UpdatePendingCount(TextView pendingCitationsLabel) {
        if (userSessionPreferences.getDefaultUserSession() != null) {
            int pendingCitations = SessionHistory.getPendingCitationsForSession(accountUserPreferences.mobileUser()).size();
            if (pendingCitations > 0) {
                pendingCitationsLabel.setVisibility(View.VISIBLE);
                pendingCitationsLabel.setText(Integer.toString(pendingCitations));
            } else {
                pendingCitationsLabel.setVisibility(View.GONE);
                pendingCitationsLabel.setText("");
            }
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position itself, not the DashboardItem; callers needing the item must read
        // data directly.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state from an
        // earlier row can leak into this one.
        View v = inflater.inflate(R.layout.dashboard_item, null);
        TextView text = v.findViewById(R.id.txtDashboardItemTitle);
        ImageView imageView = v.findViewById(R.id.imgDashboardItemIcon);
        TextView divider = v.findViewById(R.id.itemDivider);
        TextView pendingCitationsLabel = v.findViewById(R.id.lblPendingCitationsBadge);

        // Remove the divider line from the last item
        if (position == (data.size() - 1)) {
            divider.setVisibility(View.GONE);
        }

        final DashboardItem item = data.get(position);
        text.setText(item.Title);
        // An Icon of Integer.MIN_VALUE means the item has no icon, and the image view is hidden.
        if (item.Icon > Integer.MIN_VALUE) {
            imageView.setImageResource(item.Icon);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The match ignores case and surrounding spaces, so " Citation History " also gets the
        // badge; every other row hides and clears it.
        if (item.Title.toLowerCase().trim().equals("citation history")) {
            v.setTag(R.id.lblPendingCitationsBadge);
            UpdatePendingCount(pendingCitationsLabel);
        } else {
            pendingCitationsLabel.setVisibility(View.GONE);
            pendingCitationsLabel.setText("");
        }
        // ClickIntent takes precedence over ClickAction; an item with neither does nothing when
        // tapped.
        v.setOnClickListener(view -> {
            if (item.ClickIntent != null) {
                startActivity(item.ClickIntent);
            } else if (item.ClickAction != null) {
                item.ClickAction.run();
            }
        });
        return v;
    }

    private void startActivity(Intent intent) {
        AppCompatActivity activity = new ActivityProvider().getObject();
        // Only an intent whose component short class name is exactly this string goes through the
        // location-permission check.
        if (intent.getComponent().getShortClassName().equals("com.raldanor.enforcement.lpr.DetectedViolationsActivity")) {
            // If either location permission is missing, they are requested under code 5454 and
            // this tap starts nothing, so the user must tap again after granting.
            if (!navigationHelper.checkIfAlreadyHavePermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (activity != null)
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 5454);
                return;
            }
        }
        // The current activity is preferred. The application context is not an activity, so the
        // fallback needs FLAG_ACTIVITY_NEW_TASK to start one.
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
