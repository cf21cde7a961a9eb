/*
 * Hosts either a map or a list of detected violations and shows three warning icons in the action
 * bar: stale data, lost network and missing GPS. Each warning has a flag. The flags change through
 * showOffline (called from outside), through network messages from the event bus, and through a
 * GPS check every five seconds. A flag change rebuilds the whole action bar. Subscriptions start
 * in onStart and are cleared in onStop, so the checks run only while the activity is visible.
 * Refresh actions are passed on to whichever fragment is in R.id.content.
 */
package com.raldanor.enforcement.lpr

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.raldanor.enforcement.ActionBar.CustomActionBar
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.Helpers.NetworkHelper
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences
import com.raldanor.enforcement.Settings.ScreenTypes
import com.raldanor.enforcement.activities.BaseActivity
import com.raldanor.enforcement.activities.Dashboard
import com.raldanor.enforcement.activities.IssueCitation
import com.raldanor.enforcement.data.objects.local.Citation
import com.raldanor.enforcement.lpr.base.ICanShowGPSState
import com.raldanor.enforcement.lpr.base.ICanShowOfflinableState
import com.raldanor.enforcement.lpr.base.IRefreshable
import com.raldanor.enforcement.lpr.list.LprListFragment
import com.raldanor.enforcement.lpr.map.LprMapFragment
import com.raldanor.enforcement.lpr.models.http.response.Error
import com.raldanor.enforcement.lpr.models.http.response.Success
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.isLocationBad
import com.raldanor.enforcement.lpr.utils.toDisposable
import com.raldanor.enforcement.messages.EventBus
import com.raldanor.enforcement.messages.NetworkConnectionMessage
import com.raldanor.enforcement.services.Logging

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class DetectedViolationsActivity : BaseActivity(), ICanShowOfflinableState, ICanShowGPSState, IRefreshable {
    @Inject lateinit var detectedViolationsPreferences: DetectedViolationsPreferences
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var gpsHelper: GPSHelper
    @Inject lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    /**
     * Holds the event-bus and GPS subscriptions made in onStart; onStop clears it rather than
     * disposing it, so the same container can take new subscriptions on the next onStart.
     */
    val disposable = CompositeDisposable()

    /**
     * Each flag starts true, meaning no warning icon; it is the opposite of the matching show
     * argument.
     */
    private var isDataActual = true
    private var isNetworkAvailable = true
    private var isGPSOn = true

    /**
     * Also added to disposable, so clearing disposable in onStop already ends it; the separate
     * reference allows an explicit dispose.
     */
    private var periodicLocationDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detected_violations)
        MainApplication.getAppComponent().inject(this)

        // Only on a fresh start; after recreation the fragment manager restores the previous
        // fragment, and committing again would replace it.
        if (savedInstanceState == null) {
            commitMapOrListFragmentToStart()
        }
    }

    override fun onStart() {
        super.onStart()

        // Only messages that implement INetworkConnectionState change the flag: NetworkUnAvailable
        // shows the icon, and any other such state hides it.
        eventBus.subscribeTo(NetworkConnectionMessage::class.java, Action1 {
             with(it) {
                 if (data is NetworkConnectionMessage.INetworkConnectionState) {
                     showNoNetwork(data is NetworkConnectionMessage.NetworkUnAvailable)
                 }
             }
        }, AndroidSchedulers.mainThread()).toDisposable().addTo(disposable)

        // Each tick yields Success or Error. Errors are logged, and anything but Success shows the
        // GPS icon. If the stream itself fails, the icon is shown and no more checks run until the
        // next onStart.
        periodicLocationDisposable = periodicLocationObservable().subscribe(
                { if (it is Error) {
                    Logging.log(TAG, "Warning: On getting location error happened: ", it.error)
                }
                showGpsError(it !is Success)
                },
                {
                    Logging.log(TAG, "Warning: On getting location error happened: ", it)
                    showGpsError(true)
                }).also { it.addTo(disposable) }

        // Sets the network icon from the current connection at once rather than waiting for the
        // first bus message.
        showNoNetwork(NetworkHelper.IsNetworkAvailable().not())
    }

    override fun onBackPressed() {
        // Pops a fragment pushed onto the back stack before leaving the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
        if (periodicLocationDisposable?.isDisposed == false) {
            periodicLocationDisposable?.dispose()
        }
    }

    override fun showOffline(show: Boolean) {
        // The action bar is rebuilt only on an actual change; for example, showOffline(true) with
        // isDataActual true sets it to false and rebuilds, and a second showOffline(true) does
        // nothing.
        if (isDataActual != show.not()) {
            isDataActual = show.not()
            setupActionBar()
        }
    }

    fun showNoNetwork(show: Boolean) {
        if (isNetworkAvailable != show.not()) {
            isNetworkAvailable = show.not()
            setupActionBar()
        }
    }

    override fun showGpsError(show: Boolean) {
        if (isGPSOn != show.not()) {
            isGPSOn = show.not()
            setupActionBar()
        }
    }

    private fun commitFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets this run even after the activity state was saved, at the
        // cost that the transaction may be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss()
    }

    private fun commitMapOrListFragmentToStart() {
        val startTypeMap = {  commitFragment(LprMapFragment.newInstance(null)) }
        // If config is null, all three values are null and the map is shown.
        val lastScreen = detectedViolationsPreferences.config?.lastScreen
        val visibleArea = detectedViolationsPreferences.config?.lastVisibleArea
        val lastZone = detectedViolationsPreferences.config?.lastZone
        when(lastScreen) {
            ScreenTypes.LIST -> {
                // The list is used only when a zone or an area was saved. With a zone,
                // visibleRegion is null; otherwise visibleArea must be non-null, because the case
                // where both are null was handled just above.
                if(visibleArea == null && lastZone == null) {
                    startTypeMap.invoke()
                } else {
                    commitFragment(LprListFragment.newInstance(visibleRegion = if (lastZone != null) null else visibleArea!!))
                }
            }
            ScreenTypes.MAP -> {
                startTypeMap.invoke()
            }
            else -> startTypeMap.invoke()
        }
    }

    override fun setupActionBar() {
        // With the network up, the third slot shows the offline-data icon or a transparent one;
        // with the network down, the no-network icon takes its place.
        fun getNoDataIcon() =             if (isDataActual) R.color.transparent else R.drawable.ic_data_offline
        fun getNoNetworkIcon() = if (isNetworkAvailable) getNoDataIcon() else R.drawable.ic_no_network
        fun getNoLocationIcon() =         if (isGPSOn) R.color.transparent else R.drawable.ic_gps_disconnected

        CustomActionBar.add(this).setTitle("").showBackArrow(true)
                .backButton("") { activity.onBackPressed() }.hideNextButton()
                .icon1(R.drawable.round_menu_black_48,
                        R.color.transparent,
                        R.string.dashboard, {
                    // Opens Dashboard on a back stack built from this activity's declared parent
                    // stack.
                    TaskStackBuilder.create(applicationContext)
                            .addParentStack(DetectedViolationsActivity::class.java)
                            .addNextIntent(Intent(this@DetectedViolationsActivity, Dashboard::class.java))
                            .startActivities()
                }).hideNextButton().icon2(R.drawable.round_refresh_black_48,
                        R.color.action_bar_buttons_tint,
                        R.string.refresh, {
                    refreshCurFragment()
                }).apply {
                    // When no network or data warning applies, slot 3 holds the GPS icon.
                    // Otherwise slot 3 shows the network or data icon and slot 4 the GPS icon.
                    if (getNoNetworkIcon() == R.color.transparent) {
                        icon3(getNoLocationIcon(),
                                R.color.transparent,
                                R.string.no_gps_signal, {})
                    } else {
                        icon3(getNoNetworkIcon(),
                                R.color.transparent,
                                R.string.connection_lost, {})
                        icon4(
                                getNoLocationIcon(),
                                R.color.transparent,
                                R.string.no_gps_signal, {

                        })
                    }
                }
                .icon6(R.drawable.round_search_black_48,
                        R.color.action_bar_buttons_tint,
                        R.string.search, {
                    // The citation screen opens with a new empty Citation only after any paused
                    // citation flow is resolved.
                    pauseCitationFlowHelper.resolvePausedCitationFlow(this@DetectedViolationsActivity, Runnable {
                        startActivity(IssueCitation.createIntent(this@DetectedViolationsActivity, IssueCitation::class.java,
                                Citation(), true))
                    })
                }).icon7(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, { })

    }

    override fun refresh() {
        refreshCurFragment()
    }

    /**
     * Does nothing if the current fragment is missing or does not implement IRefreshable.
     */
    private fun refreshCurFragment() {
        (supportFragmentManager.findFragmentById(R.id.content) as? IRefreshable)?.refresh()
    }

    // Checks the GPS state every 5 seconds and emits the result on the main thread
    private fun periodicLocationObservable() =
            Observable.interval(5L, TimeUnit.SECONDS, Schedulers.io()).map {
                // Runs on the io thread that the interval ticks on. It subscribes to the location
                // source on the main thread and blocks for one result; after 2.5 s, a timeout
                // error turns into Error.
                RxJavaInterop.toV2Observable(gpsHelper.retrieveLocation())
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .timeout(2500L, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.io())
                        .map {
                            // Success needs both a GPS provider and a location that isLocationBad
                            // rejects as not bad.
                            if (gpsHelper.isGpsAvailable && it.isLocationBad().not()) {
                                Success(Unit)
                            } else {
                                Error<Unit>(Exception("Location Unavailable or Bad"))
                            }
                        }
                        .onErrorReturn { Error<Unit>(it) }
                        .blockingSingle()
            }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

}
