/*
 * A dialog that takes a license plate and a state, checks them, and turns taps and typing into UI
 * events pushed onto `events` for the presenter. A state is picked in a searchable list activity,
 * started through a result launcher that is registered in onCreateView, and the result is written
 * back into the dialog. Each state-change event that comes back is looked up by its class in
 * RENDERERS to open or close the loading dialog or to start the state picker. onStart wires the
 * plate field and the click streams.
 */
package com.raldanor.enforcement.lpr.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.VehicleConfigPreferences
import com.raldanor.enforcement.activities.GenericSearchableList
import com.raldanor.enforcement.data.objects.odc.State
import com.raldanor.enforcement.databinding.DialogVehicleSearchBinding
import com.raldanor.enforcement.fragments.search.StatesFragment
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseMVPDialogFragment
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.SearchStarted
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.SwitchToStateSearch
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.VehicleFound
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogEventStateChange.VehicleNotFound
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.Idle
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.PlateNumberSelected
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.SearchClicked
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.StateClicked
import com.raldanor.enforcement.lpr.dialogs.VehicleSearchDialogScreenEventUI.StateSelected
import com.raldanor.enforcement.services.Logging
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import kotlin.reflect.KClass

class VehicleSearchDialog : BaseMVPDialogFragment<VehicleSearchDialogScreenEventUI, VehicleSearchDialogEventStateChange, DialogVehicleSearchBinding>() {
    @Inject lateinit var vehicleConfigPreferences: VehicleConfigPreferences
    private lateinit var mGetStateLauncher: ActivityResultLauncher<Void>

    override val presenter: Mvp.Presenter<VehicleSearchDialogScreenEventUI, VehicleSearchDialogEventStateChange> = VehicleSearchDialogPresenter()

    override var binding: DialogVehicleSearchBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come first, because isDataValid reads vehicleConfigPreferences.
        MainApplication.getAppComponent().inject(this)

