/*
 * Lists citations for an adapter view, one pending_citation_row per citation, showing number,
 * plate with state, issue date, violation title and a void status line. When the hosting activity
 * is a CitationHistoryActivity, tapping a row opens that activity's action panel for the citation.
 * The tap stores the citation as the selection and sets up the void and reprint buttons. While the
 * panel is visible, further taps are ignored.
 */
package com.raldanor.enforcement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.List;

public class CitationHistoryResultsAdapter extends BaseAdapter {

	LayoutInflater inflater;
	
	private final AppCompatActivity activity;
	
	/**
	 * The caller's list is used directly and read on every getCount and getView call, so it must
	 * not be null.
	 */
	public List<Citation> data;

	public CitationHistoryResultsAdapter(AppCompatActivity parentActivity, List<Citation> citations) {
		data = citations;
		activity = parentActivity;
		this.inflater = parentActivity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is. Its texts, status line and click listener are all
		// rewritten below for the current citation.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pending_citation_row, parent, false);
		}
		final TextView lblCitationNumber = (TextView) convertView.findViewById(R.id.lblCitationNumber);
		final TextView lblPlateNumber = (TextView) convertView.findViewById(R.id.lblPlateNumber);
		final TextView lblIssueDate = (TextView) convertView.findViewById(R.id.lblIssueDate);
		final TextView lblViolation = (TextView) convertView.findViewById(R.id.lblViolation);
		final LinearLayout deleteButton = (LinearLayout) convertView.findViewById(R.id.btnDeleteCitation);
		final Button deleteIndicator = (Button) convertView.findViewById(R.id.deleteIndicator);
		final RelativeLayout layCitationInfo = (RelativeLayout) convertView.findViewById(R.id.layCitationInfo);
		final TextView txtPendingReason = (TextView) convertView.findViewById(R.id.txtPendingReason);
		final ImageView rightArrow = (ImageView) convertView.findViewById(R.id.rightArrow);
		
		final Citation row = data.get(position);
		lblCitationNumber.setText(row.getNumber());
		lblPlateNumber.setText(row.getVehicle().getPlateNumber() + "  " + row.getVehicle().getState().getCode());
		lblIssueDate.setText(DateHelper.GetStandardDateTimeString(row.getIssueDate()));
		lblViolation.setText(row.getViolationType().getTitle());

		// A printer void reads as not printed, and any other void reads as voided. Rows that are
		// not void hide the line but keep its space.
		if (row.isVoid()) {
			txtPendingReason.setVisibility(View.VISIBLE);
			if (row.getVoidReason().isPrinterVoid())
				txtPendingReason.setText(activity.getString(R.string.CitationHistoryStatusNotPrinted));
			else
				txtPendingReason.setText(activity.getString(R.string.CitationHistoryStatusVoided));
		} else {
			txtPendingReason.setVisibility(View.INVISIBLE);
		}

		// A new listener is attached on each call and captures this row's citation.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (activity instanceof CitationHistoryActivity) {
					CitationHistoryActivity historyActivity = (CitationHistoryActivity) activity;
					
					// Taps are ignored while the action panel is open, so the stored selection
					// stays fixed until something hides the panel.
					if (historyActivity.layCitationActions.getVisibility() == View.VISIBLE)
						return;

					historyActivity.layCitationActions.setVisibility(View.VISIBLE);
					historyActivity.selectedCitation = row;
					
					// For motor assist citations the void button is hidden and the reprint button
					// gets the MAF label. Other citations restore both, because the panel's
					// buttons keep their state from the previous selection.
					if (row.isMotorAssist()) {							
						historyActivity.btnVoidCitation.setVisibility(View.GONE);
						historyActivity.btnReprintCitation.setText(activity.getString(R.string.CitationHistoryReprintMAF));
					} else {
						historyActivity.btnVoidCitation.setVisibility(View.VISIBLE);
						historyActivity.btnReprintCitation.setText(activity.getString(R.string.CitationHistoryReprint));
					}	
				}
			}
		});
		return convertView;
	}
}
