/*
 * Shows LPR reads as a list and drives them through an MVP loop. User input is pushed into
 * `events` as ListScreenEventUI, and each ListScreenEventStateChange that comes back is drawn by
 * the lambda RENDERERS maps to its class. Click streams are bound in onStart and Init is sent on
 * every onResume. onStop empties the adapter, so the list stays blank until a NewList state
 * arrives. The unclaim, dismiss and multiple-plate dialogs feed their results back as further
 * events. Picking a zone goes through an activity-result launcher registered in onAttach.
 */
package com.raldanor.enforcement.lpr.list

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.VisibleRegion
import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences
import com.raldanor.enforcement.activities.GenericSearchableList
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.data.objects.local.LPRZone
import com.raldanor.enforcement.databinding.FragmentLprListBinding
import com.raldanor.enforcement.fragments.search.LprZonesFragment
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseMVPFragment
import com.raldanor.enforcement.lpr.base.ICanShowOfflinableState
import com.raldanor.enforcement.lpr.base.IRefreshable
import com.raldanor.enforcement.lpr.details.LprDetailsFragment
import com.raldanor.enforcement.lpr.dialogs.MessageDialog
import com.raldanor.enforcement.lpr.dialogs.MessageDialogScreenEventUI
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventStateChange
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper
import com.raldanor.enforcement.lpr.map.LprMapFragment
import com.raldanor.enforcement.lpr.map.MapFragmentArgument
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.hideKeyboard
import com.raldanor.enforcement.lpr.utils.toGone
import com.raldanor.enforcement.lpr.utils.toInvisible
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Cycles UNSORTED → ASC → DESC → UNSORTED, so three taps from UNSORTED return to UNSORTED.
 */
internal fun SortState.switchState(): SortState =
    if (this == SortState.UNSORTED) SortState.ASC
    else {
        if (this == SortState.ASC) SortState.DESC
        else SortState.UNSORTED
    }

/**
 * Flips between the two modes; any value other than VIEW becomes VIEW.
 */
fun Mode.toggle() = if(this == Mode.VIEW) Mode.DISMISS else Mode.VIEW

class LprListFragment : BaseMVPFragment<ListScreenEventUI, ListScreenEventStateChange, FragmentLprListBinding>(), IRefreshable {

    override var binding: FragmentLprListBinding? = null

    override val presenter: Mvp.Presenter<ListScreenEventUI, ListScreenEventStateChange> = ListScreenPresenter()

    /**
     * One adapter lives as long as the fragment; onViewCreated attaches it to each new view.
     */
    private val adapter = LprListAdapter()
    // Subscriptions to dialogs that open other screens, so they outlive onStop; cleared in onDestroy.
    private val dialogDisposable = CompositeDisposable()

    @Inject
    lateinit var detectedViolationsPreferences: DetectedViolationsPreferences

    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    @Inject
    lateinit var appContext: Context

    /**
     * Assigned in onAttach and launched only from the zone field's click listener.
     */
    private lateinit var selectZoneLauncher: ActivityResultLauncher<Void?>

