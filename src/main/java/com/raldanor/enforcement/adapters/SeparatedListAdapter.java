/*
 * Combines several list adapters into one ListView, each preceded by a header row holding its
 * section name. Every position lookup walks the sections in insertion order, subtracting each
 * section's count plus one for its header until the position falls inside a section. addSection
 * records each adapter in both sections and originalData. filter rebuilds sections from
 * originalData by case-insensitive substring match, casting each item to String, and an empty
 * query restores the original adapters.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.raldanor.enforcement.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class SeparatedListAdapter extends BaseAdapter {

    /**
     * getView takes header views from this adapter by section index, so its order has to match the
     * key order of sections.
     */
    public final ArrayAdapter<String> headers;
    public Map<String, Adapter> sections;
    /**
     * Unfiltered adapters by section name; filter reads only this map.
     */
    public Map<String, Adapter> originalData;

    public static final int TYPE_SECTION_HEADER = 0;

    public Context context;

    public SeparatedListAdapter(Context context) {
        sections = new LinkedHashMap<>();
        originalData = new LinkedHashMap<>();
        this.context = context;
        headers = new ArrayAdapter<>(context, R.layout.list_header);
    }

    public void addSection(String section, Adapter adapter) {
        headers.add(section);
        sections.put(section, adapter);
        originalData.put(section, adapter);
    }

    @Override
    public int getCount() {
        int total = 0;
        for (Adapter adapter : sections.values())
            total += adapter.getCount() + 1;
        return total;
    }

    @Override
    public Object getItem(int position) {
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;

            if (position == 0) return section;
            // Trace with sections of 2 and 3 items at position 4: the first section's size is 3,
            // so position becomes 1, which is item 0 of the second section.
            if (position < size) return adapter.getItem(position - 1);

            position -= size;
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is reserved for headers, and each section gets its own block of type ids after
        // it.
        int total = 1;
        for (Adapter adapter : this.sections.values())
            total += adapter.getViewTypeCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 1;
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;

            if (position == 0) return TYPE_SECTION_HEADER;
            // Offsets the child's type by the types of earlier sections; if the first adapter has
            // 2 types, the second adapter's type 0 becomes 3.
            if (position < size) return type + adapter.getItemViewType(position - 1);

            position -= size;
            type += adapter.getViewTypeCount();
        }
        return -1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not selectable.
        return (getItemViewType(position) != TYPE_SECTION_HEADER);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int sectionnum = 0;
        for (Object section : this.sections.keySet()) {
            Adapter adapter = sections.get(section);
            int size = adapter.getCount() + 1;

            if (position == 0) return headers.getView(sectionnum, convertView, parent);
            if (position < size) return adapter.getView(position - 1, convertView, parent);

            position -= size;
            sectionnum++;
        }
        return null;
    }

    public void filter(String text) {
        // Lower-casing both the query and each item makes the match ignore case.
        text = text.toLowerCase();

        sections.clear();
        if (text.length() == 0) {
            // copy so a later clear() does not wipe the original sections
            sections = new LinkedHashMap<>(originalData);
        } else {
            for (String key : originalData.keySet()) {
                // Each filtered section becomes a plain ArrayAdapter using list_item, whatever
                // adapter type the section had before.
                ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(context, R.layout.list_item);
                for (int i = 0; i < originalData.get(key).getCount(); i++) {
                    String str = (String) originalData.get(key).getItem(i);
                    if (str.toLowerCase().contains(text)) {
                        sectionAdapter.add(str);
                    }

                }
                sections.put(key, sectionAdapter);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
