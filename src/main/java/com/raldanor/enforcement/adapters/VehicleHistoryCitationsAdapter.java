/*
 * Renders a vehicle's citation history as rows with the citation number, date, violation,
 * location, a fine line, comments and a divider. The fine line depends on the warning flag and the
 * suppress-amount-due preference. The status text is normalized and its color set with a span.
 * Rows are recycled without a holder, so each bind looks up its views again and resets every
 * visibility and color it may have changed.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.data.objects.VehicleCitation;

import java.util.ArrayList;
import java.util.List;

public class VehicleHistoryCitationsAdapter extends BaseAdapter {

    public Context context;
    /**
     * The empty list is replaced by the constructor argument.
     */
    public List<VehicleCitation> data = new ArrayList<>();
    private final CitationPreferences citationPreferences;
    private LayoutInflater inflater = null;
    AppCompatActivity activity;

    public VehicleHistoryCitationsAdapter(AppCompatActivity activity, CitationPreferences citationPreferences, List<VehicleCitation> data) {
        this.activity = activity;
        this.data = data;
        inflater = activity.getLayoutInflater();
        this.citationPreferences = citationPreferences;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the citation; callers that need the citation must index data
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.vehicle_history_citation_row, parent, false);
            // The comments view's original color list is saved at inflation, before any bind has
            // turned it gray, so later binds can restore it.
            convertView.setTag(((TextView) convertView.findViewById(R.id.txtComments)).getTextColors());
        }

            TextView txtCitationNumber = convertView.findViewById(R.id.txtCitationNumber);
            TextView txtDate = convertView.findViewById(R.id.txtDate);
            TextView txtViolation = convertView.findViewById(R.id.txtViolation);
            TextView txtWhere = convertView.findViewById(R.id.txtWhere);
            TextView txtFine = convertView.findViewById(R.id.txtFine);
            TextView txtComments = convertView.findViewById(R.id.txtComments);

            VehicleCitation data = this.data.get(position);

            txtCitationNumber.setText(data.CitationNumber);
            txtDate.setText(data.getDateString());
            txtViolation.setText(data.getViolation().getTitle());
            txtWhere.setText(data.getLocation().getTitle());
            TextView lblFine = convertView.findViewById(R.id.lblFine);
            // Both views are made visible again because a recycled row may have had them hidden by
            // the suppressed-amount branch below.
            lblFine.setVisibility(View.VISIBLE);
            txtFine.setVisibility(View.VISIBLE);
            // A warning shows fixed text whatever the preference, and no amount or status.
            if (data.IsWarning) {
                txtFine.setText("N/A - Warning");
            } else if (!citationPreferences.isSuppressAmountDue()) {
                String amountText = TextHelper.MoneyFormat(data.AmountDue) + " - ";

                String status = data.getStatusString();
                // The comparison trims and ignores case, so " Zero Balance " also becomes "Paid".
                // The void check runs after it, so a void flag overrides any status.
                if (status.toLowerCase().trim().equals("zero balance")) {
                    status = "Paid";
                }
                if (data.IsVoid) {
                    status = "Void";
                }
                String overallText = amountText + status;
                // Each span starts at amountText.length(), so only the status part after " - " is
                // colored and the amount keeps the default color.
                Spannable sb = new SpannableString(overallText);
                if (status.toLowerCase().trim().equals("paid")) {
                    sb.setSpan(new ForegroundColorSpan(MainApplication.getInstance().getResources().getColor(R.color.green_on_gray)), amountText.length(), overallText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtFine.setText(sb);
                } else if (status.toLowerCase().trim().equals("unpaid") || status.toLowerCase().trim().equals("void")) {
                    sb.setSpan(new ForegroundColorSpan(MainApplication.getInstance().getResources().getColor(R.color.warningRed)), amountText.length(), overallText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtFine.setText(sb);
                } else {
                    // setText with plain text also clears any colored span left from an earlier
                    // bind of this row.
                    txtFine.setText(overallText);
                }
            } else {
                lblFine.setVisibility(View.GONE);
                txtFine.setVisibility(View.GONE);
            }

            // Only an exact empty string shows "N/A"; null or whitespace-only comments take the
            // else branch.
            if ("".equals(data.getComments())) {
                txtComments.setText("N/A");
                txtComments.setTextColor(txtComments.getContext().getColor(R.color.mb_text_color_dark_gray));
            } else {
                txtComments.setText(data.getComments());
                txtComments.setTextColor((ColorStateList) convertView.getTag());
            }

            TextView divider = convertView.findViewById(R.id.itemDivider);
            // The divider is hidden only on the last row, position size - 1.
            divider.setVisibility(position + 1 == this.data.size() ? View.GONE : View.VISIBLE);

        return convertView;
    }

}
