/*
 * Shows lookup entities from a cursor as one-line rows, with an optional title header at position
 * 0. When the header is shown, every position shifts by one: the count gains one and getItem reads
 * cursor row position minus one. The header row is disabled, has no item and has id -1.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;

public abstract class LookupListCursorLoaderAdapter<ITEM extends LookupBaseEntity<ITEM>>
        extends BaseListCursorAdapter<ITEM> {

    private final AppCompatActivity context;
    private final String title;
    private BaseAdapter adapterAbove;

    /**
     * Builds each entity by reflection, so itemClass needs a no-argument constructor. A failure is
     * thrown as a RuntimeException while rows are being read.
     */
    public static <ITEM extends LookupBaseEntity<ITEM>> LookupListCursorLoaderAdapter<ITEM> create(final Class<ITEM> itemClass,
                                                                                                   AppCompatActivity activity, String title) {
        return new LookupListCursorLoaderAdapter<ITEM>(activity, title) {
            @Override
            protected ITEM initFromCursor(Cursor cursor) {
                try {
                    return itemClass.newInstance().init(cursor);
                } catch (InstantiationException e) {
                    throw new RuntimeException(e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    public static <ITEM extends LookupBaseEntity<ITEM>> LookupListCursorLoaderAdapter<ITEM> create(final Class<ITEM> itemClass,
                                                                                                   AppCompatActivity activity) {
        // With no title, hasTitle is always false, so each position maps straight to a cursor row.
        return create(itemClass, activity, null);
    }

    public LookupListCursorLoaderAdapter(AppCompatActivity context, String title) {
        this.context = context;
        this.title = title;
    }

    public long getItemId(int position) {
        if (!hasTitle()) {
            return getItem(position).getUid();
        } else {
            return position == 0 ? -1 : getItem(position).getUid();
        }
    }

    public ITEM getItem(int position) {
        if (!hasTitle()) {
            return super.getItem(position);
        } else {
            // Example with a title and three rows: the count is 4, position 0 is the header, and
            // position 2 returns the entity at cursor row 1.
            return position == 0 ? null : super.getItem(position - 1);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        return !hasTitle() || position != 0;
    }

    /**
     * convertView is not reused; every call inflates a new row.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!hasTitle()) {
            return initDataView(position, parent);
        } else {
            return position == 0 ? initTitleView(parent) : initDataView(position, parent);
        }
    }

    private View initDataView(int position, ViewGroup parent) {
        View rowView = context.getLayoutInflater().inflate(R.layout.list_item, parent, false);

        TextView title = rowView.findViewById(R.id.list_item_title);
        title.setText(getItem(position).getTitle());

        return rowView;
    }

    private View initTitleView(ViewGroup parent) {
        View rowView = context.getLayoutInflater().inflate(R.layout.list_header, parent, false);

        TextView title = rowView.findViewById(R.id.list_header_title);
        title.setText(this.title);

        return rowView;
    }

    @Override
    public int getCount() {
        return hasTitle() ? super.getCount() + 1 : super.getCount();
    }

    public boolean hasTitle() {
        // Uses the parent's raw row count. The header is left out when there are no rows, or when
        // adapterAbove is set and has no rows.
        return title != null && super.getCount() != 0 &&
                (adapterAbove == null || (adapterAbove != null && adapterAbove.getCount() != 0));
    }

    public void setAdapterAbove(BaseAdapter adapterAbove) {
        // The list is refreshed at once because hasTitle depends on the new adapter.
        this.adapterAbove = adapterAbove;
        notifyDataSetChanged();
    }
}
