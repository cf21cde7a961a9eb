/*
 * Shows license-plate-read points as clusters on a Google map and turns map, cluster and button
 * input into MapScreenEventUI values pushed to `events`; MapFragmentPresenter answers with state
 * changes that `render` dispatches to the keyed renderers. onCreated requests the map only after
 * the Play Services check passes. onMapReady then builds the ClusterManager and subscribes to the
 * presenter. onViewCreated waits for both the data view and the citation flow settings to be ready
 * before sending a single Init. compositeDisposable holds subscriptions for the view's lifetime,
 * while startDisposable holds them only between onStart and onStop. Dialog outcomes come back
 * through multiplePlateDialogHelper as more events.
 */
package com.raldanor.enforcement.lpr.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.activities.BaseActivity
import com.raldanor.enforcement.data.objects.Vehicle
import com.raldanor.enforcement.data.objects.local.LPRRead
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.dialogs.MessageDialog
import com.raldanor.enforcement.lpr.dialogs.MessageDialogScreenEventUI
import com.raldanor.enforcement.lpr.dialogs.multipleplate.MultiplePlateDialog
import com.raldanor.enforcement.lpr.helpers.MultiplePlateDialogHelper
import com.raldanor.enforcement.lpr.list.LprListFragment
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import javax.inject.Inject

class LprMapFragment : FragmentBase<MapFragmentPresenter, MapScreenEventUI, MapScreenEventStateChange>(), OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, ClusterManager.OnClusterInfoWindowClickListener<LillyClusterItem>, ClusterManager.OnClusterClickListener<LillyClusterItem> {

    private lateinit var googleMap: GoogleMap
    private lateinit var btListFab: FloatingActionButton
    /**
     * Assigned a new instance in getPresenter and cleared in onDestroyView; onViewCreated and
     * onMapReady add to it, so getPresenter must have run before them or the lateinit read throws.
     */
    lateinit var compositeDisposable: CompositeDisposable
    // Subscriptions made in onStart; cleared in onStop, so each start holds one set.
    private val startDisposable = CompositeDisposable()
    /**
     * Built in onMapReady; the map-points renderer uses it without a guard, so point states must
     * not arrive before the map is ready.
     */
    private lateinit var clusterManager: ClusterManager<LillyClusterItem>

    /**
     * Handler() with no Looper argument binds to the thread that constructs the fragment; used
     * only for the delayed zoom in onViewCreated.
     */
    private val curThreadHandler = Handler()
    /**
     * Receives everything from presenter.mapNeedsUpdate, subscribed as an observer in onMapReady.
     */
    private val mapNeedsUpdate: PublishSubject<MapScreenEventUI> = PublishSubject.create()

    /**
     * The address renderer sets its title and shows its info window only when this is non-null.
     */
    private var myLocation: Marker? = null
    /**
     * Handed to the map's LocationSource each time that source is activated.
     */
    private var stopLocation: Location? = null
    /**
     * Time in milliseconds of the last OnCameraIdle event sent; starting at 0 makes the first
     * camera idle always send.
     */
    private var lastMapBoundsUpdateTime: Long = 0

    var profilePreferences: ProfilePreferences? = null

    /**
     * Preference to store detected violations
     */
    @Inject
    lateinit var detectedViolationsPreferences: DetectedViolationsPreferences

    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    @Inject
    lateinit var appContext: Context

    /**
     * Helps render dialog for Unclaim hit
     */
    private val showUnclaimHitDialogRenderer: (Any) -> Unit = { event ->
        event as MapScreenEventStateChange.ShowUnclaimHitDialog
        val dialog = MessageDialog.newInstance("This Hit is Claimed",
                "Notice",
                getString(R.string.unclaim),
                getString(R.string.detected_violations))

        parentFragmentManager?.let { dialog.show(it, MessageDialog::class.java.name) }
        dialog.events.subscribe({ ui ->
            when (ui) {
                is MessageDialogScreenEventUI.Button1Clicked -> {
                    // Button1 unclaims: the dialog closes and the presenter gets UnclaimHit for
                    // the read from this event; Button2 only closes it.
                    dialog.dismiss()
                    events.onNext(MapScreenEventUI.UnclaimHit(event.lprRead))
                }
                is MessageDialogScreenEventUI.Button2Clicked -> dialog.dismiss()
            }
        }, { e ->
            Logging.log(TAG, "On showing MessageDialog Error happened: ", e)
            // The dialog subscription goes into compositeDisposable, so a view destroyed while the
            // dialog is open stops receiving its clicks.
            appContext.toastShort("Error ${e?.message}")
        }).addTo(compositeDisposable)
    }

