/*
 * Asks a yes/no question in a full-width, transparent-backed dialog the user cannot cancel, and
 * reports the answer only as YesClicked or NoClicked on events. Neither button closes the dialog,
 * so whoever subscribes must act on the answer and dismiss it.
 */
package com.raldanor.enforcement.lpr.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.databinding.DialogDismissHitBinding
import com.raldanor.enforcement.lpr.base.BaseDialogFragment
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DismissHitDialog : BaseDialogFragment<DialogDismissHitBinding>() {

    override var binding: DialogDismissHitBinding? = null

    companion object {
        fun newInstance() = DismissHitDialog().apply {
            arguments = Bundle()
        }
    }

    /**
     * PublishSubject delivers only events emitted after subscription, so a caller must subscribe
     * before the user can tap.
     */
    val events: Subject<DismissHitDialogScreenEventUI> = PublishSubject.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MainApplication.getAppComponent().inject(this)
        // This must run before the content view is added, because requesting a window feature
        // afterwards throws.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Back presses and outside touches no longer close the dialog, which leaves the buttons as
        // the user's way to respond.
        isCancelable = false

        binding!!.apply {
            bYes.setOnClickListener {
                events.onNext(DismissHitDialogScreenEventUI.YesClicked)
            }

            bNo.setOnClickListener {
                events.onNext(DismissHitDialogScreenEventUI.NoClicked)
            }
        }
    }
}
