/*
 * A read-only dropdown field that shows its text in a disabled colour until that text changes.
 * Each constructor blocks typing and focus, so the list opens only on touch. onTouchEvent lists
 * every entry, and onTextChanged restores the colour captured before the constructor greyed the
 * text.
 */
package com.raldanor.enforcement.lpr.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import com.raldanor.enforcement.R

class SpinnerWithHint : AutoCompleteTextView {

    private val initText = text
    /**
     * This is captured after the superclass applies the XML attributes but before the constructor
     * body sets the disabled colour. A colour of 0 falls back to black.
     */
    private val initTextColor = currentTextColor.let { if (it == 0) Color.BLACK else it }

    constructor(context: Context) : super(context) {
        maxLines = 1
        setSingleLine(true)
        isFocusable = false
        // With no focus and no key listener, the field can only be picked from, never typed into.
        keyListener = null
        setTextColor(ContextCompat.getColor(context, R.color.disabledText))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        maxLines = 1
        setSingleLine(true)
        isFocusable = false
        keyListener = null
        setTextColor(ContextCompat.getColor(context, R.color.disabledText))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        maxLines = 1
        setSingleLine(true)
        isFocusable = false
        keyListener = null
        setTextColor(ContextCompat.getColor(context, R.color.disabledText))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        maxLines = 1
        setSingleLine(true)
        isFocusable = false
        keyListener = null
        setTextColor(ContextCompat.getColor(this.context, R.color.disabledText))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val parent = super.onTouchEvent(event)
        // Filtering with null after the superclass handles the touch lists every adapter entry,
        // whatever the current text is. Nothing happens while the field is disabled.
        if (filter != null && isEnabled) {
            filter.filter(null)
            showDropDown()
        }
        return parent
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Once the text differs from the value held at construction, the greyed hint colour gives
        // way to the original colour.
        if (initTextColor != 0 && initText != text && currentTextColor != initTextColor) {
            setTextColor(initTextColor)
        }
    }

    override fun enoughToFilter(): Boolean {
        return true
    }
}
