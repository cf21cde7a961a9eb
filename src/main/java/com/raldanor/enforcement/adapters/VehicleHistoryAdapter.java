/*
 * Feeds a RecyclerView with one vehicle's history as a single flat list of rows: a data-source
 * banner, the vehicle notifications, a citations header with its citations, then a permits header
 * with its permits. Both the row kind and the list index come from the position through arithmetic
 * over the current list sizes in computeItemOffset. getItemViewType, onBindViewHolder and every
 * notify call therefore depend on the same layout. Callers append results with the add methods,
 * which announce each insertion, then call notifyLoadFinished so empty sections can show their
 * message. updateRealTimeData changes only the banner.
 */
package com.raldanor.enforcement.adapters;

import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.lpr.utils.StringExtKt;
import com.raldanor.enforcement.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The holder type is the raw generic base, so bindView receives whatever object onBindViewHolder
 * picks. That object must match the holder created for the same view type.
 */
public class VehicleHistoryAdapter extends RecyclerView.Adapter<VehicleHistoryAdapter.ViewHolder> {

    /**
     * Section boundaries are recomputed from these sizes on every query. Each add method pairs its
     * append with a notify call. Changing a list any other way leaves RecyclerView's positions out
     * of step with the data.
     */
    private List<VehiclePermit> permits = new ArrayList<>();
    private List<PermitNotification> permitNotifications = new ArrayList<>();
    private List<VehicleCitation> citations = new ArrayList<>();
    private List<VehicleNotification> notifications = new ArrayList<>();

    /**
     * isRealTime starts true and can only turn false, see updateRealTimeData. isLoadFinished
     * starts false and is set only by notifyLoadFinished.
     */
    private boolean isRealTime = true;
    private boolean isLoadFinished;

    /**
     * userPreferences and queryResolver serve only the pending-data check made when the banner
     * binds. citationPreferences decides whether citation amounts are shown.
     */
    private AccountUserPreferences userPreferences;
    private QueryResolver queryResolver;
    private CitationPreferences citationPreferences;

    /**
     * The getters hand out the adapter's own lists, not copies. Items added through them reach the
     * screen only after a separate notify call.
     */
    public List<VehiclePermit> getPermits() {
        return permits;
    }

    public List<PermitNotification> getPermitNotifications() {
        return permitNotifications;
    }

    public List<VehicleCitation> getCitations() {
        return citations;
    }

    public List<VehicleNotification> getNotifications() {
        return notifications;
    }

    public VehicleHistoryAdapter(AccountUserPreferences userPreferences,
                                 QueryResolver queryResolver, CitationPreferences citationPreferences) {
        this.userPreferences = userPreferences;
        this.queryResolver = queryResolver;
        this.citationPreferences = citationPreferences;
    }

    /**
     * The view-type int is turned back into a ViewType by ordinal. Every constant needs a case
     * here, because an unmatched one leaves the returned holder null. Inflating with attachToRoot
     * false lets RecyclerView attach the row itself.
     */
    @Override
    public VehicleHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VehicleHistoryAdapter.ViewHolder fragment = null;
        switch (ViewType.values()[viewType]) {
            case CITATION:
                fragment = new CitationViewHolder(inflater.inflate(R.layout.vehicle_history_citation_row, parent, false));
                break;
            case NOTIFICATION:
                fragment = new NotificationViewHolder(inflater.inflate(R.layout.vehicle_history_warning_row, parent, false));
                break;
            case PERMIT:
                fragment = new PermitViewHolder(inflater.inflate(R.layout.vehicle_history_permit_row, parent, false));
                break;
            case PERMITS_TITLE:
                fragment = new PermitsHeaderViewHolder(inflater.inflate(R.layout.item_permits_header, parent, false));
                break;
            case DATA_SOURCE:
                fragment = new SourceViewHolder(inflater.inflate(R.layout.item_data_source, parent, false));
                break;
            case CITATION_TITLE:
                fragment = new CitationHeaderViewHolder(inflater.inflate(R.layout.item_citations_header, parent, false));
                break;
        }

