/*
 * A zone picker that shows a string-resource prefix in front of the chosen zone name and keeps the
 * last non-blank zone in textBefore. Gaining focus clears the field for typing. Losing focus
 * restores the prefix with the typed or remembered zone. The lookup methods strip the prefix and
 * fall back to the remembered zone while the field is empty.
 */
package com.raldanor.enforcement.lpr.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import com.raldanor.enforcement.R
import com.raldanor.enforcement.data.objects.local.LPRZone
import java.util.Locale

class ZoneAutoCompleteTextView : AutoCompleteTextView {

    /**
     * [prefix] shown in front of the zone name in the field.
     */
    private val prefix = context.getString(R.string.zone_selector_prefix) + " "

    val initialText = "None"
    /**
     * This is only ever replaced with non-blank text, so it keeps the last real zone while focus
     * has cleared the field.
     */
    private var textBefore: String? = initialText

    constructor(context: Context) : super(context) {
        hint = initialText
        setTextWithPrefix(initialText)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hint = initialText
        setTextWithPrefix(initialText)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        hint = initialText
        setTextWithPrefix(initialText)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        hint = initialText
        setTextWithPrefix(initialText)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val parent = super.onTouchEvent(event)
        // This runs only while the field is focused. Filtering with null lists every adapter item,
        // whatever has been typed.
        if (filter != null && isFocused) {
            filter.filter(null)
            showDropDown()
        }
        return parent
    }

    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        when (focused) {
            true -> {
                text = null
            }
            false -> {
                val txt = getTextWithoutPrefix()
                // For example, typing "A1" and then leaving stores "A1", sets it as the hint and
                // shows the prefix plus "A1". Leaving with nothing typed brings the previous zone
                // back.
                if (txt.isNotBlank())
                    textBefore = txt

                textBefore?.let { if (it.isNotBlank()) hint = it }

                setTextWithPrefix(if (txt.isBlank()) textBefore else txt)
            }
        }
    }

    fun setText(string: String) {
        setText(SpannableStringBuilder(string))
    }

    fun setTextWithPrefix(textToSet: String?) {
        // Stripping an existing prefix first stops it from appearing twice.
        val txt =
            if (textToSet?.startsWith(prefix) == true) getTextWithoutPrefix(textToSet) else textToSet
        // This resolves to the String overload, which wraps the text in a SpannableStringBuilder
        // so that the inherited CharSequence setText is called.
        this.setText(prefix + txt)
    }

    private fun getTextWithoutPrefix(text: String): String {
        return text.replace(prefix, "", false)
    }

    private fun getTextWithoutPrefix(): String {
        return getTextWithoutPrefix(text?.toString() ?: "")
    }

    fun getWrittenZone(): LPRZone? {
        var zone: LPRZone? = null
        val str = getCurrentOrBeforeTextWithoutPrefix().uppercase(Locale.getDefault()).trim()
        // This parses as (count ?: 0) <= 0, so a missing or empty adapter gives null.
        if (adapter?.count ?: 0 <= 0) return zone

        adapter?.let { adpt ->
            for (i in 0 until adpt.count) {
                // The comparison uses each item's toString, upper-cased and trimmed. If several
                // items match, the last one wins, and it is cast to LPRZone.
                if (adpt.getItem(i)?.toString()?.uppercase(Locale.getDefault())?.trim() == str) {
                    zone = adpt.getItem(i) as LPRZone
                }
            }
        }

        return zone
    }

    fun isCurrentTextInitial(): Boolean {
        val str = getCurrentOrBeforeTextWithoutPrefix().uppercase(Locale.getDefault()).trim()
        return str == initialText.uppercase(Locale.getDefault())
    }

    private fun getCurrentOrBeforeTextWithoutPrefix(): String {
        val str = getTextWithoutPrefix()

        if (textBefore != null) {
            if (str.isBlank())
                return textBefore!!
        }

        return str
    }
}
