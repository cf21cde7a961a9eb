/*
 * A ViewPager whose swiping can be switched off; the header gallery's adapter does this while a
 * page is being pinch-zoomed.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate.items

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ZoomageViewPager(context: Context, attrs: AttributeSet) : ViewPager(
    context, attrs
) {
    private var isPagingEnabled = true
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When paging is off the event is left unhandled. Any exception from the base handling is
        // swallowed and the event is reported as consumed.
        return try {
            if (isPagingEnabled) super.onTouchEvent(event) else false
        } catch (e: Exception) {
            true
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            if (isPagingEnabled) super.onInterceptTouchEvent(event) else false
        } catch (e: Exception) {
            true
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}
