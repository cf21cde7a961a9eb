/*
 * Shows Citation objects in a RecyclerView, optionally after one header row. Items arrive either
 * through swapCursor or through addCitation, which appends without sorting. swapCursor reads each
 * cursor row into a Citation, initialises it with the QueryResolver, sorts the rows with the
 * current comparator and skips repeats. The header row exists whenever a title or a sort title is
 * set, and getCitationPosition and getItemPosition shift positions by one around it.
 * changeSortOrder re-sorts the held items and records the comparator that later swapCursor calls
 * use, while the adapter closes each held cursor once a newer one replaces it.
 */
package com.raldanor.enforcement.adapters;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.cursor.CursorAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.odc.Observables;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.util.CitationSortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class CitationsAdapter extends RecyclerView.Adapter<CitationsAdapter.ViewHolder> implements CursorAdapter {

    private final String title;
    /**
     * Synchronized wrapper; changeSortOrder assigns a new list instead of sorting in place, so a
     * reference taken earlier from getItems no longer reflects the adapter.
     */
    protected List<Citation> citations = Collections.synchronizedList(new ArrayList<>());
    protected final Action1<Citation> citationClick;
    protected final QueryResolver resolver;
    /**
     * Issue date ascending until changeSortOrder replaces it; swapCursor sorts incoming rows with
     * whichever comparator is current.
     */
    private Comparator<Citation> sorter = CitationSortOrder.BY_ISSUE_DATE_ASC;
    private String sortTitle;

    private static final int TITLE = 1;
    private static final int CITATION = 2;
    private Cursor cursor;

    public CitationsAdapter(String title, Action1<Citation> citationClick, QueryResolver resolver) {
        this.title = title;
        // A null click handler becomes a no-op, so CitationViewHolder.bind can call citationClick
        // without a null check.
        this.citationClick = citationClick != null ? citationClick : (Action1) citation -> {
        };
        this.resolver = resolver;
    }

    private boolean isTitleUsed() {
        // Either title suffices: with title null, calling changeSortOrder with a non-null
        // sortTitle still turns position 0 into a header.
        return title != null || sortTitle != null;
    }

    public CitationsAdapter(Action1<Citation> citationClick, QueryResolver resolver) {
        this(null, citationClick, resolver);
    }

    public CitationsAdapter(QueryResolver resolver) {
        this(null, resolver);
    }


    synchronized protected List<Citation> getItems() {
        return citations;
    }

    public Comparator<Citation> getSorter() {
        return sorter;
    }

    public String getSortTitle() {
        return sortTitle;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Only position 0 can be the header; every other position maps to a citation.
        if (isTitleUsed() && position == 0) {
            type = TITLE;
        } else {
            type = CITATION;
        }
        return type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TITLE:
                return createTitleViewHolder(parent, inflater);
            case CITATION:
                return createCitationViewHolder(parent, inflater);
            default:
                throw new RuntimeException("View type " + viewType + " is not supported");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The fixed title is set once in the TitleViewHolder constructor, so only the sort
            // title is refreshed on each bind.
            case TITLE:
                ((TitleViewHolder) holder).bind(sortTitle);
                break;
            // The position is shifted back past the header: with a header, position 3 reads
            // citations.get(2).
            case CITATION:
                ((CitationViewHolder) holder).bind(citations.get(getCitationPosition(position)));
        }
    }

    protected CitationViewHolder createCitationViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new CitationViewHolder(inflater.inflate(R.layout.pending_citation_row, parent, false));
    }

    protected TitleViewHolder createTitleViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new TitleViewHolder(inflater.inflate(R.layout.item_citation_title, parent, false));
    }

    protected int getCitationPosition(int position) {
        // Adapter position to list index: with a header, position 1 is index 0; without one,
        // positions are unchanged.
        return isTitleUsed() ? position - 1 : position;
    }

    protected int getItemPosition(int position) {
        // List index to adapter position, e.g. index 0 becomes position 1 when the header is
        // shown.
        return isTitleUsed() ? position + 1 : position;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list with a title still gives a count of 1.
        return isTitleUsed() ? citations.size() + 1 : citations.size();
    }

    public void addCitation(Citation citation) {
        // Appended at the end, with neither the sorter nor the duplicate check that swapCursor
        // applies.
        citations.add(citation);
        notifyDataSetChanged();
    }

    @Override
    public final synchronized void swapCursor(Cursor cursor) {

        // The list is cleared when forEach subscribes. Each row is then mapped to a Citation,
        // initialised with the resolver and added in the order of the current comparator.
        Observables.fromCursorSafe(cursor)
                .doOnSubscribe(() -> citations.clear())
                .map(this::initItemFromCursor)
                .map(citation -> citation.init(resolver))
                .sorted(sorter::compare)
                .forEach(citation -> {
                    // Duplicates are judged by Citation.equals; a repeated row is logged with its
                    // number and skipped, so the first in sorted order stays.
                    if (citations.contains(citation))
                        Logging.log(getClass().getName(), "Warning same item already added +" + citation.getNumber());
                    else
                        citations.add(citation);
                });
        // The new cursor is stored only after the rows are read, and storing it closes the one
        // held before.
        updateCursor(cursor);
        notifyDataSetChanged();
    }


    protected void updateCursor(Cursor cursor) {
        // The adapter owns the cursor it holds and closes it when another takes its place.
        if (this.cursor != null)
            this.cursor.close();
        this.cursor = cursor;
    }

    protected Citation initItemFromCursor(Cursor cursor) {
        return new Citation().init(cursor);
    }

    @Override
    public void cursorClosed() {
        // Closes the held cursor; the reference stays set until updateCursor replaces it.
        if (this.cursor != null)
            this.cursor.close();
    }

    synchronized public void changeSortOrder(String sortTitle, Comparator<Citation> sorter) {
        // Sorts the current items into a new synchronized list with a blocking Rx sort, then keeps
        // the comparator so later swapCursor calls use the same order.
        citations = Collections.synchronizedList(Observable.from(citations)
                .sorted(sorter::compare)
                .toList().toBlocking().first());
        this.sorter = sorter;
        this.sortTitle = sortTitle;
        notifyDataSetChanged();
    }


    /**
     * Common base type, so onCreateViewHolder can return either the title holder or the citation
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TitleViewHolder extends ViewHolder {
        @BindView(R.id.headerTitle)
        TextView titleView;
        @BindView(R.id.txtCurrentSort)
        TextView sortingType;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The fixed title is applied here once per holder, not on each bind.
            titleView.setText(title);
        }

        public void bind(String sortTitle) {
            sortingType.setText(sortTitle);
        }
    }

    public class CitationViewHolder extends ViewHolder {
        @BindView(R.id.lblCitationNumber)
        TextView lblCitationNumber;
        @BindView(R.id.lblPlateNumber)
        TextView lblPlateNumber;
        @BindView(R.id.lblIssueDate)
        TextView lblIssueDate;
        @BindView(R.id.lblViolation)
        TextView lblViolation;
        @BindView(R.id.txtPendingReason)
        TextView txtPendingReason;
        @BindString(R.string.CitationHistoryStatusVoided)
        String voided;
        @BindString(R.string.CitationHistoryStatusNotPrinted)
        String notPrinted;
        @BindString(R.string.CitationHistoryStatusNotUploaded)
        String notUploadedStatus;

        public CitationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Citation citation) {
            lblCitationNumber.setText(citation.getNumber());
            // Plate and state code are joined by two spaces, e.g. plate ABC123 with state code CA
            // shows as "ABC123  CA".
            lblPlateNumber.setText(citation.getVehicle().getPlateNumber() + "  " + citation.getVehicle().getState().getCode());
            lblIssueDate.setText(DateHelper.GetStandardDateTimeString(citation.getIssueDate()));
            lblViolation.setText(citation.getViolationType().getTitle());
            txtPendingReason.setText(getStatusString(citation));

            // The listener is reassigned on every bind so a recycled row reports the citation it
            // now shows.
            itemView.setOnClickListener(view -> citationClick.call(citation));
        }

        private String getStatusString(Citation citation) {

            // Citations flagged with an error show no status text at all.
            if (citation.isHasError()) return "";

            StringBuilder status = new StringBuilder();

            if (!citation.isUploaded()) {
                // A line break follows the not-uploaded text only when another status will follow,
                // that is when the citation is void or not printed.
                status.append(notUploadedStatus).append(citation.isVoid() || !citation.isPrinted() ? "\n" : "");
            }
            // Not printed takes precedence over void, so an unprinted void citation shows only
            // notPrinted; a citation that is not uploaded, printed and void gives
            // notUploadedStatus, a newline, then voided.
            if (!citation.isPrinted()) {
                status.append(notPrinted);
            } else {
                if (citation.isVoid()) {
                    status.append(voided);
                }
            }

            return status.toString();
        }
    }
}