    override fun onAttach(context: Context) {
        // Injection runs first so the lateinit fields are set before any later lifecycle step
        // reads them.
        MainApplication.getAppComponent().inject(this)

        // The launcher is registered in onAttach, before the fragment is created, as the Activity
        // Result API requires.
        selectZoneLauncher = registerForActivityResult(object : ActivityResultContract<Void?, LPRZone?>() {
            override fun parseResult(resultCode: Int, intent: Intent?): LPRZone? {
                return if (resultCode == Activity.RESULT_OK) {
                    // Reads the picked zone from the "dataItem" extra. A cancelled pick or a null
                    // intent gives null, which the callback ignores.
                    intent?.getSerializableExtra("dataItem") as LPRZone?
                } else null
            }

            override fun createIntent(context: Context, input: Void?): Intent {
                // The input is unused; the intent always opens the searchable zone list.
                return GenericSearchableList.getSearchActivityIntent(baseActivity, R.string.title_search_zone, LprZonesFragment::class.java, null)
            }
        }) { zone: LPRZone? ->
            zone?.let {
                // The label updates at once, but the zone event is posted 300 ms later through the
                // view. Both steps are skipped when the binding is null.
                binding?.actvSelectZone?.postDelayed({ events.onNext(ListScreenEventUI.SelectZoneItemClicked(it)) }, 300)
                binding?.actvSelectZone?.text = "Zone: ${it.enforcementZone}"
            }
        }

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is built on the injected application context rather than the
        // activity.
        binding!!.hitsRecycler.layoutManager = LinearLayoutManager(appContext)
        binding!!.hitsRecycler.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        // Each button's click stream is turned into a single list event here. onStart runs again
        // after every stop, so these bindings are made again each time.
        binding!!.ibMap.clicks().clicksMap { ListScreenEventUI.MapFabClicked }
        binding!!.tvSortByPlate.clicks().clicksMap { ListScreenEventUI.SortByPlateClicked }
        binding!!.tvSortByTime.clicks().clicksMap { ListScreenEventUI.SortByTimeClicked }
        binding!!.tvSave.clicks().clicksMap { ListScreenEventUI.SaveClicked }
        binding!!.tvDismiss.clicks().clicksMap { ListScreenEventUI.DismissClicked }
        // The checkbox and label flip before the event is returned. checkAllClickRenderer later
        // reads cbCheckAll.isChecked, so this flip sets the value it spreads to the rows.
        binding!!.tvSelectAll.clicks().clicksMap {
            binding!!.cbCheckAll.isChecked = !binding!!.cbCheckAll.isChecked
            binding!!.tvSelectAll.text = getString(
                    if (binding!!.cbCheckAll.isChecked)
                        R.string.deselect_all
                    else
                        R.string.select_all)

            ListScreenEventUI.SelectAllClicked
        }
        // The contract's input is Void?, so null is passed.
        binding!!.actvSelectZone.setOnClickListener { v: View? -> selectZoneLauncher.launch(null) }
    }

    override fun onResume() {
        super.onResume()
        // The region is read on every resume; it is null when newInstance was given null.
        val args = requireArguments().getParcelable<VisibleRegion>(ARGS)
        events.onNext(ListScreenEventUI.Init(args))
        if (args != null) {
            // Clearing the arguments after the first use means later resumes, such as returning
            // from details, send Init(null) instead of replaying the old map region.
            requireArguments().clear()
        }
    }

    override fun onStop() {
        super.onStop()

        // Rows are dropped when the screen stops, so stale hits are never shown after a return;
        // the next Init or Refresh must bring a NewList.
        adapter.dataSet.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog subscriptions that were kept across onStop.
        dialogDisposable.clear()
    }

    /**
     * Lets the host trigger a reload through IRefreshable.
     */
    override fun refresh() {
        events.onNext(ListScreenEventUI.Refresh)
    }

    /**
     * Hides the keyboard and moves focus to the recycler, so the zone field no longer holds focus.
     */
    private fun actvSelectZoneClearFocus() {
        hideKeyboard()
        binding!!.hitsRecycler.requestFocus()
    }

