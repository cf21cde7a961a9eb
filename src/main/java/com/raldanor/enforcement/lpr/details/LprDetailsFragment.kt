/*
 * Shows the details of one plate read and the matched vehicle, and turns the presenter's state
 * changes into screen actions. User actions and dialog results go up to the presenter through
 * events. Each state-change type the presenter emits is looked up in RENDERERS and handed to its
 * lambda, which casts it back to its concrete type. Dialogs that open other screens keep their
 * subscriptions in dialogDisposable until onDestroy; the dismiss and message dialogs use the base
 * compositeDisposable. Arguments from newInstance are read again in every onResume and sent as
 * Init.
 */
package com.raldanor.enforcement.lpr.details

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.databinding.FragmentLprDetailsBinding
import com.raldanor.enforcement.lpr.DetectedViolationsActivity
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseMVPFragment
import com.raldanor.enforcement.lpr.base.IRefreshable
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialog
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialogScreenEventUI
import com.raldanor.enforcement.lpr.dialogs.MessageDialog
import com.raldanor.enforcement.lpr.dialogs.MessageDialogScreenEventUI
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateScreenEventStateChange
import com.raldanor.enforcement.lpr.helpers.LPRStartCitationHelper
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import com.raldanor.enforcement.util.Utils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KClass

class LprDetailsFragment : BaseMVPFragment<EventUI, LprDetailsScreenEventStateChange, FragmentLprDetailsBinding>(), IRefreshable {
    @Inject lateinit var appContext: Context
    @Inject lateinit var startCitationHelper: LPRStartCitationHelper
    @Inject lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    override var binding: FragmentLprDetailsBinding? = null

    /**
     * Set by bigPictureZoomRenderer and read by the list's layout manager, so a zoom gesture on
     * the big picture does not also scroll the list.
     */
    private var isBigPictureZooming: Boolean = false

    /**
     * Created with the fragment, so each new instance made by switchToLprDetailsRenderer gets its
     * own presenter.
     */
    override val presenter: LprDetailsPresenter =  LprDetailsPresenter()
    private val adapter = LprDetailsAdapter()
    // Subscriptions to dialogs that open other screens, so they outlive onStop; cleared in onDestroy.
    private val dialogDisposable = CompositeDisposable()
    /**
     * Kept so the row click listener and the "no permit" button can close the dialog that holds
     * them.
     */
    private var permitsDialog: AlertDialog? = null

    /**
     * Replaces the activity's vehicles cache with the candidate vehicles, then shows the dialog.
     * The helper's events are pointed at the new dialog's events before any state change arrives,
     * so the helper reacts for this dialog.
     */
    internal val showMultiplePlateRenderer: (event: Any) -> Unit = {
        val dialogEvent = it as LprDetailsScreenEventStateChange.ShowMultiplePlateDialog
        baseActivity?.citationFlowSettings?.vehiclesCache?.clear()
        baseActivity?.citationFlowSettings?.vehiclesCache?.addAll(dialogEvent.vehicles)
        val multiplePlateDialog = MultiplePlateDialog.newInstance(dialogEvent.plateNumber, dialogEvent.vehicles, dialogEvent.lprRead, dialogEvent.images)
        multiplePlateDialogHelper.events = multiplePlateDialog.events
        val fm = parentFragmentManager
        fm?.let {
            multiplePlateDialog.show(it, MultiplePlateDialog::class.java.name)
        }
        multiplePlateDialog.presenter.changeStateEvents.subscribe(
                Consumer<MultiplePlateScreenEventStateChange> { multiplePlateDialogHelper.renderMultiplePlateDlgEvents(it) },
                Consumer { t -> Logging.log(getTAG(this), "On showing MultiplePlateDialog Error happened: ", t)
                    toastShort(appContext, "Error ${t?.message}")
                })
                .addTo(dialogDisposable)

    }