    /**
     * Shows multiple plate dialog
     */
    private val showMultiplePlateRender: (Any) -> Unit = { event ->
        //remember vehicles we got on stack no to re-query cache as far as going back to list
        //could produce different number of trials to get data and cause behavior non-fully deterministic
        event as MapScreenEventStateChange.ShowMultiplePlateDialog
        baseActivity?.citationFlowSettings?.vehiclesCache?.clear()
        baseActivity?.citationFlowSettings?.vehiclesCache?.addAll(event.vehicles)

        val dialog = MultiplePlateDialog.newInstance(event.plateNumber, event.vehicles, event.lprRead, event.images)
        multiplePlateDialogHelper.events = dialog.events
        parentFragmentManager?.let { dialog.show(it, LprListFragment::class.java.name) }

        // changes of state inside Multiple Plate Dialog and errors while displaying it
        dialog.presenter.changeStateEvents.subscribe({ change ->
            multiplePlateDialogHelper.renderMultiplePlateDlgEvents(change)
        }, { e ->
            Logging.log(TAG, "On showing MultiplePlateDialog Error happened: ", e)
            // Dialog state changes go to multiplePlateDialogHelper for rendering; they stop once
            // onDestroyView clears compositeDisposable.
            appContext.toastShort("Error ${e?.message}")
        }).addTo(compositeDisposable)
    }

