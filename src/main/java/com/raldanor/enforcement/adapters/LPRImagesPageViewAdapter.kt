/*
 * Supplies a ViewPager with one zoomable image page per URI, loading each image through the
 * Picasso instance passed in. The pager calls instantiateItem to build and attach a page, and the
 * returned view itself serves as the page key. The pager then hands that key back to destroyItem
 * to detach the page.
 */
package com.raldanor.enforcement.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jsibbold.zoomage.ZoomageView
import com.squareup.picasso.Picasso
import com.raldanor.enforcement.R

class LPRImagesPageViewAdapter(private val images: List<Uri>, private val picasso: Picasso) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = LayoutInflater.from(container.context).
                inflate(R.layout.item_multiple_plate_header_image, container, false) as ZoomageView
        // Converts 4dp to pixels for the current screen density, so the gray border looks the same
        // size on every display.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                container.context.resources.displayMetrics).toInt()
        imageView.setPadding(padding, padding, padding, padding)
        imageView.setBackgroundColor(Color.GRAY)
        imageView.contentDescription = images[position].lastPathSegment
        // RGB_565 drops alpha to halve bitmap memory; fit scales the image to the view's measured
        // size, and centerInside keeps the whole image visible.
        picasso.load(images[position])
                .config(Bitmap.Config.RGB_565)
                .fit()
                .centerInside()
                .placeholder(android.R.drawable.ic_menu_gallery)
                .into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun getCount() = images.size

    /**
     * Identity works because instantiateItem returns the page view as its own key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
