/*
 * Shows sort order choices, labelling each row with the string half of its pair. The pair's
 * CitationSortOrder stays available through getItem.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldanor.enforcement.util.CitationSortOrder;

import java.util.List;

public class CitationSortOrderAdapter extends ArrayAdapter<Pair<String, CitationSortOrder>> {
	public CitationSortOrderAdapter(Context context, int textViewResourceId, List<Pair<String, CitationSortOrder>> objects) {
		super(context, textViewResourceId, objects);
	}

	@NonNull
    @Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		// The base class inflates the given layout and would show the Pair's toString, so the text
		// is replaced with the label. The cast requires that row to be a TextView.
		TextView view =  (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).first);
		return view;
	}
}
