/*
 * Fragment base over the app's own BaseFragment that inflates binding B reflectively from the
 * subclass's type argument and keeps it only between onCreateView and onDestroyView. It exposes
 * the host as an AppCompatActivity for ILoadable and forwards notification sounds to a
 * BaseActivity host.
 */
package com.raldanor.enforcement.lpr.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.common.reflect.TypeToken
import com.raldanor.enforcement.activities.BaseActivity
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.services.Logging

abstract class BaseFragment<B: ViewBinding>: com.raldanor.enforcement.fragments.BaseFragment(), ILoadable {

    override val loadingDialogs: MutableMap<String, ProgressDialog?> = mutableMapOf()

    protected abstract var binding: B?
    override val curActivity get() = lifecycleActivity as AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingClass = object : TypeToken<B>(javaClass) {}.type as Class<B>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(context), container, false) as B
        return binding!!.root
    }

    /**
     * The sound plays only when the host is a BaseActivity; any other host gets a log entry
     * instead.
     */
    protected fun playNotification() {
        val curActivity = this.curActivity
        if (curActivity is BaseActivity) curActivity.playNotification()
        else Logging.log(TAG, "Error: 'playNotification' Not implemented in parent activity")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view hierarchy.
        binding = null
    }

}
