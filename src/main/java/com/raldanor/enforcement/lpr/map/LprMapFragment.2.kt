/*
 * Shows clustered pins on a Google map and bridges that map to an MVP presenter. Map callbacks,
 * layout passes, camera moves and button clicks become UI events pushed into the inherited events
 * stream. State changes coming back are drawn by the lambdas in RENDERERS, which is keyed by state
 * class. Layout completion and map readiness are zipped so that MapFragmentReady is sent only
 * after both have happened. Camera moves are debounced into refresh requests. clickedPins is
 * shared between the cluster click listeners, the marker click listener and the info window
 * adapter, and it decides whether a popup list is shown.
 */
package com.raldanor.enforcement.lpr.map

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.jakewharton.rxbinding2.view.clicks
import com.raldanor.enforcement.Helpers.GPSHelper
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences
import com.raldanor.enforcement.databinding.FragmentLprMapBinding
import com.raldanor.enforcement.lpr.Mvp
import com.raldanor.enforcement.lpr.base.BaseMVPFragment
import com.raldanor.enforcement.lpr.base.ICanShowGPSState
import com.raldanor.enforcement.lpr.base.ICanShowOfflinableState
import com.raldanor.enforcement.lpr.base.IRefreshable
import com.raldanor.enforcement.lpr.details.LprDetailsFragment
import com.raldanor.enforcement.lpr.list.LprListFragment
import com.raldanor.enforcement.lpr.models.Pin
import com.raldanor.enforcement.lpr.models.PinType
import com.raldanor.enforcement.lpr.utils.TAG
import com.raldanor.enforcement.lpr.utils.addTo
import com.raldanor.enforcement.lpr.utils.dpToPixels
import com.raldanor.enforcement.lpr.utils.toInvisible
import com.raldanor.enforcement.lpr.utils.toVisibleRegion
import com.raldanor.enforcement.lpr.utils.toastShort
import com.raldanor.enforcement.services.Logging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Serves as the presenter's view: it supplies the presenter, the binding and RENDERERS to the base
 * class, receives the GoogleMap through onMapReady, and turns refresh() calls into debounced
 * Refresh events.
 */
class LprMapFragment : BaseMVPFragment<MapScreenEventUI, MapScreenEventStateChange, FragmentLprMapBinding>(), OnMapReadyCallback, IRefreshable {
    /**
     * Becomes true on the first view creation without saved state; together with isFromBackStack
     * it separates a first load from a view rebuilt on the same instance.
     */
    private var alreadyLoaded = false
    /**
     * Becomes true when the view is created again without saved state on an instance that has
     * already loaded, as happens when coming back from the details screen on the back stack.
     */
    private var isFromBackStack = false

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var detectedViolationsPreferences: DetectedViolationsPreferences

    @Inject
    lateinit var gpsHelper: GPSHelper

    @Inject
    lateinit var pauseCitationFlowHelper: PauseCitationFlowHelper

    override var binding: FragmentLprMapBinding? = null

    override val presenter: Mvp.Presenter<MapScreenEventUI, MapScreenEventStateChange> = MapScreenPresenter()

    /**
     * Emits once per onMapReady call; zipped with screenLayedOut in onViewCreated.
     */
    private val mapInitialized: Subject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Emits on every global layout pass while the listener is attached, which is from onStart
     * until onStop.
     */
    private val screenLayedOut: Subject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Fed by refresh() and debounced in onStart, so a burst of requests yields a single Refresh
     * event.
     */
    private val mapNeedsUpdate: Subject<MapScreenEventUI.Refresh> = PublishSubject.create<MapScreenEventUI.Refresh>()

