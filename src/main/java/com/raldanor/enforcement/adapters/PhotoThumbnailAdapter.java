/*
 * Adapts a cursor of CitationPhoto rows into a thumbnail grid and opens a paged full-size view
 * when a thumbnail is tapped. Inside ReviewPhotos, taps either toggle the photo in the activity's
 * MultiSelectedPhotosToDelete list (multi-select on) or open an overlay pager (multi-select off).
 * A long press toggles multi-select. Inside an IFullImage activity, a thumbnail tap instead goes
 * to showFullImage, which swaps the scroll view for the pager and back. Both paths share the
 * pager, caption view and pager adapter fields, so getPhotoToDelete and rebuildItems only work
 * after one has run.
 */
package com.raldanor.enforcement.adapters;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.IFullImage;
import com.raldanor.enforcement.activities.ReviewPhotos;
import com.raldanor.enforcement.adapters.cursor.BaseListCursorAdapter;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

@Deprecated
public class PhotoThumbnailAdapter extends BaseListCursorAdapter<CitationPhoto> {
    private final AppCompatActivity activity;
    private LayoutInflater inflater;
    /**
     * These three stay null until a thumbnail opens the full-photo pager; rebuildItems checks for
     * that, but getPhotoToDelete and setFullPhotoText do not.
     */
    private FullPhotoPageViewAdapter fullPhotoPageViewAdapter;
    private ViewPager vpFullPhoto;
    private TextView tvFullPhotoText;

    @Inject Picasso picasso;

    /**
     * Assigned in getView when the activity is a ReviewPhotos; the long-press listener uses it.
     */
    ReviewPhotos reviewPhotos;

    /**
     * Keeps the caption in step with the page the user swipes to.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setFullPhotoText(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The number shown is 1-based (position 0 shows "1"), while the file name comes from the
     * pager's current item.
     */
    private void setFullPhotoText(int position)
    {
        tvFullPhotoText.setText(tvFullPhotoText.getContext().getString(R.string.full_photo_text,
                position + 1, fullPhotoPageViewAdapter.getPhotoToDelete(vpFullPhoto.getCurrentItem()).getUri().getLastPathSegment()));
    }

    public CitationPhoto getPhotoToDelete()
    {
        return fullPhotoPageViewAdapter.getPhotoToDelete(vpFullPhoto.getCurrentItem());
    }

    @Override
    protected CitationPhoto initFromCursor(Cursor cursor) {
        return new CitationPhoto().init(cursor);
    }

