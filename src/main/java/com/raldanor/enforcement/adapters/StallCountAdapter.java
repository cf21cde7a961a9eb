/*
 * Lists FacilityStallCount entries in a RecyclerView; the whole list is supplied at once through
 * setData from the ComplexDataAdapter interface. Each holder is built with the adapter's click
 * action and deleted-check function. The holder's setData fills its text fields and installs a
 * click listener that captures the bound entry. itemChanged refreshes a single row, finding the
 * entry by equals in the current list.
 */
package com.raldanor.enforcement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.cursor.ComplexDataAdapter;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class StallCountAdapter extends RecyclerView.Adapter<StallCountAdapter.StallCountViewHolder> implements ComplexDataAdapter<FacilityStallCount> {
    /**
     * Null until setData runs; getItemCount treats that as an empty list.
     */
    private List<FacilityStallCount> data;

    private final Action1<FacilityStallCount> onItemClick;
    private final Func1<FacilityStallCount, Boolean> isItemDeleted;

    public StallCountAdapter(
            Action1<FacilityStallCount> onItemClick,
            Func1<FacilityStallCount, Boolean> isItemDeleted) {
        this.isItemDeleted = isItemDeleted;
        this.onItemClick = onItemClick;
    }

    @Override
    public StallCountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StallCountViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stall_count, parent, false),
                onItemClick,
                isItemDeleted);
    }

    @Override
    public void onBindViewHolder(StallCountViewHolder holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void setData(List<FacilityStallCount> events) {
        data = events;
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void itemChanged(FacilityStallCount event) {
        // Requires setData to have run, and finds the row with FacilityStallCount.equals.
        notifyItemChanged(data.indexOf(event));
    }

    static class StallCountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDate) TextView txtDate;
        @BindView(R.id.txtFacility) TextView txtFacility;
        @BindView(R.id.txtArea) TextView txtArea;
        @BindView(R.id.txtType)TextView txtType;
        @BindView(R.id.txtComment) TextView txtComment;
        @BindView(R.id.txtCountType) TextView txtCountType;
        @BindView(R.id.txtCount) TextView txtCount;
        @BindView(R.id.btnDeleteIndicator) View deleteView;

        private final Action1<FacilityStallCount> facilityStallCountClick;
        private final Func1<FacilityStallCount, Boolean> isItemDeleted;

        public StallCountViewHolder(
                View itemView,
                Action1<FacilityStallCount> facilityStallCountClick,
                Func1<FacilityStallCount, Boolean> isItemDeleted) {
            super(itemView);

            this.facilityStallCountClick = facilityStallCountClick;
            this.isItemDeleted = isItemDeleted;

            ButterKnife.bind(this, itemView);
        }

        public void setData(FacilityStallCount data) {
            // The listener is reset on every bind, so a recycled row reports the entry it now
            // shows and not an earlier one.
            itemView.setOnClickListener(_v -> facilityStallCountClick.call(data));

            // Captured time, facility, count type and count are read without null checks, so each
            // entry must carry them; area, stall type and comments fall back to "N/A" below.
            txtDate.setText(DateHelper.GetStandardDateTimeString(data.getCaptured()));
            txtFacility.setText(data.getFacility().getTitle());
            txtCountType.setText(data.getCountType().toString());
            // The count is converted to a string explicitly, because an int passed to setText is
            // read as a string resource id.
            txtCount.setText(Integer.toString(data.getCount()));

            if (data.getFacilityArea() != null) {
                txtArea.setText(data.getFacilityArea().getTitle());
            }
            else
            {
                txtArea.setText("N/A");
            }

            if(data.getStallType() != null) {
                txtType.setText(data.getStallType().getTitle());
            }
            else
            {
                txtType.setText("N/A");
            }

            if(data.getComments() != null) {
                txtComment.setText(data.getComments());
            }
            else
            {
                txtComment.setText("N/A");
            }

            // The indicator shows only when the supplied function reports the entry as deleted;
            // GONE also frees its layout space.
            deleteView.setVisibility(isItemDeleted.call(data) ? View.VISIBLE : View.GONE);
            deleteView.setVisibility(isItemDeleted.call(data) ? View.VISIBLE : View.GONE);
        }
    }
}
