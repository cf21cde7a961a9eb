/*
 * Searchable list screen shared by the lookup pickers. It inflates a list and a search box, and
 * each edit to the search box is forwarded to CursorFragment so that every registered loader is
 * refiltered. Tapping a row puts that item into the host activity's result as RESULT_OK and
 * finishes the activity. Subclasses fill the list through getListView once the view exists.
 */
package com.raldanor.enforcement.fragments.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.odc.LookupBaseEntity;

public class ListViewCursorFragment extends CursorFragment {
    /**
     * Intent extra key under which the picked LookupBaseEntity is returned to the caller.
     */
    public static final String EXTRA_DATA = "dataItem";

    private ListView listView;
    private EditText search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_generic_searchable_list, container, false);
        listView = view.findViewById(R.id.lstItems);
        search = view.findViewById(R.id.txtSearch);
        // The item is cast to LookupBaseEntity, so every adapter attached to this list must return
        // such objects from getItem.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            Intent i = new Intent();
            i.putExtra(EXTRA_DATA, (LookupBaseEntity) parent.getAdapter().getItem(position));
            getLifecycleActivity().setResult(Activity.RESULT_OK, i);
            getLifecycleActivity().finish();
        });
        // Every change to the text restarts all loaders, including changes that leave the box
        // empty, which sends an empty filter.
        search.addTextChangedListener(watcher);
        // Focus goes to the search box so that typing can start right away.
        search.requestFocus();
        return view;
    }

    /**
     * Kept in one field so that onDestroyView removes the same object that onCreateView added.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            onSearchTextChanged(s.toString());
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super has destroyed the loaders. It assumes onCreateView ran and set search.
        search.removeTextChangedListener(watcher);
    }

    /**
     * Returns null before onCreateView. Subclasses should use it only from onViewCreated onward.
     */
    public ListView getListView() {
        return listView;
    }
}