        return fragment;
    }

    /**
     * The new flag is folded into the old one with AND, so once any caller reports false the
     * banner stays offline. For example, true, then false, then true leaves false. Only row 0, the
     * banner, is refreshed.
     */
    public void updateRealTimeData(boolean realTime) {
        isRealTime = isRealTime && realTime;
        notifyItemChanged(0);
    }

    /**
     * computeItemOffset(CITATION) - 1 and computeItemOffset(PERMIT) - 1 are the positions of the
     * two section headers. These rebind with the new flag and show their empty message if their
     * list is still empty. With 2 notifications and 1 citation, these are positions 3 and 5.
     */
    public void notifyLoadFinished() {
        isLoadFinished = true;
        notifyItemChanged(computeItemOffset(ViewType.CITATION) - 1);
        notifyItemChanged(computeItemOffset(ViewType.PERMIT) - 1);
    }

    /**
     * Each data row is indexed by subtracting its section's first position from the adapter
     * position. With 2 notifications, position 4 is citations.get(0). Headers receive a Boolean
     * and the banner receives a fresh SourceDataModel.
     */
    @Override
    public void onBindViewHolder(VehicleHistoryAdapter.ViewHolder holder, int position) {
        ViewType viewType = ViewType.values()[getItemViewType(position)];
        switch (viewType) {
            case CITATION:
                holder.bindView(citations.get(position - computeItemOffset(ViewType.CITATION)));
                break;

            case NOTIFICATION:
                holder.bindView(notifications.get(position - computeItemOffset(ViewType.NOTIFICATION)));
                break;

            case PERMIT:
                holder.bindView(permits.get(position - computeItemOffset(ViewType.PERMIT)));
                break;

            case PERMITS_TITLE:
                holder.bindView(isLoadFinished && permits.size() == 0);
                break;

            case DATA_SOURCE:
                // The pending-data query runs on each bind of row 0, so the pending icon is
                // rechecked whenever the banner is refreshed, for example by updateRealTimeData.
                holder.bindView(new SourceDataModel(isRealTime, DbUtils.isHavePendingInfo(queryResolver, userPreferences)));
                break;

            case CITATION_TITLE:
                holder.bindView(isLoadFinished && citations.size() == 0);
                break;
        }
    }

    /**
     * Walks the sections in order and compares the position with the end of each one: below the
     * end means a data row, equal to it means the next header. With 2 notifications, 1 citation
     * and 3 permits, the rows are 0 banner, 1 to 2 notifications, 3 citations header, 4 citation,
     * 5 permits header, and 6 to 8 permits.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ViewType.DATA_SOURCE.ordinal();
        }

        // An empty section falls straight through. With no notifications, position 1 fails the
        // first test (1 < 1) and matches the second (1 == 1), so it becomes the citations header.
        if (position < (computeItemOffset(ViewType.NOTIFICATION) + notifications.size())) {
            return ViewType.NOTIFICATION.ordinal();
        } else if (position == (computeItemOffset(ViewType.NOTIFICATION) + notifications.size())) {
            return ViewType.CITATION_TITLE.ordinal();
        } else if (position < (computeItemOffset(ViewType.CITATION) + citations.size())) {
            return ViewType.CITATION.ordinal();
        } else if (position == (computeItemOffset(ViewType.CITATION) + citations.size())) {
            return ViewType.PERMITS_TITLE.ordinal();
        } else if (position < computeItemOffset(ViewType.PERMIT) + permits.size()) {
            return ViewType.PERMIT.ordinal();
        }

        return super.getItemViewType(position);
    }

    /**
     * Returns the position of the first data row of a section. Notifications start at 1, after the
     * banner. Each later section starts after the previous section's rows plus its own header,
     * computed recursively. Banner and header types have no offset and reach the exception.
     */
    private int computeItemOffset(ViewType viewType) {
        switch (viewType) {
            case NOTIFICATION:
                return 1;
            case CITATION:
                return computeItemOffset(ViewType.NOTIFICATION) + notifications.size() + 1;
            case PERMIT:
                return computeItemOffset(ViewType.CITATION) + citations.size() + 1;
        }

        throw new RuntimeException("Offset for header item is not supported");
    }

    @Override
    public int getItemCount() {
        // The banner and the two headers are always counted, so a vehicle with no history still
        // has 3 rows.
        return citations.size() + permits.size() + notifications.size() + 3;
    }

    /**
     * Inserting at the section start plus the old size puts the new row last among permits. For
     * example, a permits offset of 6 with 3 permits gives position 9.
     */
    public void addPermit(VehiclePermit permit) {
        int oldSize = permits.size();
        permits.add(permit);
        notifyItemInserted(computeItemOffset(ViewType.PERMIT) + oldSize);
    }

    /**
     * Attaches the notification to the first loaded permit whose uid equals its permission field,
     * then rebinds that row. If no permit matches yet, nothing is stored, so a permit must be
     * added before its notifications. The adapter's own permitNotifications list is not changed
     * here.
     */
    public synchronized void addPermitNotification(PermitNotification permitNotification) {
        // toBlocking().firstOrDefault(null) runs the filter over the list on the calling thread
        // and yields null when nothing matches.
        VehiclePermit permit = Observable.from(permits).filter(i -> i.getUid() == permitNotification.permission).toBlocking().firstOrDefault(null);
        if (permit != null) {
            permit.getPermitNotifications().add(permitNotification);
            // The row position is the permits section start plus the permit's index. indexOf finds
            // that index by equals.
            notifyItemChanged(computeItemOffset(ViewType.PERMIT) + permits.indexOf(permit));
        }
    }

    /**
     * The new citation lands just before the permits header. notifyItemInserted lets RecyclerView
     * move that header and every permit row down one position.
     */
    public void addCitation(VehicleCitation citation) {
        int oldSize = citations.size();
        citations.add(citation);
        notifyItemInserted(computeItemOffset(ViewType.CITATION) + oldSize);
    }

    /**
     * Appending a notification shifts everything below it, including both headers, the citations
     * and the permits, down by one. The single insert notification covers that shift.
     */
    public void addNotification(VehicleNotification notification) {
        int oldSize = notifications.size();
        notifications.add(notification);
        notifyItemInserted(computeItemOffset(ViewType.NOTIFICATION) + oldSize);
    }

    /**
     * Inner rather than static, because binding reads the adapter's permits list to decide the
     * divider.
     */
    class PermitViewHolder extends ViewHolder<VehiclePermit> {
        @BindView(R.id.txtDistricts)
        TextView txtDistricts;
        @BindView(R.id.txtStallId)
        TextView txtStallId;
        @BindView(R.id.txtPermitNumber)
        TextView txtPermitNumber;
        @BindView(R.id.txtExpirationDate)
        TextView txtExpirationDate;
        @BindView(R.id.txtClassification)
        TextView txtClassification;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtCustomers)
        TextView txtCustomerName;
        @BindView(R.id.lblCustomers)
        TextView lblCustomerName;
        @BindView(R.id.txtStallType)
        TextView txtStallType;
        @BindView(R.id.lblStallType)
        TextView lblStallType;
        @BindView(R.id.txtValidLocations)
        TextView txtValidLocations;
        @BindView(R.id.itemDivider)
        View itemDivider;
        @BindView(R.id.lblValidLocations)
        TextView lblValidLocations;
        @BindView(R.id.lblDistricts)
        TextView lblDistricts;
        @BindView(R.id.lblStallId)
        TextView lblStallId;
        @BindView(R.id.warningIcon)
        ImageView warningIcon;
        @BindView(R.id.permitNotificationsContainer)
        LinearLayout permitNotificationsContainer;

        public PermitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every part of the row is set on each call, because a recycled holder still carries the
         * previous permit's state.
         */
        @Override
        public void bindView(VehiclePermit vehiclePermit) {
            addPermitNotifications(vehiclePermit);
            txtPermitNumber.setText(vehiclePermit.getNumber());
            txtExpirationDate.setText(vehiclePermit.getExpirationDateString());
            txtClassification.setText(vehiclePermit.getClassification());

            txtStatus.setText(vehiclePermit.getStatus());
            txtCustomerName.setText(vehiclePermit.getRelatedCustomers());
            txtStallId.setText(vehiclePermit.getStallId());
            txtStallType.setText(vehiclePermit.getStallType());
            txtValidLocations.setText(vehiclePermit.getValidLocations());
            txtDistricts.setText(vehiclePermit.getDistricts());

            // The warning icon appears only when at least one notification is attached to this
            // permit.
            warningIcon.setVisibility(vehiclePermit.getPermitNotifications().isEmpty() ? View.GONE : View.VISIBLE);

            // The last permit hides its divider. Its index is found with indexOf, which scans the
            // list by equals on each bind.
            if (permits.indexOf(vehiclePermit) == permits.size() - 1) {
                itemDivider.setVisibility(View.GONE);
            } else {
                itemDivider.setVisibility(View.VISIBLE);
            }

            txtStatus.setTextColor(Utils.getStatusColor(vehiclePermit.getStatus(), itemView.getContext()));

            // Optional fields hide both their value and their label when blank. The other fields
            // never have their visibility changed here.
            setFieldVisibility(vehiclePermit.getStallType(), txtStallType, lblStallType);
            setFieldVisibility(vehiclePermit.getStallId(), txtStallId, lblStallId);
            setFieldVisibility(vehiclePermit.getValidLocations(), txtValidLocations, lblValidLocations);
            setFieldVisibility(vehiclePermit.getDistricts(), txtDistricts, lblDistricts);
        }

        /**
         * Hides the value and its label when the value is null, empty, or only whitespace.
         * Non-blank values show both.
         */
        private void setFieldVisibility(String value, TextView valueTextView, TextView labelTextView) {
            // isEmpty runs first, so trim() is never called on null. For example, "  " trims to
            // empty and hides both views.
            if (TextUtils.isEmpty(value) ||
                    TextUtils.isEmpty(value.trim())) {
                valueTextView.setVisibility(View.GONE);
                labelTextView.setVisibility(View.GONE);
            } else {
                valueTextView.setVisibility(View.VISIBLE);
                labelTextView.setVisibility(View.VISIBLE);
            }
        }

        private void addPermitNotifications(VehiclePermit permit) {
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // The container is looked up again by id instead of through the bound field. Both
            // refer to the same view.
            LinearLayout permitNotificationsContainer = itemView.findViewById(R.id.permitNotificationsContainer);
            // Clearing first stops rows from piling up when a recycled holder, or a rebind after
            // addPermitNotification, reaches this method again.
            permitNotificationsContainer.removeAllViews();
            for (PermitNotification permitNotification : permit.getPermitNotifications()) {
                // Each notification gets its own row from the same layout that
                // NotificationViewHolder uses. With a null parent, the root's layout attributes
                // are not applied before addView.
                View permitNotificationView = inflater.inflate(R.layout.vehicle_history_warning_row, null);
                permitNotificationsContainer.addView(permitNotificationView);

                TextView description = permitNotificationView.findViewById(R.id.txtWarningTitle);
                TextView noteView = permitNotificationView.findViewById(R.id.txtNotes);

                description.setText(permitNotification.Description.toUpperCase());

                // Blank notes, not only empty ones, hide the note line.
                if (StringExtKt.isNullOrBlank(permitNotification.Note)) {
                    noteView.setVisibility(View.GONE);
                } else {
                    noteView.setVisibility(View.VISIBLE);
                    noteView.setText(permitNotification.Note);
                }
            }
        }
    }

    /**
     * Inner, so it can read citationPreferences and the citations list.
     */
    class CitationViewHolder extends ViewHolder<VehicleCitation> {

        @BindView(R.id.txtCitationNumber)
        TextView txtCitationNumber;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtViolation)
        TextView txtViolation;
        @BindView(R.id.txtWhere)
        TextView txtWhere;
        @BindView(R.id.txtFine)
        TextView txtFine;
        @BindView(R.id.txtComments)
        TextView txtComments;
        @BindView(R.id.lblFine)
        TextView lblFine;
        @BindView(R.id.itemDivider)
        View itemDivider;

        /**
         * Captured once from the layout, so a reused row that showed the gray "N/A" can get its
         * original comment color back.
         */
        private final ColorStateList defaultCommentsColor;

        public CitationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultCommentsColor = txtComments.getTextColors();
        }

        @Override
        public void bindView(VehicleCitation vehicleCitation) {
            txtCitationNumber.setText(vehicleCitation.CitationNumber);
            txtDate.setText(vehicleCitation.getDateString());
            txtViolation.setText(vehicleCitation.getViolation().getTitle());
            txtWhere.setText(vehicleCitation.getLocation().getTitle());
            // Both fine views are made visible first, because the suppressed-amount branch below
            // hides them and the holder may be reused.
            lblFine.setVisibility(View.VISIBLE);
            txtFine.setVisibility(View.VISIBLE);
            // Warnings never show an amount. The text is na_warning, replaced by the HTML string
            // na_warning_void when the warning is also void.
            if (vehicleCitation.IsWarning) {
                txtFine.setText(R.string.na_warning);
                if (vehicleCitation.IsVoid) {
                    txtFine.setText(Utils.fromHtml((itemView.getContext().getString(R.string.na_warning_void))));
                }
            } else {
                // When amounts are shown, the text is the formatted amount, then " - ", then a
                // status. A trimmed, case-insensitive "zero balance" becomes "Paid", and IsVoid
                // overrides any status with "Void".
                if (citationPreferences.isSuppressAmountDue() == false) {
                    String money = TextHelper.MoneyFormat(vehicleCitation.AmountDue);
                    String prefix = money + " - ";
                    String status = vehicleCitation.getStatusString();
                    if (status.toLowerCase().trim().equals("zero balance")) {
                        status = "Paid";
                    }
                    if (vehicleCitation.IsVoid) {
                        status = "Void";
                    }
                    String text = prefix + status;
                    // Only the status part, from prefix.length() to the end, is colored: green for
                    // paid, red for unpaid or void, and plain text otherwise. For example, with
                    // amount text of length M and status "Paid", the span covers M + 3 up to M +
                    // 7.
                    Spannable spannable = new SpannableString(text);
                    if (status.toLowerCase().trim().equals("paid")) {
                        spannable.setSpan(new ForegroundColorSpan(MainApplication.getInstance().getResources().getColor(R.color.green_on_gray)), prefix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtFine.setText(spannable);
                    } else if (status.toLowerCase().trim().equals("unpaid") || status.toLowerCase().trim().equals("void")) {
                        spannable.setSpan(new ForegroundColorSpan(MainApplication.getInstance().getResources().getColor(R.color.warningRed)), prefix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtFine.setText(spannable);
                    } else {
                        txtFine.setText(text);
                    }

                } else {
                    lblFine.setVisibility(View.GONE);
                    txtFine.setVisibility(View.GONE);
                }
            }
            // Only an exact empty string shows a gray "N/A". Any other value, null included, takes
            // the else branch, which also restores the layout color on reused rows.
            if ("".equals(vehicleCitation.getComments())) {
                txtComments.setText("N/A");
                txtComments.setTextColor(txtComments.getContext().getColor(R.color.mb_text_color_dark_gray));
            } else {
                txtComments.setText(vehicleCitation.getComments());
                txtComments.setTextColor(defaultCommentsColor);
            }

            // The last citation hides its divider, using the same indexOf lookup as the permit
            // rows.
            if (citations.indexOf(vehicleCitation) == citations.size() - 1) {
                itemDivider.setVisibility(View.GONE);
            } else {
                itemDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static, because it needs nothing from the adapter.
     */
    static class NotificationViewHolder extends ViewHolder<VehicleNotification> {
        @BindView(R.id.txtWarningTitle)
        TextView warningText;
        @BindView(R.id.txtNotes)
        TextView txtNotes;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(VehicleNotification notification) {
            // A null description is replaced with an empty string on the notification object
            // itself. The uppercase call then cannot fail, and the object stays changed
            // afterwards.
            if (notification.Description == null) {
                notification.Description = "";
            }
            warningText.setText(notification.Description.toUpperCase());
            // Unlike permit notes, a whitespace-only note counts as present here; only null or ""
            // hides it.
            if (notification.Note != null && !notification.Note.equals("")) {
                txtNotes.setText(notification.Note);
                txtNotes.setVisibility(View.VISIBLE);
            } else {
                txtNotes.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the two banner flags. A new instance is built each time position 0 binds.
     */
    static class SourceDataModel {

        private boolean isRealTime;
        private boolean isHavePendingData;

        public SourceDataModel(boolean isRealTime, boolean isHavePendingData) {
            this.isRealTime = isRealTime;
            this.isHavePendingData = isHavePendingData;
        }
    }

    /**
     * Color, text and icon all switch together on isRealTime, while the pending icon follows its
     * own flag, so four banner states are possible.
     */
    static class SourceViewHolder extends ViewHolder<SourceDataModel> {

        @BindView(R.id.txtDataStatus)
        TextView textView;
        @BindView(R.id.imgDataIcon)
        ImageView imageView;
        @BindView(R.id.imgDataPendingIcon)
        ImageView ivPendingIcon;
        @BindView(R.id.containerDataSource)
        View container;

        public SourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(SourceDataModel model) {
            container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                    model.isRealTime ? R.color.online_color : R.color.offline_color));
            ivPendingIcon.setVisibility(model.isHavePendingData ? View.VISIBLE : View.GONE);
            textView.setText(model.isRealTime ? R.string.realTimeData : R.string.offlineData);
            imageView.setImageResource(model.isRealTime ? R.drawable.icon_wifi : R.drawable.icon_db);
        }
    }

    /**
     * The "no permits" text is set once in the constructor. bindView only toggles the empty view.
     */
    static class PermitsHeaderViewHolder extends ViewHolder<Boolean> {

        @BindView(R.id.lblEmptyRowText)
        TextView emptyText;
        @BindView(R.id.emptyView)
        View emptyView;

        public PermitsHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            emptyText.setText(R.string.noPermitsForVehicle);
        }

        @Override
        public void bindView(Boolean emptyVisible) {

            // The flag is true only after notifyLoadFinished and with no permits loaded, so the
            // message stays hidden while results are still arriving.
            emptyView.setVisibility(emptyVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same pattern as the permits header, with the "no citations" text. The empty view shows only
     * when loading has finished and the citations list is empty.
     */
    static class CitationHeaderViewHolder extends ViewHolder<Boolean> {

        @BindView(R.id.lblEmptyRowText)
        TextView emptyText;
        @BindView(R.id.emptyView)
        View emptyView;

        public CitationHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            emptyText.setText(R.string.noCitationForVehicle);
        }

        @Override
        public void bindView(Boolean emptyViewVisible) {
            emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Common base for every row. onBindViewHolder calls bindView through this type, so each
     * subclass overrides it for the item type its view type receives.
     */
    static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing, so a holder that does not override it keeps whatever its layout shows.
         */
        public void bindView(T item) {
            //stub
        }
    }

    /**
     * Ordinals double as RecyclerView view-type ints. getItemViewType and onCreateViewHolder both
     * convert through ordinal(), so reordering the constants stays consistent but renumbers the
     * types.
     */
    private enum ViewType {
        PERMIT, NOTIFICATION, CITATION, DATA_SOURCE, CITATION_TITLE, PERMITS_TITLE
    }
}
