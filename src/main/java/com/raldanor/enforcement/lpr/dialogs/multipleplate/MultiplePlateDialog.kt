/*
 * Shows a centered dialog listing the vehicles for one plate read and renders screen state changes
 * through the RENDERERS map, which is keyed by the change's class. The arguments packed by
 * newInstance are read back on every resume and configuration change, sent as an Init event on
 * events, and the window is then resized. Some renderers open child dialogs (dismiss confirmation,
 * already-claimed notice, vehicle search) on the parent fragment manager and turn their results
 * back into events on events. Child subscriptions go into compositeDisposable, except search ones,
 * which go into searchDisposable and are cleared only in onDestroy. The ZoomMode state turns
 * vertical scrolling of the list off while a picture is zoomed.
 */
package com.raldanor.enforcement.lpr.dialogs.multipleplate

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.databinding.DialogMultiplePlateBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseMVPDialogFragment
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialog
import com.raldanor.enforcement.lpr.dialogs.DismissHitDialogScreenEventUI
import com.raldanor.enforcement.lpr.dialogs.MessageDialog
import com.raldanor.enforcement.lpr.dialogs.MessageDialogScreenEventUI
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialog
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.getTAG
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KClass

class MultiplePlateDialog :
    BaseMVPDialogFragment<EventUI, MultiplePlateScreenEventStateChange, DialogMultiplePlateBinding>() {
    companion object {
        private const val ARGS_LPR_READ = "arg_lprRead"
        private const val ARGS_VEHICLES_LIST = "arg_vehicles_list"
        private const val ARGS_PLATE_NUMBER = "args_plate_number"
        private const val ARGS_ADDITIONAL_IMAGES_URIS = "args_additional_images_uris"

        /**
         * Packs all inputs into the fragment arguments so they can be read again after recreation;
         * the Serializable casts succeed only when the passed list implementations are themselves
         * Serializable.
         */
        fun newInstance(
            plateNumber: String,
            vehicles: List<Vehicle>,
            lprRead: LPRRead?,
            additionalImages: List<Uri>
        ): MultiplePlateDialog {
            val dialog = MultiplePlateDialog()
            val args = Bundle()
            args.putString(ARGS_PLATE_NUMBER, plateNumber)
            args.putSerializable(ARGS_VEHICLES_LIST, vehicles as Serializable)
            // A null read is stored as null and comes back as null through the safe cast in init.
            args.putSerializable(ARGS_LPR_READ, lprRead as Serializable?)
            args.putSerializable(ARGS_ADDITIONAL_IMAGES_URIS, additionalImages as Serializable)
            dialog.arguments = args
            return dialog
        }
    }

    private var _binding: DialogMultiplePlateBinding? = null
    override var binding: DialogMultiplePlateBinding?
        get() = _binding
        set(value) {
            _binding = value
        }

    override val presenter = MultiplePlateDialogPresenter()
    private val adapter = MultiplePlateAdapter()
    // Search dialog subscriptions outlive onStop, as a search opens the state picker; cleared in onDestroy.
    private val searchDisposable = CompositeDisposable()
    /**
     * Written only by the ZoomMode renderer and read by the list's layout manager on each scroll
     * check.
     */
    private var isPictureZooming = false

    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requests the no-title feature before super inflates the content, since window features
        // must be requested before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects dependencies such as pauseCitationFlowHelper from the application component as
        // soon as the fragment is attached, before any view is created.
        MainApplication.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anonymous layout manager reads the flag on every scroll attempt, so a ZoomMode
        // change takes effect without rebuilding the list.
        binding!!.rvItems.layoutManager = object : LinearLayoutManager(lifecycleActivity) {
            override fun canScrollVertically() = !isPictureZooming
        }
        binding!!.rvItems.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a child dialog emits Init again with the same
        // arguments.
        init()
    }

    private fun init() {
        // A missing plate becomes an empty string, but the vehicles and images keys must be
        // present: a null there fails the non-null casts below.
        val plateNumber = requireArguments().getString(ARGS_PLATE_NUMBER, "")
        @Suppress("UNCHECKED_CAST")
        val list = requireArguments().getSerializable(ARGS_VEHICLES_LIST) as List<Vehicle>
        val lprRead = requireArguments().getSerializable(ARGS_LPR_READ) as? LPRRead
        @Suppress("UNCHECKED_CAST")
        val additionalImages = requireArguments().getSerializable(ARGS_ADDITIONAL_IMAGES_URIS) as List<Uri>
        events.onNext(MultiplePlateScreenEventUI.Init(plateNumber, list, lprRead, additionalImages))
        // Sizing comes after Init, so the window is laid out again on each resume and rotation.
        setWindowWidth()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After rotation the display width changes, so Init is sent again and the width is
        // recomputed for the new size.
        init()
    }

    private fun setWindowWidth() {
        val window = dialog?.window
        val size = Point()
        // Throws if the fragment has no dialog window at this point.
        window!!.windowManager.defaultDisplay.getSize(size)
        // Width is three quarters of the display, for example 1080 px gives (1080 * 0.75).toInt()
        // = 810 px, while height wraps the content.
        window.setLayout((size.x * 0.75).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Each lambda receives the change as Any and casts it to the class of its own key.
     */
    override val RENDERERS = mapOf<KClass<out MultiplePlateScreenEventStateChange>, (Any) -> Unit>(
        MultiplePlateScreenEventStateChange.NewList::class to { event ->
            adapter.dataSet = (event as MultiplePlateScreenEventStateChange.NewList).list.toMutableList()
        },
        MultiplePlateScreenEventStateChange.ShowToast::class to { event ->
            (event as MultiplePlateScreenEventStateChange.ShowToast).run {
                // A resource id takes precedence over the plain text, and when both are null no
                // toast is shown.
                val message = if (textResId == null) text else getString(textResId)

                message?.let { text ->
                    lifecycleActivity?.let { toastShort(it, text) }
                }
            }
        },
        MultiplePlateScreenEventStateChange.ShowLoading::class to { event ->
            (event as MultiplePlateScreenEventStateChange.ShowLoading).run {
                // Without a title resource the title is empty, and when show is false the same
                // title and text are passed to closeLoadingDialog.
                val title = if (titleResId != null) getString(titleResId) else ""
                val text = getString(textResId)

                if (show) showLoadingDialog(title, text) else closeLoadingDialog(title, text)
            }
        },
        MultiplePlateScreenEventStateChange.Dismiss::class to { event ->
            (event as MultiplePlateScreenEventStateChange.Dismiss)
            // A new confirmation dialog is created for every Dismiss change.
            val dismissDialog = DismissHitDialog.newInstance()
            parentFragmentManager?.let {
                dismissDialog.show(it, DismissHitDialog::class.java.name)
            }

            // Subscribes after showing; only Yes forwards the dismissType captured from the
            // triggering change, while No just closes the confirmation.
            dismissDialog.events.subscribe({ eventUI ->
                when (eventUI) {
                    is DismissHitDialogScreenEventUI.YesClicked -> {
                        dismissDialog.dismiss()
                        events.onNext(MultiplePlateScreenEventUI.DismissConfirmed(event.dismissType))
                    }
                    is DismissHitDialogScreenEventUI.NoClicked -> {
                        dismissDialog.dismiss()
                    }
                }
            }, { error ->
                Logging.log(getTAG(), "On showing DismissHitDialog Error happened: ", error)
                toastShort(lifecycleActivity, "Error ${error?.message}")
            }).addTo(compositeDisposable)
        },
        MultiplePlateScreenEventStateChange.HitAlreadyClaimed::class to { event ->
            (event as MultiplePlateScreenEventStateChange.HitAlreadyClaimed)
            // Uses the change's message as the body, with a fixed title and the
            // detected-violations string.
            val messageDialog = MessageDialog.newInstance(
                event.message,
                "Notice",
                getString(R.string.detected_violations)
            )
            parentFragmentManager?.let {
                messageDialog.show(it, DismissHitDialog::class.java.name)
            }

            messageDialog.events.subscribe({ eventUI ->
                when (eventUI) {
                    is MessageDialogScreenEventUI.Button1Clicked -> {
                        messageDialog.dismiss()
                        // The first button closes both the notice and this dialog; other button
                        // events are ignored.
                        dismiss()
                    }
                    else -> {
                    }

                }
            }, { error ->
                Logging.log(getTAG(), "On showing MessageDialog Error happened: ", error)
                toastShort(lifecycleActivity, "Error ${error?.message}")
            }).addTo(compositeDisposable)
        },
        MultiplePlateScreenEventStateChange.OpenSearch::class to { event ->
            (event as MultiplePlateScreenEventStateChange.OpenSearch)
            val vehicleSearchDialog = VehicleSearchDialog.newInstance()
            parentFragmentManager?.let {
                vehicleSearchDialog.show(it, VehicleSearchDialog::class.java.name)
            }

            // Listens to the search presenter's state changes, and the subscription goes into
            // searchDisposable so results still arrive while this dialog is stopped behind the
            // state picker.
            vehicleSearchDialog.presenter
                .changeStateEvents
                .subscribe({ change ->
                    when (change) {
                        is VehicleSearchDialogEventStateChange.VehicleFound -> {
                            vehicleSearchDialog.dismiss()
                            // The matched vehicles are sent back as a new event on events.
                            events.onNext(MultiplePlateScreenEventUI.InvalidReadSearchMatch(change.vehicles))
                        }
                        is VehicleSearchDialogEventStateChange.DialogCanceled -> {
                            // Cancelling the search closes this dialog itself rather than the
                            // search dialog.
                            dismiss()
                        }
                        is VehicleSearchDialogEventStateChange.VehicleNotFound -> {
                            // With no match, the searched plate and state are forwarded after
                            // closing the search dialog.
                            vehicleSearchDialog.dismiss()
                            events.onNext(
                                MultiplePlateScreenEventUI.InvalidReadSearchNoMatch(
                                    change.plateNumber,
                                    change.state
                                )
                            )
                        }
                        else -> {
                        }
                    }
                }, { error ->
                    Logging.log(getTAG(), "On showing VehicleSearchDialog Error happened: ", error)
                    toastShort(lifecycleActivity, "Error ${error?.message}")
                }).addTo(searchDisposable)
        },
        MultiplePlateScreenEventStateChange.Close::class to {
            // Closes this dialog directly without confirmation.
            dismiss()
        },
        MultiplePlateScreenEventStateChange.ZoomMode::class to { event ->
            (event as MultiplePlateScreenEventStateChange.ZoomMode).also {
                // Stores the zoom flag so the layout manager blocks vertical scrolling while a
                // picture is zoomed and allows it again afterwards.
                isPictureZooming = it.isZooming
            }
        }
    )
}