    /**
     * Bridges MultiplePlateDialog outcomes back into this fragment: a repeat request reopens the
     * dialog through showMultiplePlateRender, a commit goes to the LPR details renderer, and
     * changes to reads or to the offline state become new events.
     */
    private val multiplePlateDialogHelper = object : MultiplePlateDialogHelper() {
        // Replaced with the events of the newest dialog each time showMultiplePlateRender runs,
        // and null until the first dialog.
        override var events: Subject<EventUI>? = null

        override val holderActivity: AppCompatActivity
            get() = this@LprMapFragment.baseActivity

        override val pauseCitationFlowHelper: PauseCitationFlowHelper
            get() = this@LprMapFragment.pauseCitationFlowHelper

        // No LPRRead is available at this point, so the rebuilt state carries null for it.
        override fun showMultiplePlateDialog(plateNumber: String, vehicles: List<Vehicle>, images: List<Uri>) {
            showMultiplePlateRender(MapScreenEventStateChange.ShowMultiplePlateDialog(plateNumber, vehicles, null, images))
        }

        override fun commitLprDetails(vehicle: Vehicle, lprRead: LPRRead?, images: List<Uri>) {
            switchToLprDetailsStateRender(MapScreenEventStateChange.SwitchToLprDetails(vehicle, lprRead, images))
        }

        // Both an updated read and a removed read send Refresh straight to events.
        override fun updateLprRead(lprRead: LPRRead) {
            this@LprMapFragment.events.onNext(MapScreenEventUI.Refresh)
        }

        override fun removeLprRead(lprReadId: UUID) {
            this@LprMapFragment.events.onNext(MapScreenEventUI.Refresh)
        }

        override fun offlineStateChanged(isOffline: Boolean) {
            // Forwarded unchanged so the presenter can react to connectivity reported from inside
            // the dialog.
            this@LprMapFragment.events.onNext(MapScreenEventUI.OfflineStateChanged(isOffline))
        }
    }

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Fills the @Inject fields; detectedViolationsPreferences, pauseCitationFlowHelper and
		// appContext must not be read before attach.
		lillyApplication.presentationComponent.inject(this)
	}

    override fun onDestroyView() {
        super.onDestroyView()

        // The guard covers a view torn down before getPresenter assigned the field; clear rather
        // than dispose leaves the container usable.
        if(::compositeDisposable.isInitialized){
            compositeDisposable.clear()
        }
    }

    override fun getPresenter(): MapFragmentPresenter {
        compositeDisposable = CompositeDisposable()
        // The ViewModel is scoped to this fragment, so the same presenter is returned again for
        // the fragment and survives configuration changes.
        return ViewModelProviders.of(this).get(MapFragmentPresenter::class.java)
    }

    /**
     * Maps each RENDER_KEY to the code that draws that state. The map-points entry fully replaces
     * the clustered items: with 3 points shown and a state holding 2, clearItems leaves none, the
     * loop adds 2, and cluster() redraws only those.
     */
    override fun stateChangeRenderers(): List<Pair<String, (event: MapScreenEventStateChange) -> Unit>> {
        return listOf(
                RENDER_KEY_ADDRESS_DATA to { state ->
                    myLocation?.title = state.name
                    myLocation?.showInfoWindow()
                }, RENDER_KEY_MAP_POINTS to { state ->
            clusterManager.clearItems()
            for (point in state.points) {
                clusterManager.addItem(point)
            }
            clusterManager.cluster()
        }, RENDER_KEY_RESET_STATE_FLAG to {
            // The reset-flag state carries nothing to draw and is only logged.
            Logging.log(this::javaClass, "Receive delivered event")
        }, RENDER_KEY_SHOW_UNCLAIM_HIT_DIALOG to showUnclaimHitDialogRenderer, RENDER_KEY_SHOW_MULTIPLE_PLATE_DIALOG to showMultiplePlateRender,
                RENDER_KEY_SWITCH_TO_LPR_DETAILS to switchToLprDetailsStateRender, RENDER_KEY_NO_CHANGE to { _ -> })
    }

    override fun getContentView(): Int {
        return R.layout.fragment_map_lpr
    }

    override fun defineViews(root: View) {
        // Fails with an exception if the layout has no btListFab or the view there is not a
        // FloatingActionButton.
        btListFab = root.findViewById(R.id.btListFab) as FloatingActionButton
    }

    override fun onStart() {
        super.onStart()
        // re-maps clicks on the Floating Action Button to controller's input
        startDisposable.add(btListFab.clicks().map { MapScreenEventUI.ListFabClicked }.subscribe(events))
    }

    override fun onStop() {
        super.onStop()
        // Clearing here stops FAB clicks from reaching the presenter while the fragment is not
        // visible.
        startDisposable.clear()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // setHasOptionsMenu is called before super so the base setup already sees the fragment as
        // owning a menu.
        setHasOptionsMenu(true)
        super.onCreated(savedInstanceState)
        // The !! below throws if the host activity is not a BaseActivity or has no support action
        // bar.
        val activity = activity as BaseActivity?
        activity!!.supportActionBar!!.title = ""
        profilePreferences = activity.getProfilePreferences()

        // The map lives in a child fragment declared in this layout; the cast throws if it is
        // missing.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
        // The map is requested only inside this callback, so without Play Services onMapReady
        // never runs and no presenter state is rendered.
        activity.validateGooglePlayServicesAvailability {
            defineMap(mapFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // waits until the map is done loading and the citation flow settings are ready
        compositeDisposable.add(Observable.combineLatest(dataViewReady, pauseCitationFlowHelper.csTsvSettingsIsReady,
                BiFunction<Boolean, Boolean, Boolean> { mapReady, hasEvents -> mapReady && hasEvents })
                .take(1)
                .subscribe {
                    //FragmentArgument can be sent only from the list so proxy it to Map
                    val arg = arguments?.getParcelable<MapFragmentArgument>("ARGUMENT")
                    // An argument that came from the list is stored again with isFromListView
                    // false, so a later recreation is not treated as list-driven; arg still holds
                    // the original, so Init below still receives true.
                    if (arg != null && arg.isFromListView) {
                        //put the original back
                        requireArguments().putAll(Bundle().apply {
                            putParcelable("ARGUMENT", MapFragmentArgument(arg.bounds, false))
                        })
                    }

                    // Returning from the back stack restores the last saved visible area 2000 ms
                    // later, after cluster items have had time to appear.
                    if (isFromBackStack) {
                        //set position to the last visible region which is last known VisibleRegion
                        val lastBounds = detectedViolationsPreferences.config?.lastVisibleArea
                        //center map on found location
                        //give the map time to adopt to cluster items
                        curThreadHandler.postDelayed({
                            lastBounds?.let { lBounds -> zoomToBounds(lBounds.latLngBounds) }
                        }, 2000)
                    }

                    // Bounds and flag come from the original argument and are both null when no
                    // argument was supplied.
                    events.onNext(MapScreenEventUI.Init(arg?.bounds, arg?.isFromListView))
                })
    }

    private fun defineMap(mapFragment: SupportMapFragment) {
        // onMapReady on this fragment is called once the map is ready.
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // A ClusterManager bound to this map instance; the renderers and the idle listener below
        // depend on it.
        clusterManager = ClusterManager<LillyClusterItem>(requireContext(), googleMap)
        // Each activation reports stopLocation as the current position; deactivate has nothing to
        // release.
        googleMap.setLocationSource(object : LocationSource {
            override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
                onLocationChangedListener.onLocationChanged(stopLocation)
            }

            override fun deactivate() {}
        })
        googleMap.setInfoWindowAdapter(GoogleMapInfoWindowAdapter(requireContext()))
        // Must run before the next call: it sets clusterManager as camera idle listener, and the
        // object below then replaces it, forwarding onCameraIdle to clusterManager itself.
        addItemsToClusterManager()
        googleMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener, ClusterManager.OnClusterClickListener<LillyClusterItem>, ClusterManager.OnClusterInfoWindowClickListener<LillyClusterItem> {
            override fun onCameraIdle() {
                if (::clusterManager.isInitialized) {
                    clusterManager.onCameraIdle()
                }
                // The visible area is sent at most once every 20000 ms. Idles at T, T+5000 and
                // T+21000 send at T, skip T+5000, and send again at T+21000, because the gap is
                // measured from the last send.
                if (System.currentTimeMillis() - lastMapBoundsUpdateTime > 20000) {
                    lastMapBoundsUpdateTime = System.currentTimeMillis()
                    // The event is sent only when the map, projection, visible region and bounds
                    // are all present.
                    if (::googleMap.isInitialized && googleMap.projection != null && googleMap.projection.visibleRegion != null && googleMap.projection.visibleRegion.latLngBounds != null) {
                        events.onNext(MapScreenEventUI.OnCameraIdle(googleMap.projection.visibleRegion.latLngBounds))
                    }
                }
            }

            override fun onClusterClick(cluster: Cluster<LillyClusterItem>?): Boolean {
                //override it with nothing - we will use our own
                return false
            }

            override fun onClusterInfoWindowClick(cluster: Cluster<LillyClusterItem>?) {
                //override it with nothing - we will use our own
            }
        })
        // Each presenter state change is drawn by the renderer registered for its key.
        compositeDisposable.add(presenter.changeStateEvents.subscribe(Consumer<MapScreenEventStateChange> { key -> render(key) }))
        compositeDisposable.add(presenter.mapNeedsUpdate.subscribe(mapNeedsUpdate))
        // a click on the info-window only hides it
        googleMap.setOnInfoWindowClickListener { marker -> marker.hideInfoWindow() }
        // Only when both fine and coarse location are denied does it return early, skipping the
        // zoom to the saved area.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logging.log(this, "Map Fragment did not have \"ACCESS_FINE_LOCATION\" or \"ACCESS_COARSE_LOCATION\" permissions")
            return
        }

        // With a saved visible area the camera animates to it as soon as the map is ready.
        if (detectedViolationsPreferences.config?.lastVisibleArea != null) {
            Logging.log(this, "ZOOMING for MapFragment's OnMapReadyCallback mapReady to the saved value")
            zoomToBounds(detectedViolationsPreferences.config?.lastVisibleArea?.latLngBounds!!)
        }
    }

    private fun zoomToBounds(bounds: LatLngBounds, animate: Boolean = true) {
        // Padding 0 fits the bounds exactly to the map edges; animate chooses a smooth move over a
        // jump.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 0)
        if (animate) {
            googleMap.animateCamera(update)
        } else {
            googleMap.moveCamera(update)
        }
    }

    override fun onClusterInfoWindowClick(cluster: Cluster<LillyClusterItem>?) {
    }

    /**
     * Adapts [com.google.maps.android.clustering.Cluster] clicks to [EventUI].
     */
    override fun onClusterClick(cluster: Cluster<LillyClusterItem>?): Boolean {
        //return false to signify that we have NOT consumed the event (to then display
        //  the InfoWindow which will call back onClusterInfoWindowClick
        if (cluster != null && cluster.size > 0) {
            // A cluster of more than one item sends ClusterClicked with the current visible bounds
            // and consumes the click; a single item returns false so the default marker handling
            // runs; a null or empty cluster is consumed with no event.
            if (cluster.size > 1) {
                val visibleBounds: LatLngBounds = googleMap.projection.visibleRegion.latLngBounds
                events.onNext(MapScreenEventUI.ClusterClicked(cluster, visibleBounds))
                return true
            } else {
                return false
            }
        }
        return true
    }

    private fun addItemsToClusterManager() {
        clusterManager.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<LillyClusterItem> {
            override fun onClusterClick(clItem: Cluster<LillyClusterItem>?): Boolean {
                // Returns false when there is no activity or helper, leaving the click to the
                // default handling.
                return activity?.mapDialogHelper()?.showAcitveCluster(clItem, events, compositeDisposable)
                        ?: false
            }
        })
        // Info-window clicks on a cluster open the offence dialog, and its subscriptions go into
        // compositeDisposable.
        clusterManager.setOnClusterInfoWindowClickListener { clInfoItem -> activity?.mapDialogHelper()?.showOffenceDialog(clInfoItem, events, compositeDisposable) }
        // Add a custom renderer to clusterManager for our custom marker
        // Marker is changed in case of clusterClient
        clusterManager.renderer = EnforcementRenderer(requireContext().applicationContext, googleMap, clusterManager)

        // Marker clicks go to clusterManager so its cluster listeners fire; the camera idle
        // listener set here is replaced in onMapReady.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.uiSettings.isZoomControlsEnabled = true
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Clicking a marker's info window only hides it.
        marker.hideInfoWindow()
    }
}
