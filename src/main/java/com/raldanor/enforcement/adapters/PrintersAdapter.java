/*
 * Feeds a RecyclerView with discovered printing services plus a trailing Bluetooth-settings row,
 * or, in no-results mode, a no-results row followed by the Bluetooth row. getItemCount and
 * getItemViewType decide what each position holds, using printingServices and the showNoResults
 * flag; onCreateViewHolder builds the matching holder, and onBindViewHolder fills only printer
 * rows. The two callbacks given to the constructor are handed to each holder when it is created:
 * printer rows report their PrintingService, and the Bluetooth row just runs its action. Toggling
 * showNoResults does not notify the list by itself.
 */
package com.raldanor.enforcement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.printing.services.PrintingService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class PrintersAdapter extends RecyclerView.Adapter<PrintersAdapter.ViewHolder> {
    /**
     * Discovery order: list element i is shown at position i when no-results mode is off.
     */
    private List<PrintingService> printingServices = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they need
     * only differ from each other.
     */
    private static final int PRINTER = 1;
    private static final int NO_RESULTS = 2;
    private static final int BLUETOOTH = 3;

    /**
     * When true, getItemCount reports two rows whatever printingServices holds.
     */
    private boolean showNoResults;

    private Action1<PrintingService> onServiceClick;
    private Action0 bluetoothClick;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case PRINTER:
                return new PrinterViewHolder(inflater.inflate(R.layout.item_printer, parent, false), onServiceClick);
            case NO_RESULTS:
                return new NoResultsViewHolder(inflater.inflate(R.layout.item_no_results, parent, false));
            case BLUETOOTH:
                return new BluetoothViewHolder(inflater.inflate(R.layout.item_bluetooth, parent, false), bluetoothClick);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // In no-results mode, position 0 is the no-results row; this check runs first, so that a
        // found service cannot claim that position.
        if (showNoResults){
            if(position == 0){
                return NO_RESULTS;
            }
        }

        // Example with three services and no-results mode off: positions 0 to 2 are printers and 3
        // is the Bluetooth row, matching a getItemCount of 4.
        if (position < printingServices.size()) {
            return PRINTER;
        } else if (position == printingServices.size() || (showNoResults && position == 1)) {
            return BLUETOOTH;
        } else {
            return -1;
        }
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class NoResultsViewHolder extends ViewHolder {
        public NoResultsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class PrinterViewHolder extends ViewHolder {
        @BindView(R.id.image) ImageView printerImage;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.mac) TextView mac;

        @Inject PrintingManager printingManager;

        private PrintingService service;
        private final Action1<PrintingService> onServiceClick;

        public PrinterViewHolder(View itemView, Action1<PrintingService> onServiceClick) {
            super(itemView);

            // Views are bound first, then printingManager is injected through the app component,
            // and setService needs both.
            ButterKnife.bind(this, itemView);
            MainApplication.getAppComponent().inject(this);

            this.onServiceClick = onServiceClick;
        }

        @OnClick(R.id.item)
        public void onClick() {
            // Does nothing until setService has stored a service, or when no callback was given.
            if(onServiceClick != null && service != null) {
                onServiceClick.call(service);
            }
        }

        public void setService(PrintingService service) {
            // A null service leaves a recycled row showing whatever it was last bound to.
            if (service == null) return;

            this.service = service;

            name.setText(service.getName());

            // A selected row replaces the MAC with the "selected" string and activates its three
            // views for styling.
            boolean selected = printingManager.isServiceSelected(service);
            mac.setActivated(selected);
            mac.setText(selected ? itemView.getContext().getString(R.string.selected) : service.getMac());
            printerImage.setActivated(selected);
            name.setActivated(selected);
        }
    }

    public static class BluetoothViewHolder extends ViewHolder {
        private final Action0 bluetoothClick;

        public BluetoothViewHolder(View itemView, Action0 bluetoothClick) {
            super(itemView);
            this.bluetoothClick = bluetoothClick;

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.bluetoothSettings)
        public void bluetoothClick() {
            // Forwards the bound click to the action given at creation.
            bluetoothClick.call();
        }
    }

    public PrintersAdapter(final Action1<PrintingService> onServiceClick, final Action0 bluetoothClick) {
        this.onServiceClick = onServiceClick;
        this.bluetoothClick = bluetoothClick;
    }

    public void add(PrintingService printingService) {
        printingServices.add(printingService);
        // The new service is inserted at size - 1, ahead of the trailing Bluetooth row. In
        // no-results mode the two rows stay as they are until the discovery ends.
        if (!showNoResults) notifyItemInserted(printingServices.size() - 1);
    }

    public void clear() {
        // The Bluetooth row remains after clearing, because getItemCount then returns 1 in normal
        // mode.
        printingServices.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only printer rows carry data; the no-results and Bluetooth rows are static layouts.
        switch (getItemViewType(position)) {
            case PRINTER:
                ((PrinterViewHolder) holder).setService(printingServices.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Two rows in no-results mode, the message and Bluetooth; otherwise one per service plus
        // the Bluetooth row, so an empty list still shows one row.
        if(showNoResults)
            return 2;
        else
            return printingServices.size() + 1;
    }

    public void showNoResults(boolean show) {
        showNoResults = show;
    }
}
