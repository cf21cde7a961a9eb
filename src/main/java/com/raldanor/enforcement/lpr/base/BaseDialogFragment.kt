/*
 * Dialog fragment base that inflates its binding B reflectively in onCreateView and clears it in
 * onDestroyView, so binding is non-null only while the view exists. It gives ILoadable its dialog
 * map and host activity, and offers injected dependencies and a helper for releasing RxJava 1
 * subscriptions.
 */
package com.raldanor.enforcement.lpr.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.common.reflect.TypeToken
import com.raldanor.enforcement.Settings.AccountUserPreferences
import com.raldanor.enforcement.Settings.UserSessionPreferences
import com.raldanor.enforcement.content.QueryResolver
import com.raldanor.enforcement.data.managers.interfaces.CitationManager
import javax.inject.Inject
import rx.Observable
import rx.Subscription

abstract class BaseDialogFragment<B: ViewBinding> : DialogFragment(), ILoadable {

    override val loadingDialogs: MutableMap<String, ProgressDialog?> = mutableMapOf()

    @Inject lateinit var accountUserPreferences: AccountUserPreferences
    @Inject lateinit var userSessionPreferences: UserSessionPreferences
    @Inject lateinit var citationManager: CitationManager
    @Inject lateinit var queryResolver: QueryResolver

    protected abstract var binding: B?

    val lifecycleActivity: FragmentActivity? get() = activity
    /**
     * Throws if the fragment is detached or hosted by an activity that is not an
     * AppCompatActivity.
     */
    override val curActivity get() = lifecycleActivity as AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // TypeToken resolves B against the concrete subclass, so this works only when a subclass
        // fixes B to a concrete binding class.
        val bindingClass = object : TypeToken<B>(javaClass) {}.type as Class<B>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(context), container, false) as B
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Null and already unsubscribed entries are skipped, so fields that were never assigned can be
     * passed.
     */
    protected fun unsubscribe(vararg subscriptions: Subscription?) {
        Observable.from(subscriptions.asList())
                .filter { sub -> sub != null && !sub.isUnsubscribed }
                .subscribe { sub -> sub!!.unsubscribe() }
    }

}