    /**
     * Links the shared multiple-plate logic to this fragment: the helper's callbacks become this
     * fragment's renderers or events.
     */
    internal val multiplePlateDialogHelper: MultiplePlateDialogHelper = object : MultiplePlateDialogHelper() {
        override var events: Subject<EventUI>? = null

        override val holderActivity: AppCompatActivity get() {
            return this@LprDetailsFragment.baseActivity
        }

        override val pauseCitationFlowHelper: PauseCitationFlowHelper get() {
            return this@LprDetailsFragment.pauseCitationFlowHelper
        }

        // No read is passed on, so the new dialog event carries a null lprRead.
        override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, images: List<Uri>) {
            showMultiplePlateRenderer(LprDetailsScreenEventStateChange.ShowMultiplePlateDialog(plateNumber, vehicles,
                    null, images))
        }

        override fun commitLprDetails(vehicle: Vehicle, lprRead: LPRRead?, images: List<Uri>) {
            switchToLprDetailsRenderer(LprDetailsScreenEventStateChange.SwitchToLprDetails(vehicle, lprRead, images))
        }

        // The updated read itself is not used; the presenter is asked to reload instead.
        override fun updateLprRead(lprRead: LPRRead) {
            this@LprDetailsFragment.events.onNext(LprDetailsScreenEventUI.Refresh)
        }

        // The removed id is not checked; the fragment simply leaves the details screen.
        override fun removeLprRead(lprReadId: UUID) {
            goBackRenderer(LprDetailsScreenEventStateChange.GoBack)
        }

