/*
 * Shows the list of pending LPR hits and an error dialog for a hit's upload failure, using the
 * base class's MVP plumbing. Each time the screen starts it sends Init to the presenter. The
 * presenter answers with state changes, and each one is routed through RENDERERS by its class.
 * NewList fills the recycler's adapter and ShowErrors opens a dialog. The adapter is created once
 * with the activity and reused for every list.
 */
package com.raldanor.enforcement.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldanor.enforcement.ActionBar.CustomActionBar
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.activities.PendingHitsEventUI.Init
import com.raldanor.enforcement.activities.PendingHitsStateChange.NewList
import com.raldanor.enforcement.activities.PendingHitsStateChange.ShowErrors
import com.raldanor.enforcement.activities.PendingHitsStateChange.ShowLoading
import com.raldanor.enforcement.adapters.PendingLprHitsAdapter
import com.raldanor.enforcement.databinding.ActivityPendingRecordsLprHitsBinding
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseMVPActivity
import kotlin.reflect.KClass

class PendingRecordsLprHits :
    BaseMVPActivity<PendingHitsEventUI, PendingHitsStateChange>() {

    private lateinit var binding: ActivityPendingRecordsLprHitsBinding

    override val presenter: Mvp.Presenter<PendingHitsEventUI, PendingHitsStateChange> = PendingHitsPresenter()

    private val adapter = PendingLprHitsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingRecordsLprHitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MainApplication.getAppComponent().inject(this)

        // The recycler is bound to the same adapter instance that newListRenderer later fills, so
        // a new list only needs to replace the dataSet.
        binding.pendingHitsRecycler.layoutManager = LinearLayoutManager(activity)
        binding.pendingHitsRecycler.adapter = adapter
    }

    override fun setupActionBar() {
        CustomActionBar.SetupActionBar(
            this,
            "",
            getString(R.string.pending_hits),
            null,
            {
                onBackPressed()
            },
            {
                navigateToDashboard()
            },
        )
    }

    override fun onStart() {
        super.onStart()
        // Init is sent from onStart rather than onCreate, so the list is requested again each time
        // the screen returns to the foreground.
        events.onNext(Init)
    }

    /**
     * This renderer only checks the type, so ShowLoading causes no visible change.
     */
    private val showLoadingRenderer: (Any) -> Unit = { event: Any ->
        event as ShowLoading
    }

    /**
     * toMutableList gives the adapter its own copy, so later changes to the adapter's list do not
     * touch the list held by the state change.
     */
    private val newListRenderer = { event: Any ->
        event as NewList
        adapter.dataSet = event.list.toMutableList()
    }

    /**
     * The dialog shows the uploadError of the hit carried by ShowErrors. It can be dismissed with
     * back or with its single OK button.
     */
    private val showErrorRenderer = { event: Any ->
        event as ShowErrors

        AlertDialog.Builder(activity).run {
            setMessage(event.hit.uploadError)
            setCancelable(true)
            setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            create()
        }.show()
    }

    // Maps each state change type to the function that renders it
    override val RENDERERS: Map<KClass<out PendingHitsStateChange>, (Any) -> Unit> = mapOf(
            ShowLoading::class to showLoadingRenderer,
            NewList::class to newListRenderer,
            ShowErrors::class to showErrorRenderer,
    )
}
