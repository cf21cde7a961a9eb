/*
 * Adds an edit mode to the citation list, switched from the title row's button. In edit mode each
 * row shows a delete checkbox and an upload button, and ticked rows are recorded by UUID in
 * itemsToDelete. Leaving edit mode removes the ticked citations, clears the marks and passes the
 * removed list to onCitationDeleted.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.CitationsAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;

public class EditableCitationAdapter extends CitationsAdapter {

    private boolean isEditMode = false;
    /**
     * Maps a citation's UUID to its checkbox state. Unticking stores false instead of removing the
     * entry, so a missing entry and false both count as not marked.
     */
    private ConcurrentHashMap<UUID, Boolean> itemsToDelete = new ConcurrentHashMap<>();
    private Action1<List<Citation>> onCitationDeleted;
    private Action1<Citation> onErroredCitationUpload;
    private Action2<EditableCitationAdapter, Boolean> onModeChanged;

    public EditableCitationAdapter(String title, Action1<Citation> citationClick, QueryResolver resolver) {
        super(title, citationClick, resolver);
    }

    public void setOnErroredCitationUpload(Action1<Citation> onErroredCitationUpload) {
        this.onErroredCitationUpload = onErroredCitationUpload;
    }

    private void setOnEditModeCahngeListener(Action2<EditableCitationAdapter, Boolean> onModeChanged) {
        this.onModeChanged = onModeChanged;
    }

    private void setCitationDeleted(Citation citation, boolean deleted) {
        itemsToDelete.put(citation.getUUID(), deleted);
        // Position 0 is refreshed as well, so a title row there can switch its label between
        // Delete and Exit.
        notifyItemChanged(getItemPosition(getItems().indexOf(citation)));
        notifyItemChanged(0);
    }

    @Override
    protected EditableCitationViewHolder createCitationViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new EditableCitationViewHolder(inflater.inflate(R.layout.pending_citation_row, parent, false));
    }

    @Override
    protected TitleViewHolder createTitleViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new EditableTitleViewHolder(inflater.inflate(R.layout.item_citation_title_editable, parent, false));
    }

    private boolean isCitationSetToDelete(Citation citation) {
        Boolean setToDelete = itemsToDelete.get(citation.getUUID());
        return setToDelete == null ? false : setToDelete;
    }

    private void changeMode() {
        // XOR with true flips the flag. Entering edit mode only redraws rows; the deletion below
        // runs only when switching back to normal mode.
        isEditMode ^= true;
        notifyDataSetChanged();
        if (isEditMode) return;

        List<Citation> toDelete = new ArrayList<>();

        // Ticked citations are collected first and removed afterwards, so the items list is not
        // changed while it is being iterated.
        Observable.from(getItems()).filter(this::isCitationSetToDelete).doOnNext(toDelete::add)
                .subscribe();

        Observable.from(toDelete).forEach(getItems()::remove);
        itemsToDelete.clear();
        notifyDataSetChanged();
        // The callback gets the list even when it is empty, for example when Exit was tapped with
        // nothing ticked.
        if (onCitationDeleted != null) onCitationDeleted.call(toDelete);
        // Reached only when leaving edit mode, so onModeChanged is always called with false here.
        if (onModeChanged != null) onModeChanged.call(this, isEditMode);
    }

    public void setOnCitationDeleted(Action1<List<Citation>> onCitationDeleted) {
        this.onCitationDeleted = onCitationDeleted;
    }

    private void uploadErroredCitation(Citation citation) {
        if (onErroredCitationUpload != null) onErroredCitationUpload.call(citation);
    }

    public class EditableCitationViewHolder extends CitationViewHolder {

        @BindView(R.id.btnDeleteCitation) View deleteIndicator;
        @BindView(R.id.btnUploadErroredCitation) View uploadIndicator;
        @BindView(R.id.ivUpload) ImageView ivUpload;
        @BindView(R.id.rightArrow) ImageView rightArrow;
        @BindView(R.id.cbDelete) CheckBox cbDelete;

        public EditableCitationViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Citation citation) {
            super.bind(citation);

            deleteIndicator.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            cbDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            // The new listener is attached before setChecked, so restoring the stored state can
            // only report this citation's own value. Posting delays the store and the notify calls
            // until the current bind has finished.
            cbDelete.setOnCheckedChangeListener((button, checked) ->
                    cbDelete.post(() -> setCitationDeleted(citation, checked)));
            cbDelete.setChecked(isCitationSetToDelete(citation));
            uploadIndicator.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            rightArrow.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            // In edit mode a row tap does nothing; otherwise it passes the citation to
            // citationClick.
            itemView.setOnClickListener(isEditMode ? v -> {
            } : v -> citationClick.call(citation));
            // Only citations not yet uploaded get a working upload button in edit mode. Other rows
            // get a no-op listener so a recycled holder does not keep the previous row's upload
            // action.
            if (isEditMode && !citation.getUploaded()) {
                ivUpload.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.buttonColor));
                uploadIndicator.setOnClickListener(v -> uploadErroredCitation(citation));
            } else {
                uploadIndicator.setOnClickListener(v -> {});
                ivUpload.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.green_on_gray));
            }
        }
    }

    public class EditableTitleViewHolder extends TitleViewHolder {

        @BindView(R.id.btnEditMode) TextView btnEdit;

        public EditableTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            btnEdit.setOnClickListener(v -> changeMode());
        }

        @Override
        public void bind(String title) {
            super.bind(title);
            if (isEditMode) {
                // The label reads Delete, in red, while any citation is ticked, and Exit when none
                // is ticked.
                btnEdit.setText(hasItemsToDelete() ? R.string.delete : R.string.exit);
                btnEdit.setTextColor(hasItemsToDelete() ?
                        itemView.getResources().getColor(R.color.warningRed) : itemView.getResources().getColor(R.color.buttonColor));
            } else {
                btnEdit.setTextColor(itemView.getResources().getColor(R.color.green_on_gray));
                btnEdit.setText(R.string.edit);
            }

            btnEdit.setVisibility(getItems().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private boolean hasItemsToDelete() {
        // Stops at the first true value and returns false when every mark is false or the map is
        // empty.
        return Observable.from(itemsToDelete.values())
                .filter(Boolean::valueOf)
                .toBlocking()
                .firstOrDefault(false);
    }

    /**
     * The mark is dropped too, so an old true entry cannot keep the title showing Delete.
     */
    public void removeCitation(Citation citation) {
        citations.remove(citation);
        itemsToDelete.remove(citation.getUUID());
        notifyDataSetChanged();
    }
}
