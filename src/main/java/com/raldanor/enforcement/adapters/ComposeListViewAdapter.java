/*
 * Joins several BaseAdapters into one list adapter. A global position is resolved by walking the
 * children in insertion order and summing their counts; this finds the owning child and the
 * position inside it. Item, id, view and enabled queries are then delegated to that child. View
 * types stay distinct because each child's types are offset by the summed type counts of the
 * earlier children, and one shared DataSetObserver on every added child makes any child change
 * notify this adapter.
 */
package com.raldanor.enforcement.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComposeListViewAdapter extends BaseAdapter {

    private List<BaseAdapter> cursorAdapters = new ArrayList<>();


    public void addAdapter(BaseAdapter adapter) {
        cursorAdapters.add(adapter);
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int i = 0;
        for (BaseAdapter adapter : cursorAdapters) {
            i += adapter.getCount();
        }
        return i;
    }

    @Override
    public Object getItem(int i) {
        return getAdapterByPosition(i).getItem(getChildAdapterPosition(i));
    }

    @Override
    public long getItemId(int i) {
        return getAdapterByPosition(i).getItemId(getChildAdapterPosition(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getAdapterByPosition(i).getView(getChildAdapterPosition(i), view, viewGroup);
    }

    @Override
    public int getViewTypeCount() {
        int count = 0;
        for (BaseAdapter adapter : cursorAdapters) {
            count += adapter.getViewTypeCount();
        }
        // At least 1, because ListView rejects a view type count below 1, as would arise with no
        // adapters added.
        return Math.max(count, 1);
    }

    @Override
    public int getItemViewType(int i) {
        BaseAdapter owner = getAdapterByPosition(i);
        int offset = 0;
        for (BaseAdapter adapter : cursorAdapters) {
            if (adapter == owner) {
                int type = adapter.getItemViewType(getChildAdapterPosition(i));
                // Negative child types such as IGNORE_ITEM_VIEW_TYPE pass through unchanged;
                // others are offset, e.g. if the first child has 2 types, the second child's type
                // 0 becomes 2.
                return type < 0 ? type : offset + type;
            }
            offset += adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean isEnabled(int position) {
        try {
            return getAdapterByPosition(position).isEnabled(getChildAdapterPosition(position));
        } catch (NullPointerException e) {
            int firstAdapterCount = -1;
            int secondAdapterCount = -1;
            if (cursorAdapters.size() == 1) {
                firstAdapterCount = cursorAdapters.get(0).getCount();
            }
            if (cursorAdapters.size() == 2) {
                secondAdapterCount = cursorAdapters.get(1).getCount();
            }
            Logging.log("MEAAND-447", String.format(Locale.US, "Cursor adapters size = %s\n Cursor 1 count = %d\n Cursor 2 count = %d \n",
                    cursorAdapters.size(),
                    firstAdapterCount,
                    secondAdapterCount
            ), e);
            return false;
        }
    }


    public BaseAdapter getAdapterByPosition(int position) {
        int i = 0;
        for (BaseAdapter adapter : cursorAdapters) {
            i += adapter.getCount();
            // First child whose running total exceeds position, e.g. counts 3 and 2 put position 3
            // in the second child; null past the end.
            if (i > position) return adapter;
        }
        return null;
    }

    public int getChildAdapterPosition(int position) {
        int i = 0;
        for (BaseAdapter adapter : cursorAdapters) {
            if (adapter.getCount() + i > position) {
                // Subtracts the counts of preceding children, e.g. counts 3 and 2 map position 4
                // to 1 in the second child; -1 beyond all children.
                return position - i;
            } else {
                i = i + adapter.getCount();
            }
        }
        return -1;
    }

    /**
     * One instance is shared by all children, so any child's change refreshes the whole joined
     * list.
     */
    DataSetObserver observer = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            ComposeListViewAdapter.this.notifyDataSetChanged();
        }
    };
}