    /**
     * Stays null until onMapReady; before then, pin adds, removals and clears skip the cluster
     * step.
     */
    private var clusterManager: ClusterManager<Pin>? = null
    /**
     * Assigned only in onMapReady; any read before that throws, which is why the list switch and
     * redrawMap check isInitialized first.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var iconProvider: MapIconProvider
    private lateinit var mapFragment: SupportMapFragment
    private val curThreadHandler: Handler = Handler()
    private val multiplePlateDialogHelper = MultiplePlateDialogHelper(this)
    // Subscriptions to dialogs that open other screens, so they outlive onStop; cleared in onDestroy.
    internal val dialogDisposable = CompositeDisposable()

    /**
     * zip pairs emissions one to one, so the many layout passes after the first only queue up, and
     * MapFragmentReady fires once per map readiness.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        screenLayedOut.onNext(true)
    }

    /**
     * Injection runs before super and before MapIconProvider is built; binding is dereferenced
     * with !! afterwards, so the base call must have set it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MainApplication.getAppComponent().inject(this)
        super.onCreateView(inflater, container, savedInstanceState)
        iconProvider = MapIconProvider(baseActivity)
        // The map fragment lives in the activity's fragment manager, so a leftover one at R.id.map
        // can survive from an earlier view.
        val oldMapFragment = baseActivity.supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
        if (oldMapFragment != null) {
            mapFragment = SupportMapFragment.newInstance()
            // The swap is posted to the root view so it runs after the view is attached; commitNow
            // then applies it at once inside that post.
            binding!!.root.post {
                baseActivity.supportFragmentManager.beginTransaction()
                        .remove(oldMapFragment)
                        .add(R.id.map, mapFragment)
                        .commitNow()
            }
        } else {
            mapFragment = SupportMapFragment.newInstance()
            // With no leftover fragment, the add is committed asynchronously; onMapReady arrives
            // later in either case.
            baseActivity.supportFragmentManager.beginTransaction().add(R.id.map, mapFragment).commit()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three cases: first creation sets alreadyLoaded; a later creation without saved state
        // sets isFromBackStack; a restore from saved state changes neither flag.
        if (savedInstanceState == null && !alreadyLoaded) {
            alreadyLoaded = true
        } else if (savedInstanceState == null && alreadyLoaded) {
            isFromBackStack = true
        }

        // Leads to onMapReady, whose last step emits mapInitialized.
        mapFragment.getMapAsync(this)

        // Waits until both the layout pass and the map are ready
        screenLayedOut.zipWith(mapInitialized, BiFunction<Boolean, Boolean, Unit> { _, _ -> Unit })
                .subscribe(
                        {
                            events.onNext(MapScreenEventUI.MapFragmentReady)
                        },
                        { error ->
                            Logging.log(TAG, "Error: On 'onViewCreated.screenLayedOut' error happened: ", error)
                            // A failure ends the zip subscription, so MapFragmentReady is not sent
                            // for this view afterwards.
                            toastShort(appContext, "Error ${error.message}")
                        }
                ).addTo(compositeDisposable)
    }

    /**
     * The layout listener is attached here and detached in onStop; the streams below are
     * subscribed again on every start.
     */
    override fun onStart() {
        super.onStart()
        with(binding!!) {
            with(view) {
                this?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
            // Example: the camera moves continuously for 5 s and calls refresh() many times, and
            // one Refresh goes out 2 s after the last move. debounce emits on a computation
            // thread, so observeOn moves delivery back to the main thread.
            mapNeedsUpdate.debounce(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { events.onNext(it) }
                    .addTo(compositeDisposable)
            // Taps on the list button within 300 ms of each other collapse into one
            // ListFabClicked, sent 300 ms after the last tap.
            ibList.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { MapScreenEventUI.ListFabClicked }
                    .subscribe { events.onNext(it) }
                    .addTo(compositeDisposable)

        }
    }

    override fun onResume() {
        super.onResume()
        // Hits and PEO locations load whether the map gets ready or not. The argument the list
        // screen passed sets the first zoom.
        val arg = arguments?.getParcelable<MapFragmentArgument>(KEY_ARG)
        // Sent on every resume; without an argument, both bounds and the list flag are null.
        events.onNext(MapScreenEventUI.Init(arg?.bounds, arg?.isFromListView))
    }

    override fun onStop() {
        super.onStop()
        with(view) {
            this?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map fragment was added to the activity's manager, so it must be removed by hand.
        // Loss-allowing commit is used because this can run after state is saved, and the removal
        // is skipped while the activity is finishing.
        if (!baseActivity.isFinishing) baseActivity.supportFragmentManager.beginTransaction().remove(mapFragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogDisposable.clear()
    }

    /**
     * Also called on every camera move from onMapReady.
     */
    override fun refresh() {
        mapNeedsUpdate.onNext(MapScreenEventUI.Refresh)
    }

    /**
     * Every renderer casts its Any to the class it is registered under in RENDERERS, so a
     * mismatched entry throws ClassCastException. Here a missing title resource gives an empty
     * title.
     */
    private val showLoadingRenderer: (Any) -> Unit = { event: Any ->
        val loadingParams = event as MapScreenEventStateChange.ShowLoading
        val title = loadingParams.titleResId?.let { getString(it) } ?: ""
        val text = getString(loadingParams.textResId)
        if (loadingParams.show) showLoadingDialog(title, text) else closeLoadingDialog(title, text)
    }

    /**
     * The offline state is shown only when the hosting activity implements
     * ICanShowOfflinableState; otherwise it is just logged.
     */
    private val onlineStateChangedRenderer: (Any) -> Unit = { event: Any ->
        with(event as MapScreenEventStateChange.OnlineDataStateChanged) {
            (lifecycleActivity as? ICanShowOfflinableState)?.showOffline(!isOnline) ?: Logging.log(this@LprMapFragment.TAG, "Error: activity !is ICanShowOfflinableState")
        }
    }

    /**
     * Same pattern as the offline renderer, but for the GPS error bar through ICanShowGPSState.
     */
    private val showGpsErrorBarRenderer: (Any) -> Unit = { event: Any ->
        with(event as MapScreenEventStateChange.ShowGpsError) {
            (lifecycleActivity as? ICanShowGPSState)?.showGpsError(show) ?: Logging.log(this@LprMapFragment.TAG, "Error: activity !is ICanShowGPSState")
        }
    }
    private val addPinRenderer: (Any) -> Unit = { event: Any ->
        (event as MapScreenEventStateChange.AddPin).pin.apply { addPin(this) }
    }
    private val clearMapRenderer: (Any) -> Unit = { event: Any ->
        event as MapScreenEventStateChange.ClearMap
        clearMap()
    }
    private val deletePinRenderer: (Any) -> Unit = { event: Any -> (event as MapScreenEventStateChange.DeletePin).pin.apply { removePin(this) } }
    private val zoomMapRenderer: (Any) -> Unit = { event: Any -> (event as MapScreenEventStateChange.ZoomMap).apply { zoomMap(zoomLevel) } }
    private val zoomMapToBoundsRenderer: (Any) -> Unit = { event: Any -> (event as MapScreenEventStateChange.ZoomMapToBounds).apply { zoomToBounds(latLngBounds) } }
    /**
     * Both points lie at latitude 50, at longitudes -170 and -50, so the bounds span 120 degrees
     * of longitude with zero height, and no padding is applied.
     */
    private val zoomMapToViewAllPinsRenderer: (Any) -> Unit = { event: Any ->
        event as MapScreenEventStateChange.ZoomMapToViewNorthAmerica
        zoomToLatLngsBounds(listOf(LatLng(50.0, -170.0), LatLng(50.0, -50.0)), false)
    }

    /**
     * The progress view's visibility follows the inverse of show through toInvisible; the redraw
     * runs only when refreshing ends.
     */
    private val showMapRefreshingRenderer: (Any) -> Unit = { event ->
        val showMapRefreshing = event as MapScreenEventStateChange.ShowMapRefreshing
        binding!!.progress.visibility = (!showMapRefreshing.show).toInvisible()
        if (!showMapRefreshing.show) {
            redrawMap()
        }
    }

    private val showToastRenderer: (Any) -> Unit = { event: Any ->
        with(event as MapScreenEventStateChange.ShowToast) {
            // A resource id takes precedence over plain text; when both are null, no toast is
            // shown.
            val text = if (textResId == null) text else getString(textResId)
            text?.let { toastShort(appContext, it) }
        }
    }

    private val switchToListRenderer: (Any) -> Unit = { event: Any ->
        println(event as MapScreenEventStateChange)
        // Before the map is ready there is no visible region to hand over.
        commitListFragment(if (::googleMap.isInitialized) getMapVisibleRegion() else null)
    }

    /**
     * Details replaces the content and is added to the back stack, so Back returns to this map
     * fragment on the same instance.
     */
    private val switchToLprDetailsStateRender: (Any) -> Unit = { event: Any ->
        with(event as MapScreenEventStateChange.SwitchToLprDetails) {
            baseActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.content, LprDetailsFragment.newInstance(vehicle, lprRead, images))
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
        }
    }

    private val showUnclaimHitDialogRenderer: (Any) -> Unit = ShowUnclaimHitDialogRenderer(this)

    private val showMultiplePlateRender: (Any) -> Unit = ShowMultiplePlateRender(this)

    private val searchItemInfoStartedRenderer: (Any) -> Unit = { event: Any ->
        if ((event as MapScreenEventStateChange.SearchItemInfoStarted).isStarted) {
            // Fixed strings, not resources, unlike showLoadingRenderer.
            showLoadingDialog("LPR HIT", "Searching vehicles...")
        } else {
            closeLoadingDialog()
        }
    }

    /**
     * One entry per state class the presenter may send, keyed by the exact class; Idle maps to a
     * lambda that draws nothing.
     */
    override val RENDERERS: Map<KClass<out MapScreenEventStateChange>, (Any) -> Unit> = mapOf(
            MapScreenEventStateChange.ShowLoading::class to showLoadingRenderer,
            MapScreenEventStateChange.OnlineDataStateChanged::class to onlineStateChangedRenderer,
            MapScreenEventStateChange.AddPin::class to addPinRenderer,
            MapScreenEventStateChange.ClearMap::class to clearMapRenderer,
            MapScreenEventStateChange.DeletePin::class to deletePinRenderer,
            MapScreenEventStateChange.ZoomMapToBounds::class to zoomMapToBoundsRenderer,
            MapScreenEventStateChange.ZoomMap::class to zoomMapRenderer,
            MapScreenEventStateChange.ShowGpsError::class to showGpsErrorBarRenderer,
            MapScreenEventStateChange.ZoomMapToViewNorthAmerica::class to zoomMapToViewAllPinsRenderer,
            MapScreenEventStateChange.Idle::class to { _: Any -> },
            MapScreenEventStateChange.SwitchToListView::class to switchToListRenderer,
            MapScreenEventStateChange.SearchItemInfoStarted::class to searchItemInfoStartedRenderer,
            MapScreenEventStateChange.ShowMapRefreshing::class to showMapRefreshingRenderer,
            MapScreenEventStateChange.ShowToast::class to showToastRenderer,
            MapScreenEventStateChange.SwitchToLprDetails::class to switchToLprDetailsStateRender,
            MapScreenEventStateChange.ShowMultiplePlateDialog::class to showMultiplePlateRender,
            MapScreenEventStateChange.ShowUnclaimHitDialog::class to showUnclaimHitDialogRenderer
    )

    /**
     * Replaced on each cluster or item click and emptied by clearMap. It is read by the marker
     * click listener and the info window adapter, so a HIT among its pins suppresses the popup.
     */
    private var clickedPins: MutableList<Pin> = mutableListOf()

    /**
     * Uses the four corners of the visible region as a polygon. It gathers items of clusters whose
     * centre is inside, plus single items inside that do not belong to a cluster centred outside,
     * drops PEO pins, and returns bounds around the rest. Example: a pin on screen whose cluster
     * centre lies off screen is left out.
     */
    private fun getMapVisibleRegion(): VisibleRegion? {
        val visibleLatLong: List<LatLng> = listOf(
                googleMap.projection.visibleRegion.farRight,
                googleMap.projection.visibleRegion.farLeft,
                googleMap.projection.visibleRegion.nearLeft,
                googleMap.projection.visibleRegion.nearRight
        )
        // Clusters are taken from the algorithm at the current camera zoom, so the grouping
        // matches what is drawn.
        val visibleClusters = clusterManager?.algorithm?.getClusters(googleMap.cameraPosition.zoom)?.filter {
            PolyUtil.containsLocation(it.position, visibleLatLong, false)
        }?.flatMap { it.items }.orEmpty()
        val noVisibleClusters = clusterManager?.algorithm?.getClusters(googleMap.cameraPosition.zoom)?.filter {
            !PolyUtil.containsLocation(it.position, visibleLatLong, false)
        }?.flatMap { it.items }.orEmpty()
        val visibleIndividualItems = with(clusterManager?.algorithm) {
            this?.items?.filter {
                PolyUtil.containsLocation(it.position, visibleLatLong, false)
            }?.filter { it !in noVisibleClusters }.orEmpty()
        }
        val allInViewPoints = (visibleClusters + visibleIndividualItems).filter { it.pinType != PinType.PEO }.map { it.position }
        return with(LatLngBounds.builder()) {
            for (point in allInViewPoints) {
                include(point)
            }
            // LatLngBounds.Builder.build throws when no point was included, so an empty selection
            // returns null instead.
            if (allInViewPoints.isEmpty()) null else build().toVisibleRegion()
        }
    }

    /**
     * The list replaces the map without a back stack entry, unlike the details screen.
     */
    private fun commitListFragment(visibleRegion: VisibleRegion?) {
        baseActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.content, LprListFragment.newInstance(visibleRegion))
                .commitAllowingStateLoss()
    }

    private fun clearMap() {
        // googleMap.clear removes every marker; the cluster items are then cleared and reclustered
        // so the manager's state matches the empty map.
        googleMap.clear()
        clusterManager?.apply {
            clearItems()
            cluster()
        }
        // Emptied so that a later popup cannot list pins that are no longer on the map.
        clickedPins.clear()
    }

    private fun zoomToBounds(bounds: LatLngBounds, usePadding: Boolean = true) {
        // Example: 50 dp of padding is converted to pixels for the screen density; callers passing
        // false get zero padding.
        val padding = if (usePadding) appContext.dpToPixels(50f) else 0
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * The builder throws on an empty list; the only caller passes two fixed points.
     */
    private fun zoomToLatLngsBounds(latLngList: List<LatLng>, usePadding: Boolean = true) {
        with(LatLngBounds.builder()) {
            for (item in latLngList) {
                include(item)
            }
            zoomToBounds(build(), usePadding)
        }
    }

    private fun zoomMap(zoomLevel: Float) {
        // zoomTo changes only the zoom and keeps the current centre.
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
    }

    private fun addPin(pin: Pin) {
        // The cluster update runs on the UI thread whatever thread the renderer is invoked on;
        // while clusterManager is null, the call does nothing.
        baseActivity.runOnUiThread {

            clusterManager?.apply {
                addItem(pin)
                cluster()
            }
        }
    }

    private fun removePin(pin: Pin) {
        // Mirrors addPin: removal plus recluster on the UI thread, and no effect before the map is
        // ready.
        baseActivity.runOnUiThread {
            clusterManager?.apply {
                removeItem(pin)
                cluster()
            }
        }
    }
    /**
     * Builds the manager with a custom renderer and two click listeners; it is called only from
     * onMapReady with the freshly delivered map.
     */
    private fun createClusterManager(gm: GoogleMap) = ClusterManager<Pin>(appContext, gm).apply {
        renderer = object : DefaultClusterRenderer<Pin>(appContext, gm, this) {
            val clusterIconGenerator = IconGenerator(appContext.applicationContext).apply {
                setTextAppearance(R.style.ClusterTextAppearance)
            }

            // The first matching branch wins: more than one HIT, then a single HIT, then CIP, then
            // PEO. Example: 12 HITs and 1 CIP give the title "12", a left padding of
            // HIT.leftPadding minus one leftPaddingShift for the extra digit, and HIT.topPadding
            // plus 4.5.
            override fun onBeforeClusterRendered(cluster: Cluster<Pin>, markerOptions: MarkerOptions) {
                super.onBeforeClusterRendered(cluster, markerOptions)
                if (cluster == null) return
                var padding = 0f
                var topPadding = 0f
                var pinTitle = ""
                val hitCount = cluster.items.count { it.pinType == PinType.HIT }
                val cipCount = cluster.items.count { it.pinType == PinType.CIP }
                val peoCount = cluster.items.count { it.pinType == PinType.PEO }
                when {
                    hitCount > 1 -> {
                        pinTitle = hitCount.toString()
                        padding = PinType.HIT.leftPadding - (pinTitle.length - 1) * PinType.HIT.leftPaddingShift
                        topPadding = if (cipCount == 1 || peoCount == 1) PinType.HIT.topPadding + 4.5f else PinType.HIT.topPadding
                    }
                    hitCount == 1 -> topPadding = if (cipCount > 0 || peoCount > 0) 0f else 0f
                    cipCount > 1 -> {
                        pinTitle = cipCount.toString()
                        padding = PinType.CIP.leftPadding - (pinTitle.length - 1) * PinType.CIP.leftPaddingShift
                        topPadding = if (peoCount == 1) PinType.CIP.topPadding + 4.5f else PinType.CIP.topPadding
                    }
                    cipCount == 1 -> topPadding = if (hitCount > 0 || peoCount > 0) 0f else 0f
                    peoCount > 1 -> {
                        pinTitle = peoCount.toString()
                        padding = PinType.PEO.leftPadding - (pinTitle.length - 1) * PinType.PEO.leftPaddingShift
                        topPadding = PinType.PEO.topPadding
                    }
                    peoCount == 1 -> topPadding = if (hitCount > 0 || cipCount > 0) 0f else 0f
                    else -> {
                        Logging.log(TAG, "Error: On 'onBeforeClusterRendered' Unknown Pin Type")
                        throw IllegalArgumentException("Unknown Pin Type")
                    }
                }
                // The background is chosen from all three counts, while only the leading type's
                // count is printed on it.
                clusterIconGenerator.setBackground(iconProvider.getIcon(hitCount, cipCount, peoCount))
                clusterIconGenerator.setContentPadding(appContext.dpToPixels(padding), appContext.dpToPixels(topPadding), 0, 0)
                markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(pinTitle)))
            }

            // Single pins use their type's icon resource and show their title in the default info
            // window.
            override fun onBeforeClusterItemRendered(item: Pin, markerOptions: MarkerOptions) {
                item?.let {
                    markerOptions?.icon(BitmapDescriptorFactory.fromResource(item.pinType.pinIcon))?.title(item.title)
                }
            }

            // Groups of two or more pins draw as one cluster icon; a lone pin draws as its own
            // marker.
            override fun shouldRenderAsCluster(cluster: Cluster<Pin>) = (cluster?.size ?: 0) > 1
        }
        setOnClusterClickListener(onClusterClickListener)
        setOnClusterItemClickListener(object : ClusterManager.OnClusterItemClickListener<Pin> {
            // Records the clicked pin before sending PinClicked, and returns true so the click
            // counts as handled.
            override fun onClusterItemClick(p0: Pin?): Boolean {
                clickedPins.clear()
                p0?.let {
                    clickedPins.add(it)
                    events.onNext(MapScreenEventUI.PinClicked(it))
                }
                return true
            }
        })
    }

    /**
     * Measures the diagonal of the cluster's bounds in metres and divides it by the number of HIT
     * and CIP pins. Example: a 40 m diagonal over 5 such pins gives 8 m, which is under
     * ZOOM_THRESHOLD, so the camera does not zoom. A 400 m diagonal gives 80 m, and the camera
     * zooms to the bounds. The listener always returns true.
     */
    private var onClusterClickListener: ((Cluster<Pin>?) -> Boolean)? = { cluster ->
        clickedPins.clear()
        if (cluster != null && cluster.items != null && cluster.items.isNotEmpty()) {
            clickedPins.addAll(cluster.items)
            val bounds = try {
                with(LatLngBounds.builder()) {
                    for (item in cluster.items) {
                        include(item.position)
                    }
                    build()
                }
            } catch (e: Exception) {
                // Bounds could not be built, the click is ignored
                null
            }
            if (bounds != null) {
                val boxSize = SphericalUtil.computeDistanceBetween(bounds.northeast, bounds.southwest)
                val usedItems = cluster.items.filter { it.pinType == PinType.HIT || it.pinType == PinType.CIP }
                val boxSizePerItem = boxSize / usedItems.size
                if (boxSizePerItem < ZOOM_THRESHOLD) {
                    // Pins too close to zoom in: open the single hit or switch to the list
                    if (usedItems.any { it.pinType == PinType.HIT }) {
                        // One HIT opens its details; several HIT or CIP pins switch to the list
                        // limited to these bounds. With only CIP pins nothing happens here, and
                        // the marker listener shows the popup instead.
                        if (usedItems.size == 1) {
                            events.onNext(MapScreenEventUI.PinClicked(usedItems[0]))
                        } else {
                            toastShort(appContext, getString(R.string.message_map_is_switching_to_list_view))
                            commitListFragment(bounds.toVisibleRegion())
                        }
                    }
                } else {
                    zoomToBounds(bounds)
                }
            }
        }
        true
    }

    override fun onMapReady(gm: GoogleMap) {
        // The cluster manager is created before googleMap is assigned, and mapInitialized is
        // emitted last, so MapFragmentReady follows a fully configured map.
        clusterManager = createClusterManager(gm)
        googleMap = gm.apply {
            uiSettings.isMapToolbarEnabled = true
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isCompassEnabled = true
            uiSettings.isMyLocationButtonEnabled = true
            uiSettings.isRotateGesturesEnabled = true
            // Enabling the my-location layer requires location permission to be granted already;
            // otherwise the Maps API throws SecurityException.
            isMyLocationEnabled = true
            mapType = GoogleMap.MAP_TYPE_NORMAL

            setOnCameraMoveListener {
                // Each move frame calls refresh(), and the debounce in onStart turns the whole
                // gesture into one Refresh.
                refresh()
            }
            setOnCameraIdleListener {
                // Reclustering runs before VisibleAreaChanged is sent with the settled region.
                clusterManager?.onCameraIdle()
                events.onNext(MapScreenEventUI.VisibleAreaChanged(projection.visibleRegion))
            }
            setOnMarkerClickListener { marker ->
                clusterManager?.onMarkerClick(marker)
                if (!clickedPins.any { it.pinType == PinType.HIT }) marker.showInfoWindow()
                true
            }
            // Taps on the popup itself do nothing.
            setOnInfoWindowClickListener { }
            setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                // The content view is inflated once when the adapter is created and is reused for
                // every popup.
                private var myContentsView: View? = null
                val rvContent: ListView?

                init {
                    myContentsView = lifecycleActivity?.layoutInflater?.inflate(R.layout.info_window, null)
                    rvContent = myContentsView?.findViewById(R.id.lvContent)
                }

                override fun getInfoWindow(arg0: Marker): View? {
                    // Returning null keeps the default window frame and makes the map call
                    // getInfoContents.
                    return null
                }

                override fun getInfoContents(arg0: Marker): View? {
                    if (arg0 == null) return null
                    if (!clickedPins.any { it.pinType == PinType.HIT }) {
                        // CIP pins take precedence: when any are present only they are listed,
                        // otherwise the PEO pins are; CIP and PEO entries get a "User: " prefix.
                        val inflatedItems = if (clickedPins.any { it.pinType == PinType.CIP }) clickedPins.filter { it.pinType == PinType.CIP }
                        else clickedPins.filter { it.pinType == PinType.PEO }
                        rvContent?.apply {
                            adapter = ArrayAdapter(
                                    context,
                                    R.layout.item_popup_text,
                                    inflatedItems.map {
                                        when (it.pinType) {
                                            PinType.PEO -> "User: ${it.title}"
                                            PinType.CIP -> "User: ${it.title}"
                                            PinType.HIT -> it.title
                                            PinType.UNKNOWN -> it.title
                                        }
                                    }.toTypedArray()
                            )
                        }

                        with(myContentsView) {
                            return this
                        }
                    }
                    return null
                }
            })
        }
        mapInitialized.onNext(true)
    }

    // Nudges the zoom level slightly so the map re-renders its clusters
    private fun redrawMap() {
        // Example: zoom 15 becomes 15.000015, too small to see but enough to trigger reclustering.
        // Loads may end before the map is ready; it gets its pins then.
        if (::googleMap.isInitialized) zoomMap(googleMap.cameraPosition.zoom * 1.000001f)
    }

    companion object {
        /**
         * Bundle key for the MapFragmentArgument read back in onResume.
         */
        const val KEY_ARG = "ARGUMENT"

        /**
         * A null argument is stored as is; onResume then sends Init with null bounds and a null
         * list flag.
         */
        fun newInstance(arg: MapFragmentArgument?): LprMapFragment {
            return LprMapFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(KEY_ARG, arg)
                arguments = bundle
            }
        }

        /**
         * Metres of cluster diagonal per HIT or CIP pin; below this value, a cluster click does
         * not zoom in.
         */
        const val ZOOM_THRESHOLD = 10
    }
}
