/*
 * Adds a header row in front of the check-payment results list; the header holds a filter field, a
 * show-all switch, a location picker and a sort label. Position 0 is always the header, and every
 * other position is passed to the parent adapter with its index shifted down by one. The header's
 * text, switch state, cursor position and listeners live in a single HeaderData owned by the
 * adapter. They therefore survive when the row's view holder is recycled and are reapplied on each
 * bind.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;

public class CheckPaymentAdapter extends CheckPaymentResultsAdapter {

    /**
     * One instance exists for the adapter's lifetime, and getHeader hands out this same object.
     */
    private HeaderData headerData = new HeaderData();

    public CheckPaymentAdapter(Context context, CheckPaymentPreferences set, boolean isLocationShown) {
        super(context, set, isLocationShown);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header. The enum ordinal is the view-type id that
        // onCreateViewHolder checks.
        return (position == 0 ? EnumViewType.header : EnumViewType.item).ordinal();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Choose the layout type
        if (viewType == EnumViewType.header.ordinal()) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_check_payment_header, parent, false));
        } else if (viewType == EnumViewType.item.ordinal()) {
            // Item rows use the parent adapter's own view holder.
            return super.onCreateViewHolder(parent, viewType);
        } else {
            throw new RuntimeException("There is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(headerData);
        } else {
            // Data starts at adapter position 1. With three results, getItemCount is 4 and
            // position 2 binds result index 1.
            super.onBindViewHolder(holder, getItemPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted even when data is null or empty, so the list always shows it.
        return 1 + (data != null ? data.size() : 0);
    }

    public HeaderData getHeader() {
        return headerData;
    }

    private int getItemPosition(int position) {
        return position - 1;
    }

    enum EnumViewType {header, item}

    class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.headerTitle)
        TextView headerTitle;
        @BindView(R.id.layContainer)
        LinearLayout layContainer;
        @BindView(R.id.etFilter)
        EditText etFilter;
        @BindView(R.id.swcShowAll)
        Switch swcShowAll;
        @BindView(R.id.layLocation)
        LinearLayout layLocation;
        @BindView(R.id.txtLocation)
        TextView txtLocation;
        @BindView(R.id.txtSortBy)
        TextView txtSortBy;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(HeaderData headerData) {
            // remove previous listeners
            etFilter.removeTextChangedListener(headerData.txtFilterTextChangedListener);
            etFilter.removeTextChangedListener(headerData.txtFilterTextChangedListenerForSelection);
            swcShowAll.setOnCheckedChangeListener(null);
            txtLocation.setOnClickListener(null);
            txtSortBy.setOnClickListener(null);

            //bind values
            etFilter.setText(headerData.filter);
            // The saved selection comes from the last afterTextChanged and is applied right after
            // the text is set, so both positions must lie within the length of filter.
            etFilter.setSelection(headerData.filterSelectionStart, headerData.filterSelectionEnd);
            swcShowAll.setText(headerData.showAllText);
            swcShowAll.setChecked(headerData.showAll);
            txtLocation.setText(headerData.location);
            headerTitle.setText(headerData.title);
            txtSortBy.setText(headerData.sortBy);

            //init listeners
            // save cursor position
            headerData.txtFilterTextChangedListenerForSelection = new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    //update values
                    headerData.filterSelectionStart = etFilter.getSelectionStart();
                    headerData.filterSelectionEnd = etFilter.getSelectionEnd();
                }
            };
            //add new listeners
            etFilter.addTextChangedListener(headerData.txtFilterTextChangedListenerForSelection);
            etFilter.addTextChangedListener(headerData.txtFilterTextChangedListener);
            swcShowAll.setOnCheckedChangeListener(headerData.swcShowAllOnCheckedChangeListener);
            txtLocation.setOnClickListener(headerData.txtLocationOnClickListener);
            txtSortBy.setOnClickListener(headerData.txtSortByOnClickListener);

            //post to the view's queue to request focus
            etFilter.post(() -> etFilter.requestFocus());
        }
    }

    /**
     * Inner class tied to the adapter; its constructor is package-private, and the adapter field
     * is its only instance. The filter text shown on rebind is whatever setFilter last stored,
     * since typing in the field updates only the saved cursor positions.
     */
    public class HeaderData {
        private String filter = "";
        private int filterSelectionStart = 0;
        private int filterSelectionEnd = 0;
        private String showAllText = "";
        private boolean showAll = false;
        private String location = "";
        private String title = "";
        private String sortBy = "";

        //listeners
        private View.OnClickListener txtLocationOnClickListener;
        private CompoundButton.OnCheckedChangeListener swcShowAllOnCheckedChangeListener;
        private TextWatcher txtFilterTextChangedListener;
        private View.OnClickListener txtSortByOnClickListener;
        private TextWatcher txtFilterTextChangedListenerForSelection;

        HeaderData() {
        }

        public String getFilter() {
            return filter;
        }

        public String getShowAllText() {
            return showAllText;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public String getSortBy() {
            return sortBy;
        }

        public String getLocation() {
            return location;
        }

        public String getTitle() {
            return title;
        }

        public void setFilter(String filter) {
            this.filter = filter;
        }

        public void setShowAllText(String showAllText) {
            this.showAllText = showAllText;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTxtLocationOnClickListener(View.OnClickListener txtLocationOnClickListener) {
            this.txtLocationOnClickListener = txtLocationOnClickListener;
        }

        public void setSwcShowAllOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener swcShowAllOnCheckedChangeListener) {
            this.swcShowAllOnCheckedChangeListener = swcShowAllOnCheckedChangeListener;
        }

        public void setTxtFilterTextChangedListener(TextWatcher txtFilterTextChangedListener) {
            this.txtFilterTextChangedListener = txtFilterTextChangedListener;
        }

        public void setTxtSortByOnClickListener(View.OnClickListener txtSortByOnClickListener) {
            this.txtSortByOnClickListener = txtSortByOnClickListener;
        }
    }
}