        // Android only accepts requestFeature before content is added, so it runs before
        // super.onCreateView builds the view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // registerForActivityResult must be called before the fragment is started, so registering
        // here instead of in onStart keeps launch from throwing.
        registerStateSelectLauncher()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun registerStateSelectLauncher() {
        // The contract takes no input and returns the State stored under the "dataItem" extra. It
        // ignores resultCode, so a missing intent is the only thing that yields null.
        mGetStateLauncher = registerForActivityResult(object : ActivityResultContract<Void, State>() {
            override fun createIntent(context: Context, input: Void?): Intent {
                return GenericSearchableList.getSearchActivityIntent(this@VehicleSearchDialog, STATE_SELECTION_REQUEST_CODE, R.string.title_search_state, StatesFragment::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): State? {
                return intent?.getSerializableExtra("dataItem") as State?
            }
        }) { state : State? ->
            state?.let {
                val binding = binding!!
                curState = state
                curThreadHandler.post {
                    binding.txtState.let {
                        it.error = null
                        it.text = state.title
                        events.onNext(StateSelected(state))
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment.
     */
    val curThreadHandler: Handler = Handler()

    /**
     * Records which binding already has the caps filter and text watcher, so a repeated onStart on
     * the same view adds no duplicates. A recreated view, which has a new binding, gets them
     * again.
     */
    private var plateInputSetUpFor: DialogVehicleSearchBinding? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        events.onNext(VehicleSearchDialogScreenEventUI.DialogCanceled)
    }

    override fun onStart() {
        super.onStart()

        setCancelable(true)

        val binding = binding!!

        if (plateInputSetUpFor !== binding) {
            plateInputSetUpFor = binding
            // `+=` builds a new filter array with AllCaps appended, keeping any filters set in the
            // layout.
            binding.tvPlate.filters += InputFilter.AllCaps()
            binding.tvPlate.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Each edit emits the full current text, so the presenter always holds the latest
                // plate value.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null)
                        return
                    events.onNext(PlateNumberSelected(s.toString()))
                }
            })
        }
        binding.layState.clicks().clicksMap { StateClicked }
        // Tapping Search emits SearchClicked only when validation passes. Otherwise it emits Idle,
        // and isDataValid has already marked the bad field.
        binding.bSearch.clicks().clicksMap { if (isDataValid()) { SearchClicked } else { Idle }}
    }

    /**
     * Checks run in this order, and the first failure sets an error and focus: the plate is
     * non-blank, a state with uid above zero is chosen, and the plate matches the configured
     * regex. For example, with the pattern [A-Z]{3}[0-9]{3}, "ABC123" passes, while "AB12" or "
     * ABC123" fails, because matches() needs the whole untrimmed text to match.
     */
    private fun isDataValid() : Boolean {
        val binding = binding!!
        val curState = curState
        val tvPlate = binding.tvPlate
        var plateValue = tvPlate.text
        if (plateValue != null) {
            // Trimming every char at or below the space character means text made only of
            // whitespace or control characters counts as empty.
            if (plateValue.toString().trim { it <= ' ' }.isEmpty()) {
                binding.tvPlate.error = resources.getString(R.string.required)
                binding.tvPlate.requestFocus()
                return false
            }
            if (curState == null || curState.uid <= 0) {
                binding.txtState.let {
                    it.error = resources.getString(R.string.required)
                    it.requestFocus()
                }
                return false
            }

            val strRegex = vehicleConfigPreferences.regexPattern
            // A null or empty friendly pattern falls back to the generic plate-number error text.
            val strFriendlyPattern = vehicleConfigPreferences.friendlyPattern?.let { if (it.isEmpty()) resources.getString(R.string.plate_number_error) else it } ?: resources.getString(R.string.plate_number_error)

            // With no regex configured, any non-blank plate is accepted.
            if (strRegex != null && !strRegex.isEmpty()) {
                val regexPattern: Pattern
                try {
                    regexPattern = Pattern.compile(strRegex)
                } catch (e: PatternSyntaxException) {
                    Logging.log(e)
                    return true
                }
                val mRegexMatcher = regexPattern.matcher(plateValue)
                if (!mRegexMatcher.matches()) {
                    binding.tvPlate.let {
                        it.error = strFriendlyPattern
                        it.requestFocus()
                    }
                    return false
                }
            }
        } else
            return false

        return true
    }

    /**
     * Set only by the state picker callback, so it stays null until the user picks a state.
     */
    private var curState: State? = null

    /**
     * The contract's input is Void, so the launcher is started with null.
     */
    private val switchToStateSearchRenderer : Renderer = { event ->
        event as SwitchToStateSearch
        mGetStateLauncher.launch(null)
    }
    private val canceledRenderer : Renderer = { event -> event as VehicleSearchDialogEventStateChange.DialogCanceled }
    /**
     * The loading dialog opened here is closed by the VehicleFound and VehicleNotFound renderers.
     */
    private val searchStartedRenderer : Renderer = { event ->
        event as SearchStarted
        showLoadingDialog(
            getString(R.string.VehicleSearchLoadingTitle)
            , getString(R.string.PleaseWait)
        )
    }
    private val vehicleFoundRenderer : Renderer = { event ->
        event as VehicleFound
        closeLoadingDialog()
    }
    private val vehicleNotFoundRenderer : Renderer = { event ->
        event as VehicleNotFound
        closeLoadingDialog()
    }

    /**
     * Keyed by event class, so each state-change subtype maps to exactly one renderer.
     */
    override val RENDERERS: Map<KClass<out VehicleSearchDialogEventStateChange>, Renderer> = mapOf(
        SwitchToStateSearch::class to switchToStateSearchRenderer,
        VehicleSearchDialogEventStateChange.DialogCanceled::class to canceledRenderer,
        SearchStarted::class to searchStartedRenderer,
        VehicleFound::class to vehicleFoundRenderer,
        VehicleNotFound::class to vehicleNotFoundRenderer
    )

    companion object {
        // Passed to getSearchActivityIntent when the state picker intent is built.
        private const val STATE_SELECTION_REQUEST_CODE = 1111

        // Starts the dialog with an empty arguments bundle.
        fun newInstance(): VehicleSearchDialog {
            val vehicleSearchDialog = VehicleSearchDialog()
            vehicleSearchDialog.arguments = Bundle()

            return vehicleSearchDialog
        }
    }
}