    /**
     * Returns false, so the long press is not reported as consumed.
     */
    View.OnLongClickListener thumbnailLongLick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            reviewPhotos.ToggleMultiSelectMode();
            return false;
        }
    };

    public PhotoThumbnailAdapter(final AppCompatActivity activity) {
        // Injection comes first so picasso is set before any getView call loads an image.
        MainApplication.getAppComponent().inject(this);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so everything below resets checked state, border, visibility and
        // listeners on each call rather than relying on what the reused view held.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.photo_thumbnail, parent, false);
        }
        final CitationPhoto item = selectedOrSelf(getItem(position));
        final RelativeLayout btnThumbnail = convertView.findViewById(R.id.btnThumbnail);
        final ImageView imgThumbnail = convertView.findViewById(R.id.imgThumbnail);
        final CheckBox chkDelete = convertView.findViewById(R.id.chbDelete);
        final RelativeLayout thumbnailBorder = convertView.findViewById(R.id.layThumbnailBorder);
        final RelativeLayout deleteContainer = convertView.findViewById(R.id.layDeleteContainer);

        picasso
                .load(item.getUri())
                .config(Bitmap.Config.RGB_565).fit().centerCrop()
                .into(imgThumbnail);
        // Takes the text before the first dot of the file name, e.g. "IMG_12.jpg" gives "IMG_12";
        // a name with no dot is used whole.
        String[] slicks = (item.getUri().getLastPathSegment().split("\\."));
        convertView.setContentDescription(slicks[0]);
        // A reused row takes its checked state from MultiSelectedPhotosToDelete, where selection
        // is tracked.
        chkDelete.setChecked(activity instanceof ReviewPhotos && ((ReviewPhotos) activity).MultiSelectedPhotosToDelete.contains(item));

        if (activity instanceof ReviewPhotos){
            reviewPhotos = (ReviewPhotos)activity;
        }

        // With multi-select on, the checkbox container is shown and checked rows get the blue
        // border. With it off, both are cleared.
        if (activity instanceof ReviewPhotos) {
            if (reviewPhotos.MultiSelectActive) {
                deleteContainer.setVisibility(View.VISIBLE);
                if (chkDelete.isChecked()) {
                    thumbnailBorder.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.actionBarBlue));
                } else {
                    thumbnailBorder.setBackgroundColor(0);
                }
            } else {
                deleteContainer.setVisibility(View.GONE);
                thumbnailBorder.setBackgroundColor(0);
            }

            // Shared by the thumbnail and the checkbox. A checkbox has already flipped its own
            // state by the time onClick runs, so it is read as is. A thumbnail tap flips the
            // checkbox here instead.
            View.OnClickListener onClickListener = v -> {
                if (reviewPhotos.MultiSelectActive) {

                    boolean check = true;
                    if (v instanceof CheckBox) {
                        check = chkDelete.isChecked();
                    } else {
                        if (chkDelete.isChecked()) {
                            chkDelete.setChecked(false);
                            check = false;
                        } else {
                            chkDelete.setChecked(true);
                        }
                    }
                    if (check) {
                        // The contains checks keep the selection list free of duplicates and avoid
                        // removing a photo that is not there.
                        if (!reviewPhotos.MultiSelectedPhotosToDelete.contains(item)) {
                            thumbnailBorder.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.actionBarBlue));
                            reviewPhotos.MultiSelectedPhotosToDelete.add(item);
                        }
                    } else {
                        if (reviewPhotos.MultiSelectedPhotosToDelete.contains(item)) {
                            thumbnailBorder.setBackgroundColor(0);
                            reviewPhotos.MultiSelectedPhotosToDelete.remove(item);
                        }
                    }
                } else {

                    RelativeLayout layFullPhoto = this.activity.findViewById(R.id.layFullPhoto);
                    vpFullPhoto = this.activity.findViewById(R.id.vpFullPhoto);
                    CircleIndicator circleIndicator = this.activity.findViewById(R.id.circleIndicator);
                    tvFullPhotoText = this.activity.findViewById(R.id.tvPhotoText);
                    tvFullPhotoText.setShadowLayer(3, 0, 0, Color.BLACK);

                    // The pager gets a fresh list built from the cursor at tap time, so it
                    // reflects the rows present when the thumbnail was tapped.
                    fullPhotoPageViewAdapter = new FullPhotoPageViewAdapter(getPhotosList(), picasso);
                    vpFullPhoto.setAdapter(fullPhotoPageViewAdapter);
                    // Removing before adding keeps at most one registration of the listener,
                    // however many times the pager is reopened.
                    vpFullPhoto.removeOnPageChangeListener(onPageChangeListener);
                    vpFullPhoto.addOnPageChangeListener(onPageChangeListener);
                    circleIndicator.setViewPager(vpFullPhoto);
                    vpFullPhoto.setCurrentItem(position);

                    setFullPhotoText(position);

                    ((Button) this.activity.findViewById(R.id.btnTakeAdditionalPictures)).setVisibility(View.GONE);

                    layFullPhoto.setVisibility(View.VISIBLE);
                    vpFullPhoto.setVisibility(View.VISIBLE);
                    circleIndicator.setVisibility(View.VISIBLE);
                    tvFullPhotoText.setVisibility(View.VISIBLE);

                    // Tapping the overlay hides only the overlay layout; tapping the pager hides
                    // the pager and the indicator.
                    layFullPhoto.setOnClickListener(lv -> lv.setVisibility(View.INVISIBLE));
                    vpFullPhoto.setOnClickListener(lv -> {
                        circleIndicator.setVisibility(View.INVISIBLE);
                        lv.setVisibility(View.INVISIBLE);
                    });
                }
            };
            btnThumbnail.setOnClickListener(onClickListener);
            chkDelete.setOnClickListener(onClickListener);


            btnThumbnail.setOnLongClickListener(thumbnailLongLick);
            chkDelete.setOnLongClickListener(thumbnailLongLick);
        }
        // Accessibility
        imgThumbnail.setContentDescription(item.getUri().getLastPathSegment());
        // The image is disabled and its parent hides its descendants from accessibility, so the
        // row's description (the name without extension) is what gets announced.
        imgThumbnail.setEnabled(false); // Make imageView not accessible by voice.
        imgThumbnail.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                return;
            }
        });
        ((View) imgThumbnail.getParent()).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        // Runs after the ReviewPhotos listeners are set, so for an activity that is also an
        // IFullImage this replaces the thumbnail tap; the checkbox keeps its listener.
        if(activity instanceof IFullImage) {
            btnThumbnail.setOnClickListener(v -> showFullImage(position, item, getPhotosList(), true));
        }
        return convertView;
    }

    /**
     * getItem builds a new photo on every call, so a photo already in MultiSelectedPhotosToDelete
     * is matched by UUID and that stored instance is used instead.
     */
    private CitationPhoto selectedOrSelf(CitationPhoto photo) {
        if (activity instanceof ReviewPhotos)
            for (CitationPhoto selected : ((ReviewPhotos) activity).MultiSelectedPhotosToDelete)
                if (selected.getUUID().equals(photo.getUUID())) return selected;
        return photo;
    }

    /**
     * Each getItem call builds a new CitationPhoto, so the list holds new objects rather than the
     * ones in the selection list.
     */
    private List<CitationPhoto> getPhotosList() {
        List<CitationPhoto> photos = new ArrayList<>(getCount());
        for (int i = 0; i < getCount(); i++) {
            photos.add(getItem(i));
        }

        return photos;
    }

    /**
     * When doShow is true, the pager replaces the scroll view, and a pager tap calls this again
     * with false to switch back. The false path still rebuilds the pager adapter before hiding it.
     */
    private void showFullImage(final int position, final CitationPhoto item,
                               final List<CitationPhoto> photos, boolean doShow) {
        if(!(activity instanceof IFullImage)) return;
        View scrollView = activity.findViewById(R.id.scrollView);
        vpFullPhoto = activity.findViewById(R.id.vpFullPhoto);
        CircleIndicator circleIndicator = activity.findViewById(R.id.circleIndicator);
        tvFullPhotoText = activity.findViewById(R.id.tvPhotoText);
        tvFullPhotoText.setShadowLayer(1, 0, 0, Color.BLACK);

        fullPhotoPageViewAdapter = new FullPhotoPageViewAdapter(photos, picasso);
        vpFullPhoto.setAdapter(fullPhotoPageViewAdapter);
        vpFullPhoto.removeOnPageChangeListener(onPageChangeListener);
        vpFullPhoto.addOnPageChangeListener(onPageChangeListener);
        circleIndicator.setViewPager(vpFullPhoto);
        vpFullPhoto.setCurrentItem(position);

        setFullPhotoText(position);

        IFullImage iFullImage = (IFullImage)activity;
        if(doShow) {
            scrollView.setVisibility(View.GONE);
            vpFullPhoto.setVisibility(View.VISIBLE);
            circleIndicator.setVisibility(View.VISIBLE);
            tvFullPhotoText.setVisibility(View.VISIBLE);
            vpFullPhoto.setOnClickListener(null);
            vpFullPhoto.setOnClickListener(v -> showFullImage(position, item, photos, false));
            iFullImage.setFullImageShowing(true);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            vpFullPhoto.setVisibility(View.GONE);
            circleIndicator.setVisibility(View.GONE);
            tvFullPhotoText.setVisibility(View.GONE);
            iFullImage.setFullImageShowing(false);
        }
    }

    /**
     * Re-applies the pager adapter to the full photo pager, keeping the current page.
     */
    public void rebuildItems(){
        if (vpFullPhoto != null && fullPhotoPageViewAdapter != null) {
            int cur = vpFullPhoto.getCurrentItem();
            vpFullPhoto.setAdapter(fullPhotoPageViewAdapter);
            vpFullPhoto.setCurrentItem(cur);
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so an id is not stable when rows are inserted or removed.
        return position;
    }
}