        override fun offlineStateChanged(isOffline: Boolean) {
            this@LprDetailsFragment.events.onNext(LprDetailsScreenEventUI.OfflineStateChanged(isOffline))
        }

    }

    /**
     * Swaps this fragment for a new details fragment with the chosen vehicle, read and images.
     * commitAllowingStateLoss lets it run after the state is saved, so the change can be lost if
     * the activity is restored. baseActivity!! throws if the fragment has no activity.
     */
    internal val switchToLprDetailsRenderer: (event: Any) -> Unit = {
        val details = it as LprDetailsScreenEventStateChange.SwitchToLprDetails

        baseActivity!!.supportFragmentManager.beginTransaction()
                .replace(R.id.content, LprDetailsFragment.newInstance(details.vehicle, details.lprRead, details.images))
                .commitAllowingStateLoss()
    }

    /**
     * Only a DetectedViolationsActivity host shows the offline marker; any other host ignores
     * this. The flag is inverted: isOnline = false shows offline.
     */
    private val onlineDataStateChangedRenderer: (event: Any) -> Unit = {
        val changed = it as LprDetailsScreenEventStateChange.OnlineDataStateChanged
        when(activity) {
            is DetectedViolationsActivity -> (activity as DetectedViolationsActivity).showOffline(!changed.isOnline)
        }
    }
    /**
     * The resource id wins over the plain text. With both null, no toast is shown.
     */
    private val showToastRenderer: (event: Any) -> Unit = {
        val toast = it as LprDetailsScreenEventStateChange.ShowToast
        (toast.textResId?.run { getString(this) } ?: toast.text)?.also { str -> toastShort(appContext, str) }
    }

    /**
     * The adapter gets its own mutable copy, so later changes to the presenter's list do not reach
     * the adapter.
     */
    private val newListStateRenderer: (event: Any)-> Unit = {
        val newList = it as LprDetailsScreenEventStateChange.NewList
        adapter.dataSet = newList.list.toMutableList()
    }

    /**
     * A missing title becomes an empty string. The text resource is required. The show flag
     * chooses between opening and closing the loading dialog.
     */
    private val showLoadingStateRender: (event: Any) -> Unit = {
        val loading = it as LprDetailsScreenEventStateChange.ShowLoading
        val dlgTitle = loading.titleResId?.run { getString(this) } ?: ""
        val dlgText = getString(loading.textResId)

        if(loading.show)
            showLoadingDialog(dlgTitle, dlgText)
        else closeLoadingDialog(dlgTitle, dlgText)
    }

    /**
     * The inner call takes no argument, so it resolves to the fragment's playNotification()
     * function rather than this one-argument property.
     */
    private val playNotification: (event: Any) -> Unit = {
        it as LprDetailsScreenEventStateChange.PlayNotification
        this.playNotification()
    }

    private val bigPictureZoomRenderer: ((event: Any) -> Unit) = {
        this.isBigPictureZooming = (it as LprDetailsScreenEventStateChange.BigPictureZoom).isZooming
    }

    /**
     * If requested, the details screen is popped before the citation starts, so going back from
     * the citation skips it.
     */
    private val issueCitationRenderer: (event: Any) -> Unit = {
        val citationIntent = it as LprDetailsScreenEventStateChange.IssueCitation
        if (citationIntent.isNeedPopBackStack) parentFragmentManager.popBackStack()
        startCitationHelper.startCitation(citationIntent.vehicle, citationIntent.lprRead, citationIntent.permitNumber, baseActivity)
    }

    /**
     * The same pop-and-start steps as issueCitationRenderer, but wrapped in a Runnable. They run
     * only when pauseCitationFlowHelper calls it after handling the paused flow.
     */
    private val resolvePausedCitationFlowRenderer: (event: Any) -> Unit = {
        val citationIntent = it as LprDetailsScreenEventStateChange.ResolvePausedCitationFlow

        pauseCitationFlowHelper.resolvePausedCitationFlow(baseActivity, Runnable {
            if (citationIntent.isNeedPopBackStack) parentFragmentManager.popBackStack()
            startCitationHelper.startCitation(citationIntent.vehicle, citationIntent.lprRead, citationIntent.permitNumber, baseActivity)
        })
    }

    /**
     * Asks the user to confirm the dismiss. Only Yes sends DismissConfirmed with the reason from
     * the triggering event; No just closes the dialog.
     */
    private val dismissRenderer: (event: Any) -> Unit = {
        val dismiss = it as LprDetailsScreenEventStateChange.Dismiss
        val dismissHitDlg = DismissHitDialog.newInstance()
        parentFragmentManager?.let {
            dismissHitDlg.show(it, DismissHitDialog::class.java.name)
        }
        dismissHitDlg.events.subscribe({
            when (it) {
                is DismissHitDialogScreenEventUI.YesClicked -> {
                    dismissHitDlg.dismiss()
                    events.onNext(LprDetailsScreenEventUI.DismissConfirmed(dismiss.reason))
                }

                is DismissHitDialogScreenEventUI.NoClicked -> {
                    dismissHitDlg.dismiss()
                }
            }
        }, { t ->
            Logging.log(getTAG(this), "On showing DismissHitDialog Error happened: ", t)
            toastShort(appContext, "Error ${t?.message}")
        })
                .addTo(compositeDisposable)
    }

    /**
     * Tells the user the hit is already claimed. Its button closes the dialog and leaves the
     * details screen; other dialog events are ignored.
     */
    private val hitAlreadyClaimedRenderer: (event: Any) -> Unit = {
        val claimed = it as LprDetailsScreenEventStateChange.HitAlreadyClaimed
        val messageDlg = MessageDialog.newInstance(claimed.message, "Notice", getString(R.string.detected_violations))
        parentFragmentManager?.let {
            messageDlg.show(it, MessageDialog::class.java.name)
        }
        messageDlg.events.subscribe({
            when (it) {
                is MessageDialogScreenEventUI.Button1Clicked -> {
                    messageDlg.dismiss()
                    goBackRenderer(LprDetailsScreenEventStateChange.GoBack)

                }
                else -> {}
            }
        }, { t ->
            Logging.log(getTAG(this), "On showing MessageDialog Error happened: ", t)
            toastShort(appContext, "Error ${t?.message}")
        })
                .addTo(compositeDisposable)
    }

    /**
     * Lets the user search for the vehicle by hand. A match or a miss closes the dialog and
     * reports the found vehicles, or the plate and state searched, to the presenter. Cancelling
     * pops the back stack instead.
     */
    private val openSearchRenderer: (event: Any) -> Unit = {
        it as LprDetailsScreenEventStateChange.OpenSearch
        val vehicleSearchDialog = VehicleSearchDialog.newInstance()
        vehicleSearchDialog.show(parentFragmentManager, VehicleSearchDialog::class.java.name)
        vehicleSearchDialog.presenter.changeStateEvents.subscribe({
            when (it) {
                is VehicleSearchDialogEventStateChange.VehicleFound -> {
                    vehicleSearchDialog.dismiss()
                    events.onNext(LprDetailsScreenEventUI.InvalidReadSearchMatch(it.vehicles))
                }

                is VehicleSearchDialogEventStateChange.VehicleNotFound -> {
                    vehicleSearchDialog.dismiss()
                    events.onNext(LprDetailsScreenEventUI.InvalidReadSearchNoMatch(it.plateNumber, it.state))
                }

                is VehicleSearchDialogEventStateChange.DialogCanceled ->  parentFragmentManager.popBackStack()
                else -> {}
            }
        }, { t ->
            Logging.log(getTAG(this), "On showing VehicleSearchDialog Error happened: ", t)
            toastShort(appContext, "Error ${t?.message}")
        })
                .addTo(dialogDisposable)
    }

    /**
     * Lets the user pick which permit the citation uses. An empty permit string means "no permit".
     */
    private val showPermitsSelectionRenderer : (event: Any) -> Unit = {
        val selection = it as LprDetailsScreenEventStateChange.ShowPermitsSelection

        fun permitNumberSelected(permitNumber: String) {
            events.onNext(LprDetailsScreenEventUI.PermitNumberSelected(selection.vehicle, selection.lprRead, permitNumber))
        }

        val lv = ListView(appContext)

        if (!selection.permits.isEmpty()) {
            lv.adapter = object : ArrayAdapter<VehiclePermit>(appContext, R.layout.list_item, selection.permits) {
                // Each row shows the permit number colored by its status, in bold only when the
                // status is exactly "Active". A null item gets an empty number and empty status.
                override fun getView(pos: Int, conView: View?, parent: ViewGroup): View {
                    val view = super.getView(pos, conView, parent)
                    val permit = getItem(pos)
                    val tvPermit = view.findViewById<TextView>(R.id.list_item_title)
                    tvPermit.setTextColor(Utils.getStatusColor(if (permit != null) permit.status else "", tvPermit.context))
                    tvPermit.text = if (permit != null) permit.number else ""
                    tvPermit.setTypeface(null, if (permit?.status != null && permit.status == "Active") Typeface.BOLD else Typeface.NORMAL)
                    return view
                }
            }
            // The picked number is read back from the row's text, which getView set to
            // permit.number.
            lv.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
                permitNumberSelected((view as TextView).text.toString())
                permitsDialog?.dismiss()
            }

            // With no activity, no dialog is built and no permit is reported, so the presenter
            // gets no selection for this event.
            if(activity != null) {
                val permitsBld = AlertDialog.Builder(baseActivity)
                permitsBld.setPositiveButton(baseActivity.getString(R.string.no_permit)) { _, _ ->
                    permitNumberSelected("")
                    permitsDialog?.dismiss()
                }
                permitsBld.setView(lv).setCancelable(true).setTitle(R.string.crossCheckSelectPermitTitle)
                permitsDialog = permitsBld.create()
                permitsDialog?.show()
            }
        } else {
            permitNumberSelected("")
        }
    }

    /**
     * Also called directly by the helper and the claimed-hit dialog to leave the details screen.
     */
    internal val goBackRenderer: (event: Any) -> Unit = {
        it as LprDetailsScreenEventStateChange.GoBack
        parentFragmentManager?.let {
            it.popBackStack()
        } ?: kotlin.Unit
    }

    override fun onAttach(context: Context) {
        // Inject dependencies before super.onAttach()
        MainApplication.getAppComponent().inject(this)

        super.onAttach(context)
    }


    /**
     * Rebinds every row so the items are laid out again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter.notifyDataSetChanged()
    }

    /**
     * Releases the subscriptions of the multiple-plate and search dialogs, which are kept past
     * onStop so their results still arrive while another screen is in front.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialogDisposable.clear()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
        // disable vertical scrolling while the big picture is zoomed
            with(rvItems) {
                // A new layout manager is made each time the view is created; it reads the zoom
                // flag on every scroll check.
                layoutManager = object : LinearLayoutManager(appContext) {
                    override fun canScrollVertically(): Boolean {
                        return !isBigPictureZooming
                    }
                }
                adapter = this@LprDetailsFragment.adapter
            }
        }

    }

    /**
     * Sent on every resume, not only the first, so the presenter gets Init again after returning
     * from other screens. Vehicle and read may be null. The images list is cast without a null
     * check, so these arguments must come from newInstance.
     */
    override fun onResume() {
        super.onResume()

        events.onNext(LprDetailsScreenEventUI.Init(
                requireArguments().getSerializable(ARGS_VEHICLE) as? Vehicle,
                requireArguments().getSerializable(ARGS_LPR_READ) as? LPRRead,
                requireArguments().getSerializable(ARGS_ADDITIONAL_IMAGES_URIS) as List<Uri>))
    }

    companion object {
        private const val ARGS_LPR_READ = "arg_lprRead"
        private const val ARGS_VEHICLE = "arg_vehicle"
        private const val ARGS_ADDITIONAL_IMAGES_URIS = "args_additional_images_uris"

        /**
         * The images list must be Serializable, or the cast throws before the fragment is created.
         * A null vehicle or read is stored as null.
         */
        fun newInstance(vehicle: Vehicle?, lprRead: LPRRead?, additionalImages: List<Uri>) =
                LprDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARGS_LPR_READ, lprRead as Serializable?)
                        putSerializable(ARGS_VEHICLE, vehicle as Serializable?)
                        putSerializable(ARGS_ADDITIONAL_IMAGES_URIS, additionalImages as Serializable)
                    }
                }
    }

    /**
     * Called through IRefreshable; the presenter handles the reload the same way as the helper's
     * updateLprRead.
     */
    override fun refresh() {
        events.onNext(LprDetailsScreenEventUI.Refresh)
    }

    /**
     * Maps each state-change class to the lambda that draws it. A type missing from this map has
     * no renderer here.
     */
    override val RENDERERS: Map<KClass<out LprDetailsScreenEventStateChange>, (Any) -> Unit> = mapOf<KClass<out LprDetailsScreenEventStateChange>, (Any) -> Unit>(
            LprDetailsScreenEventStateChange.OnlineDataStateChanged::class to onlineDataStateChangedRenderer,
            LprDetailsScreenEventStateChange.ShowToast::class to showToastRenderer,
            LprDetailsScreenEventStateChange.NewList::class to newListStateRenderer,
            LprDetailsScreenEventStateChange.ShowLoading::class to showLoadingStateRender,
            LprDetailsScreenEventStateChange.PlayNotification::class to playNotification,
            LprDetailsScreenEventStateChange.BigPictureZoom::class to bigPictureZoomRenderer,
            LprDetailsScreenEventStateChange.ShowLoading::class to showLoadingStateRender,
            LprDetailsScreenEventStateChange.IssueCitation::class to issueCitationRenderer,
            LprDetailsScreenEventStateChange.ResolvePausedCitationFlow::class to resolvePausedCitationFlowRenderer,
            LprDetailsScreenEventStateChange.Dismiss::class to dismissRenderer,
            LprDetailsScreenEventStateChange.HitAlreadyClaimed::class to hitAlreadyClaimedRenderer,
            LprDetailsScreenEventStateChange.OpenSearch::class to openSearchRenderer,
            LprDetailsScreenEventStateChange.ShowMultiplePlateDialog::class to showMultiplePlateRenderer,
            LprDetailsScreenEventStateChange.SwitchToLprDetails::class to switchToLprDetailsRenderer,
            LprDetailsScreenEventStateChange.ShowPermitsSelection::class to showPermitsSelectionRenderer,
            LprDetailsScreenEventStateChange.GoBack::class to goBackRenderer
    )

}
