/*
 * Joins RecyclerView adapters into one by summing child item counts in insertion order to resolve
 * positions. Each child's view type is packed together with the child's index, so
 * onCreateViewHolder can route creation back to that child. Each child is wrapped in an
 * AdapterHolder that observes it and re-emits its change events shifted by the child's starting
 * offset in the joined list. removeAdapter unregisters that observer before dropping the child.
 */
package com.raldanor.enforcement.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ComposeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // View types carry the child adapter index in the upper bits and the child's view type in the lower bits
    private static final int ADAPTER_INDEX_SHIFT = 16;
    /**
     * Low 16 bits hold the child type: child index 2 with type 5 encodes as (2 << 16) | 5 = 131077
     * and decodes back to 2 and 5.
     */
    private static final int ADAPTER_VIEWTYPE_MASK = (1 << ADAPTER_INDEX_SHIFT) - 1;
    private List<AdapterHolder> holders = new ArrayList<>();

    public void addAdapter(RecyclerView.Adapter adapter){
        // Only wraps and registers the child; no change is announced by this call.
        holders.add(new AdapterHolder(adapter));
    }

    public void removeAdapter(RecyclerView.Adapter adapter){
        // first() throws when the adapter was never added, so removal requires a prior addAdapter.
        AdapterHolder holder = Observable.from(holders)
                .filter((h) -> h.adapter == adapter)
                .toBlocking()
                .first();

        holder.onHolderDeleted();
        holders.remove(holder);
    }

    @Override
    public int getItemCount() {
        // Sums all child counts; with no children the reduce seed yields 0.
        return Observable.from(holders).map(h -> h.adapter.getItemCount())
                .reduce(0, (i1, i2) -> i1 + i2)
                .toBlocking()
                .first();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int adapterIndex = viewType >> ADAPTER_INDEX_SHIFT;
        int viewIndex = viewType & ADAPTER_VIEWTYPE_MASK;
        return holders.get(adapterIndex).adapter.onCreateViewHolder(viewGroup, viewIndex);
    }

    @Override
    public int getItemViewType(int position) {
        int adapterIndex = getAdapterIndex(position);
        int itemViewType = holders.get(adapterIndex).adapter.getItemViewType(getChildAdapterPosition(position));
        // Child types must lie between 0 and 65535 for onCreateViewHolder to decode the child
        // index and the child type back out of the result.
        return itemViewType | (adapterIndex << ADAPTER_INDEX_SHIFT);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bound by the child that owns the position, using the position local to that child.
        getAdapterByPosition(i).onBindViewHolder(viewHolder, getChildAdapterPosition(i));
    }

    public RecyclerView.Adapter getAdapterByPosition(int position) {
        int i = 0;
        for (AdapterHolder holder : holders) {
            i += holder.adapter.getItemCount();
            // First child whose running total exceeds position; positions at or past the total
            // throw.
            if (i > position) {
                return holder.adapter;
            }
        }
        throw new RuntimeException("Adapter not found");
    }

    public int getAdapterIndex(int position) {
        int i = 0;
        int j = 0;
        for (AdapterHolder holder : holders) {
            i += holder.adapter.getItemCount();
            if (i > position) {
                // Same walk yielding the index: counts 4, 0 and 3 put position 4 in child 2, since
                // an empty child never raises the running total.
                return j;
            }
            j++;
        }
        throw new RuntimeException("Adapter not found");
    }

    public int getChildAdapterPosition(int position) {
        int i = 0;
        for (AdapterHolder holder : holders) {
            if (holder.adapter.getItemCount() + i > position) {
                // Offset inside the owning child; -1 past the end.
                return position - i;
            } else {
                i = i + holder.adapter.getItemCount();
            }
        }
        return -1;
    }

    /**
     * Observes one child and translates its local change positions into positions in the joined
     * list.
     */
    private class AdapterHolder extends RecyclerView.AdapterDataObserver {

        private RecyclerView.Adapter adapter;

        private AdapterHolder(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(this);
        }

        private void onHolderDeleted() {
            adapter.unregisterAdapterDataObserver(this);
        }

        /**
         * Start of this child in the joined list: the summed counts of the children before it,
         * matched by identity.
         */
        private int getAdapterFirstIndex() {
            int i = 0;
            for (AdapterHolder holder : holders) {
                if (this.adapter == holder.adapter) {
                    return i;
                }
                i += holder.adapter.getItemCount();
            }
            throw new RuntimeException("Adapter has been removed");
        }

        @Override
        public void onChanged() {
            // A full change in any child refreshes the whole joined adapter.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(getAdapterFirstIndex() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(getAdapterFirstIndex() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(getAdapterFirstIndex() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(getAdapterFirstIndex() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int from = getAdapterFirstIndex() + fromPosition;
            int to = getAdapterFirstIndex() + toPosition;
            // Moves are forwarded one item at a time: a child at offset 10 moving 2 items from 0
            // to 5 emits moves 10 to 15 and 11 to 16.
            while (itemCount-- != 0) {
                notifyItemMoved(from++, to++);
            }
        }
    }

}
