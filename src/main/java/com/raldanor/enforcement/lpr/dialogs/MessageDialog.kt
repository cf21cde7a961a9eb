/*
 * Shows a message with an optional title and up to two optional buttons, each labelled by text
 * passed to newInstance. The texts travel in the arguments Bundle, are read back into fields in
 * onAttach, and are applied to the views in onViewCreated. A button tap is reported as
 * Button1Clicked or Button2Clicked on events without closing the dialog.
 */
package com.raldanor.enforcement.lpr.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.databinding.DialogMessageBinding
import com.raldanor.enforcement.lpr.base.BaseDialogFragment
import com.raldanor.enforcement.lpr.utils.toGone
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MessageDialog : BaseDialogFragment<DialogMessageBinding>() {

    override var binding: DialogMessageBinding? = null
    private lateinit var message: String
    private var title: String? = null
    private var button1Text: String? = null
    private var button2Text: String? = null

    companion object {
        const val EXTRA_MESSAGE = "extra_message"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_BUTTON1_TEXT = "extra_button1_text"
        const val EXTRA_BUTTON2_TEXT = "extra_button2_text"

        /**
         * Only non-null texts are stored, so the later containsKey checks can tell absent values
         * from present ones. For example, newInstance("Saved", button1Text = "OK") puts two keys
         * and leaves out the title and button 2.
         */
        fun newInstance(
                text: String,
                title: String? = null,
                button1Text: String? = null,
                button2Text: String? = null,
        ) = MessageDialog().apply {
            val bundle = Bundle()
            bundle.putString(EXTRA_MESSAGE, text)
            if (title != null) bundle.putString(EXTRA_TITLE, title)
            if (button1Text != null) bundle.putString(EXTRA_BUTTON1_TEXT, button1Text)
            if (button2Text != null) bundle.putString(EXTRA_BUTTON2_TEXT, button2Text)
            arguments = bundle
        }
    }

    /**
     * A tap made before anyone subscribes to this hot subject is lost.
     */
    val events: Subject<MessageDialogScreenEventUI> = PublishSubject.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        MainApplication.getAppComponent().inject(this)

        // Fills the fields before any views exist. If arguments were never set, message stays
        // uninitialized and reading it in onViewCreated throws.
        arguments?.apply {
            message = getString(EXTRA_MESSAGE, "")
            if (containsKey(EXTRA_TITLE)) {
                title = getString(EXTRA_TITLE)
            }
            if (containsKey(EXTRA_BUTTON1_TEXT)) {
                button1Text = getString(EXTRA_BUTTON1_TEXT)
            }
            if (containsKey(EXTRA_BUTTON2_TEXT)) {
                button2Text = getString(EXTRA_BUTTON2_TEXT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            tvMessage.text = message

            // The header and separator share one visibility, derived from whether a title was
            // given.
            val isNotTitle = title == null
            tvHeader.visibility = isNotTitle.toGone()
            separator.visibility = isNotTitle.toGone()
            if (!isNotTitle) tvHeader.text = title

            bAction1.visibility = (button1Text == null).toGone()
            bAction2.visibility = (button2Text == null).toGone()

            // A button whose text was not supplied gets neither text nor a click listener, so it
            // never emits an event.
            button1Text?.also {
                bAction1.text = it
                bAction1.setOnClickListener {
                    events.onNext(MessageDialogScreenEventUI.Button1Clicked)
                }
            }

            button2Text?.also {
                bAction2.text = it
                bAction2.setOnClickListener {
                    events.onNext(MessageDialogScreenEventUI.Button2Clicked)
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // The window spans the full width, its height fits the content, and its background is
        // transparent so that only the layout's own drawing shows.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
