/*
 * Shows tire-chalk records read from a database cursor, marking rows that are flagged for
 * deletion. swapCursor turns every cursor row into a TireChalk, optionally resolves it further
 * through the QueryResolver, and hands the finished list to the parent adapter. cursorClosed
 * replaces that list with an empty one. Direct list setting from outside is blocked, so the cursor
 * is the only way data gets in. Each row holder asks the shared predicate whether its record's
 * local UUID is marked as deleted, and shows or hides a marker.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.cursor.CursorAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.odc.Observables;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.functions.Func1;

public class PendingTireChalksAdapter extends TireChalkRecordsAdapter implements CursorAdapter {

    private final QueryResolver resolver;
    private Func1<UUID, Boolean> isItemMarkedAsDeleted;

    public PendingTireChalksAdapter(final Context context,
                                    QueryResolver resolver,
                                    Func1<UUID, Boolean> isItemMarkedForDeletion) {
        super(context);
        this.resolver = resolver;
        // The predicate is passed to every ViewHolder this adapter creates, so the deleted-marker
        // state of all rows comes from one source.
        isItemMarkedAsDeleted = isItemMarkedForDeletion;
    }

    @Override
    public void swapCursor(final Cursor cursor) {
        // toBlocking().first() holds the calling thread until every row has been converted and
        // collected into one list.
        List<TireChalk> tireChalkList = Observables.fromCursorSafe(cursor)
                .map(c -> new TireChalk().init(c))
                .map(tireChalk -> this.resolver != null ? tireChalk.init(this.resolver) : tireChalk)
                .toList()
                .toBlocking()
                .first();

        super.setTireChalks(tireChalkList);
    }

    @Override
    public void cursorClosed() {
        // Calls super directly because this class's own setTireChalks override always throws.
        super.setTireChalks(new ArrayList<>());
    }

    @Override
    public void setTireChalks(List<TireChalk> tireChalks) {
        // Always throws: data must arrive through swapCursor or cursorClosed, which call the
        // parent's version.
        throw new RuntimeException("This adapter is designed to work with cursor only");
    }

    @Override
    public PendingTireChalksAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        return new PendingTireChalksAdapter.ViewHolder(inflater.inflate(R.layout.tire_chalk_row, viewGroup, false), isItemMarkedAsDeleted);
    }

    public static class ViewHolder extends TireChalkRecordsAdapter.ViewHolder {
        @BindView(R.id.btnDeleteIndicator)
        View deletedMarker;
        private final Func1<UUID, Boolean> isItemMarkedAsDeleted;

        public ViewHolder(View itemView, Func1<UUID, Boolean> isItemMarkedForDeletion) {
            super(itemView);
            isItemMarkedAsDeleted = isItemMarkedForDeletion;
            ButterKnife.bind(this, itemView);
        }

        /**
         * The full row rebind is skipped when the record equals the one already shown. The marker
         * is still refreshed every time because deletion state can change while the record stays
         * equal.
         */
        @Override
        public void bind(final TireChalk tireChalk) {
            if (!Objects.equal(this.data, tireChalk)) {
                super.bind(tireChalk);
            }

            deletedMarker.setVisibility(isItemMarkedAsDeleted.call(tireChalk.getLocalUUID()) ? View.VISIBLE : View.GONE);
        }
    }
}
