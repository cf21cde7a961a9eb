/*
 * Pager adapter for the header gallery, with one ZoomageView page per image URI loaded through
 * Picasso. Each page's touch listener reports whether two fingers are down as a ZoomMode event and
 * toggles the parent ZoomageViewPager's paging to match. destroyItem detaches that listener before
 * removing the page.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.jsibbold.zoomage.ZoomageView
import com.squareup.picasso.Picasso
import com.raldanor.enforcement.R
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventUI

import io.reactivex.subjects.Subject

internal class ZoomageViewPagerAdapter(
    private val inflater: LayoutInflater,
    private val urls: List<Uri>,
    private val picasso: Picasso,
    val uiEvents: Subject<EventUI>?,
) : PagerAdapter() {

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val view =
            inflater.inflate(R.layout.item_multiple_plate_header_image, viewGroup, false) as ZoomageView

        // fit and centerInside scale the image to the view's measured size without cropping, and
        // the gallery icon shows until loading ends.
        picasso.load(urls[position])
            .fit()
            .centerInside()
            .placeholder(android.R.drawable.ic_menu_gallery)
            .into(view)

        // A two-finger touch means zooming, so paging is paused meanwhile
        view.setOnTouchListener { _, event ->
            uiEvents?.onNext(MultiplePlateScreenEventUI.ZoomMode(event.pointerCount == 2))

            (viewGroup as ZoomageViewPager).setPagingEnabled(!(event.pointerCount == 2))

            // Returning false leaves the touch to the ZoomageView's own zoom handling.
            false
        }

        viewGroup.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        (view as View).setOnTouchListener(null)
        collection.removeView(view)
    }

    override fun getCount(): Int = urls.size

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view === o
}
