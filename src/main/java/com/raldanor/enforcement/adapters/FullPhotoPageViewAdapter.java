/*
 * Supplies a ViewPager with one zoomable image page per CitationPhoto, in list order. Each page is
 * inflated when the pager asks for it, padded, given a gray background and loaded asynchronously
 * through Picasso. The page view itself serves as the pager's key object, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.raldanor.enforcement.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;

import java.util.List;

public class FullPhotoPageViewAdapter extends PagerAdapter {
    private List<CitationPhoto> photos;
    private Picasso picasso;

    public FullPhotoPageViewAdapter(final List<CitationPhoto> photos, Picasso picasso) {
        this.photos = photos;
        this.picasso = picasso;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomageView imageView = (ZoomageView)LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_multiple_plate_header_image, container, false);
        // 4 dp becomes device pixels; at a density of 2.0 that is 8.0, truncated to 8 px on every
        // side.
        float dp = 4;
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, container.getContext().getResources().getDisplayMetrics());
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setBackgroundColor(Color.GRAY);
        imageView.setContentDescription(photos.get(position).getUri().getLastPathSegment());
        picasso
                .load(photos.get(position).getUri())
                .config(Bitmap.Config.RGB_565).fit().centerInside()
                .placeholder(android.R.drawable.ic_menu_gallery)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Gives back the photo at the given page index; an index outside 0 to getCount()-1 throws from
     * List.get.
     */
    public CitationPhoto getPhotoToDelete(int currentItem) {
        return photos.get(currentItem);
    }
}