    /**
     * The host activity must implement ICanShowOfflinableState; otherwise the change is only
     * logged. It receives the negated flag, so isOnline = false shows the offline state.
     */
    private val onlineStateChangedRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.OnlineDataStateChanged
        val activity = lifecycleActivity
        if (activity is ICanShowOfflinableState) {
            (activity as ICanShowOfflinableState).showOffline(!event.isOnline)
        } else {
            Logging.log(TAG, "Error: activity !is ICanShowOfflinableState")
        }
    }

    /**
     * Replaces the content with the map for the given bounds without a back-stack entry.
     * commitAllowingStateLoss avoids an exception if the state was already saved.
     */
    private val switchToMapViewRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.SwitchToMapView
        baseActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, LprMapFragment.newInstance(MapFragmentArgument(event.bounds, true)))
                .commitAllowingStateLoss()
    }

    /**
     * Shows the sort arrow from SortState.drawableId as the right-hand drawable of the time label.
     */
    private val sortByTimeStateRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.SortByTimeState
        if (binding!!.tvSortByTime == null) {
            Logging.log(binding!!.TAG, "Error: 'ListScreenEventStateChange.SortByTimeState' arrived when tvSortByTime == null")
        }
        binding!!.tvSortByTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, event.state.drawableId, 0)
    }

    /**
     * Same as the time renderer, but for the plate label.
     */
    private val sortByPlateStateRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.SortByPlateState
        if (binding!!.tvSortByPlate == null) {
            Logging.log(binding!!.TAG, "Error: 'ListScreenEventStateChange.SortByPlateState' arrived when tvSortByPlate == null")
        }
        binding!!.tvSortByPlate.setCompoundDrawablesWithIntrinsicBounds(0, 0, event.state.drawableId, 0)
    }

    /**
     * Replaces the adapter's items with a mutable copy of the presenter's list.
     */
    private val newListStateRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.NewList
        adapter.dataSet = event.list.toMutableList()
    }

    /**
     * Ends by clearing the zone field's focus and hiding the keyboard.
     */
    private val newZoneListStateRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.NewZoneList
        val zones = ArrayAdapter<LPRZone>(appContext, android.R.layout.select_dialog_item)

        for (zone in event.list) {
            zones.add(zone)
        }

        if (binding!!.actvSelectZone == null) {
            Logging.log(binding!!.TAG, "Error: 'ListScreenEventStateChange.NewZoneList' arrived when actvSelectZone == null")
        }

        actvSelectZoneClearFocus()
    }

    /**
     * Like NewZoneList, this ends by moving focus off the zone field.
     */
    private val selectZoneStateRender: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.SelectZone
        event.isChanged
        if (binding!!.actvSelectZone == null) {
            Logging.log(binding!!.TAG, "Error: 'ListScreenEventStateChange.SelectZone' arrived when actvSelectZone == null")
        }

        actvSelectZoneClearFocus()
    }

    /**
     * A resource id takes precedence over raw text. With both null, no toast is shown; with
     * textResId null and text "x", the toast shows "x".
     */
    private val showToastRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowToast
        val text = if (event.textResId == null) event.text else getString(event.textResId!!)
        text?.let { toastShort(appContext, it) }
    }

    /**
     * Details are pushed with a back-stack entry, so Back returns to this list. It is internal
     * because the multiple-plate helper calls it directly.
     */
    internal val switchToLprDetailsStateRender: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.SwitchToLprDetails
        baseActivity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, LprDetailsFragment.newInstance(event.vehicle, event.lprRead, event.images))
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    /**
     * Button1 dismisses the dialog and sends UnclaimHit for the claimed read; Button2 only
     * dismisses. The subscription joins compositeDisposable, unlike the multiple-plate dialog's.
     */
    private val showUnclaimItemDialogRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowUnclaimHitDialog
        val dialog = MessageDialog.newInstance(
                "This Hit is Claimed",
                "Notice",
                getString(R.string.unclaim),
                getString(R.string.detected_violations))
        fragmentManager?.let {
            // The dialog is shown only when a fragment manager exists, but its events are
            // subscribed either way.
            dialog.show(it, MessageDialog::class.java.name)
        }
        dialog.events.subscribe(
                { event1 ->
                    if (event1 is MessageDialogScreenEventUI.Button1Clicked) {
                        dialog.dismiss()
                        events.onNext(ListScreenEventUI.UnclaimHit(event.lprRead))
                    } else if (event1 is MessageDialogScreenEventUI.Button2Clicked) {
                        dialog.dismiss()
                    }
                }
        ) { throwable: Throwable? ->
            Logging.log(TAG, "On showing MessageDialog Error happened: ", throwable)
            toastShort(appContext, "Error " + throwable?.message)
        }.addTo(compositeDisposable)
    }

    /**
     * Bridges the multiple-plate dialog to this screen. Its callbacks draw details or a nested
     * dialog through the same renderers, or send Refresh and offline events into this fragment's
     * stream.
     */
    private val multiplePlateDialogHelper: MultiplePlateDialogHelper = object : MultiplePlateDialogHelper() {

        // Stays null until showMultiplePlateRender assigns the open dialog's event stream.
        override var events: Subject<EventUI>? = null

        override val holderActivity: AppCompatActivity
            get() = baseActivity as AppCompatActivity

        override val pauseCitationFlowHelper: PauseCitationFlowHelper
            get() = this@LprListFragment.pauseCitationFlowHelper

        override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, images: List<Uri>) {
            // Dialogs opened from the helper get no lprRead, so null is passed.
            showMultiplePlateRender.invoke(ListScreenEventStateChange.ShowMultiplePlateDialog(plateNumber, vehicles, null, images))
        }

        override fun commitLprDetails(vehicle: Vehicle, lprRead: LPRRead?, images: List<Uri>) {
            switchToLprDetailsStateRender.invoke(ListScreenEventStateChange.SwitchToLprDetails(vehicle, lprRead, images))
        }

        // Both an updated read and a removed read answer with Refresh rather than editing the
        // adapter; the argument itself is not used.
        override fun updateLprRead(lprRead: LPRRead) {
            this@LprListFragment.events.onNext(ListScreenEventUI.Refresh)
        }

        override fun removeLprRead(lprReadId: UUID) {
            this@LprListFragment.events.onNext(ListScreenEventUI.Refresh)
        }

        override fun offlineStateChanged(isOffline: Boolean) {
            this@LprListFragment.events.onNext(ListScreenEventUI.OfflineStateChanged(isOffline))
        }
    }

    /**
     * Replaces the activity's vehicle cache with this plate's vehicles and points the helper at
     * the new dialog's events before showing it. The state subscription goes into
     * dialogDisposable, so it survives onStop until onDestroy.
     */
    internal val showMultiplePlateRender: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowMultiplePlateDialog
        baseActivity?.citationFlowSettings?.vehiclesCache?.clear()
        baseActivity?.citationFlowSettings?.vehiclesCache?.addAll(event.vehicles)

        val dialog = MultiplePlateDialog.newInstance(event.plateNumber, event.vehicles, event.lprRead, event.images)

        multiplePlateDialogHelper.events = dialog.events
        fragmentManager?.let {
            dialog.show(it, MultiplePlateDialog::class.java.name)
        }
        dialog.presenter.changeStateEvents.subscribe(
                { event1: MultiplePlateScreenEventStateChange -> multiplePlateDialogHelper.renderMultiplePlateDlgEvents(event1) }
        ) { throwable: Throwable? ->
            Logging.log(TAG, "On showing MultiplePlateDialog Error happened: ", throwable)
            toastShort(appContext, "Error " + throwable?.message)
        }.addTo(dialogDisposable)
    }

    /**
     * With titleResId null the title is the empty string, while textResId must always be a valid
     * resource.
     */
    private val showLoadingStateRender: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowLoading
        val title = if (event.titleResId == null) "" else getString(event.titleResId!!)
        val message = getString(event.textResId)
        if (event.show) {
            // The same title and message go to both show and close.
            showLoadingDialog(title, message)
        } else {
            closeLoadingDialog(title, message)
        }
    }

    /**
     * The progress view's visibility follows the negated show flag.
     */
    private val showListRefreshingRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowListRefreshing
        binding!!.progress.visibility = (!event.show).toInvisible()
    }

    /**
     * The dismiss button's visibility follows the negated show flag.
     */
    private val showSupervisorControlsRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowSupervisorControls
        binding!!.tvDismiss.visibility = (!event.show).toGone()
    }

    /**
     * Rebuilds every row with the checkbox's current state, then sends one HitSelected per row.
     * With 5 rows and the box checked, 5 events with isSelected = true follow.
     */
    private val checkAllClickRenderer: (Any) -> Unit = { item: Any ->
        item as ListScreenEventStateChange.CheckAllClicked
        adapter.checkAll(binding!!.cbCheckAll.isChecked)
        adapter.dataSet.map { (it as ItemViewModel).lprRead }.map { lprRead -> ListScreenEventUI.HitSelected(lprRead, binding!!.cbCheckAll.isChecked) }.forEach(events::onNext)
        Unit
    }

    /**
     * Unchecks the cbSelected box on the recycler's attached child views directly. An index whose
     * lookup throws leaves vh null and is skipped.
     */
    private fun uncheckSelectedItems() {
        val childCount = binding!!.hitsRecycler.childCount

        for (i in 0..childCount) {
            var vh: RecyclerView.ViewHolder? = null
            try {
                vh = binding!!.hitsRecycler.getChildViewHolder(binding!!.hitsRecycler.getChildAt(i))
            } catch (throwable: Throwable) {
            }

            vh?.itemView?.findViewById<CheckBox>(R.id.cbSelected)?.isChecked = false
        }
    }

    /**
     * DISMISS hides sorting and zone picking, shows Save and Select all, and relabels Dismiss as
     * Cancel; VIEW restores them. Afterwards the adapter mode is set, which clears all item
     * selections, and the visible checkboxes are unchecked.
     */
    private val switchModeRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.SwitchMode
        when (event.mode) {
            Mode.DISMISS -> {
                binding!!.tvSortByPlate.visibility = View.GONE
                binding!!.tvSortByTime.visibility = View.GONE
                binding!!.actvSelectZone.visibility = View.GONE
                binding!!.tvSave.visibility = View.VISIBLE
                binding!!.tvSelectAll.visibility = View.VISIBLE
                binding!!.cbCheckAll.isChecked = false
                binding!!.tvDismiss.text = getString(R.string.cancel)
            }
            Mode.VIEW -> {
                binding!!.tvSortByPlate.visibility = View.VISIBLE
                binding!!.tvSortByTime.visibility = View.VISIBLE
                binding!!.actvSelectZone.visibility = View.VISIBLE
                binding!!.tvSave.visibility = View.GONE
                binding!!.tvSelectAll.visibility = View.GONE
                binding!!.tvDismiss.text = getString(R.string.dismiss)
                binding!!.cbCheckAll.isChecked = false
                // The Select all label is reset so it matches the unchecked box.
                binding!!.tvSelectAll.text = getString(R.string.select_all)
            }
            else -> {
            }
        }
        adapter.mode = event.mode
        uncheckSelectedItems()
    }

    /**
     * Shown only while a context exists. OK sends DismissConfirmed, while Cancel or back only
     * closes the dialog.
     */
    private val showDismissConfirmDialogRenderer: (Any) -> Unit = { item: Any ->
        val event = item as ListScreenEventStateChange.ShowDismissConfirmDialog
        context?.let {
            val builder = AlertDialog.Builder(it)
            builder
                    .setTitle(R.string.warning)
                    .setMessage(R.string.do_you_want_dismiss_hits_message)
                    .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                        events.onNext(ListScreenEventUI.DismissConfirmed)
                        dialog.dismiss()
                    }
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .create().show()
        }
    }

    /**
     * Each state-change class maps to the lambda that draws it. Each lambda casts its item to that
     * class, so a key and its renderer must name the same class.
     */
    override val RENDERERS: Map<KClass<out ListScreenEventStateChange>, (Any) -> Unit> = mapOf(
            ListScreenEventStateChange.OnlineDataStateChanged::class to onlineStateChangedRenderer,
            ListScreenEventStateChange.SortByTimeState::class to sortByTimeStateRenderer,
            ListScreenEventStateChange.SortByPlateState::class to sortByPlateStateRenderer,
            ListScreenEventStateChange.SwitchToMapView::class to switchToMapViewRenderer,
            ListScreenEventStateChange.NewList::class to newListStateRenderer,
            ListScreenEventStateChange.NewZoneList::class to newZoneListStateRenderer,
            ListScreenEventStateChange.SelectZone::class to selectZoneStateRender,
            ListScreenEventStateChange.ShowToast::class to showToastRenderer,
            ListScreenEventStateChange.SwitchToLprDetails::class to switchToLprDetailsStateRender,
            ListScreenEventStateChange.ShowUnclaimHitDialog::class to showUnclaimItemDialogRenderer,
            ListScreenEventStateChange.ShowMultiplePlateDialog::class to showMultiplePlateRender,
            ListScreenEventStateChange.ShowLoading::class to showLoadingStateRender,
            ListScreenEventStateChange.ShowListRefreshing::class to showListRefreshingRenderer,
            ListScreenEventStateChange.SwitchMode::class to switchModeRenderer,
            ListScreenEventStateChange.ShowSupervisorControls::class to showSupervisorControlsRenderer,
            ListScreenEventStateChange.CheckAllClicked::class to checkAllClickRenderer,
            ListScreenEventStateChange.ShowDismissConfirmDialog::class to showDismissConfirmDialogRenderer
    )

    companion object {
        // Bundle key under which newInstance stores the map region and onResume reads it.
        const val ARGS = "ARGUMENTS"

        // Stores the region, which may be null, for the first onResume to send as Init.
        fun newInstance(visibleRegion: VisibleRegion?): LprListFragment {
            return LprListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS, visibleRegion)
                }
            }
        }
    }
}
