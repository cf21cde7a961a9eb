/*
 * Shows thumbnails of the photos belonging to the citation that is open in the host
 * CitationActivity, and lets the user delete one. onCreateView binds the views and runs
 * setupControlEvents, which builds the adapter and starts the loader that fills it. It then
 * subscribes to upload progress, so the same setup runs again once the current citation no longer
 * needs updating. The query depends on the host: a CitationDetails host uses GetForCitation, and
 * any other host uses GetNewForCitation. The loader, keyed by LOADER_ID, is destroyed in
 * onDestroyView, and the subscription is released there and in onDestroy.
 */
package com.raldanor.enforcement.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.CitationActivity;
import com.raldanor.enforcement.activities.CitationDetails;
import com.raldanor.enforcement.adapters.ExpandableHeightGridView;
import com.raldanor.enforcement.adapters.PhotoThumbnailAdapter;
import com.raldanor.enforcement.adapters.cursor.LoaderCallback;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.services.intent_services.CitationsUploadService;

import javax.inject.Inject;

import rx.Subscription;

public class ReviewPhotosFragment extends BaseFragment {
    /**
     * Identifies this fragment's loader within its own LoaderManager. initLoader and destroyLoader
     * must use the same value.
     */
    private static final int LOADER_ID = 101;
    /**
     * Argument key for the scroll flag. When the key is absent, setupControlEvents reads it as
     * true.
     */
    private static final String IS_SCROLLABLE = "is_scrollable";
    public Button btnTakeAdditionalPictures;
    public RelativeLayout layFullPhoto;
    public PhotoThumbnailAdapter photosAdapter;
    ImageButton btnDeletePhoto;
    ExpandableHeightGridView thumbnailContainer;
    @Inject
    QueryResolver resolver;
    @Inject
    CitationPhotosManager photosManager;
    @Inject
    EventBus eventBus;
    private CitationActivity activity;
    private Subscription citationUploadedSubscription;
    private LoaderCallback loaderCallback;

    /**
     * Injects in the constructor, so resolver, photosManager and eventBus are set before any
     * lifecycle callback. Android recreates fragments through this no-argument constructor, so
     * createInstance alone would not cover recreation.
     */
    public ReviewPhotosFragment() {
        MainApplication.getAppComponent().inject(this);
    }

    /**
     * The flag is put into the arguments Bundle so it survives recreation. It is stored with
     * putSerializable as a boxed Boolean and read back with getBoolean.
     */
    public static ReviewPhotosFragment createInstance(final boolean isScrollable) {
        final ReviewPhotosFragment fragment = new ReviewPhotosFragment();
        final Bundle args = new Bundle();
        args.putSerializable(IS_SCROLLABLE, isScrollable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_review_photos, container, false);
        thumbnailContainer = (ExpandableHeightGridView) rootView.findViewById(R.id.thumbnailContainer);
        btnDeletePhoto = (ImageButton) rootView.findViewById(R.id.btnDeletePhoto);
        layFullPhoto = (RelativeLayout) rootView.findViewById(R.id.layFullPhoto);

        // The host must be a CitationActivity, or this cast throws ClassCastException. It must run
        // before setupControlEvents, which reads the current citation from it.
        activity = (CitationActivity) getLifecycleActivity();

        // Runs before the subscription is made, so the first load does not wait for an upload
        // event.
        setupControlEvents();

        // Reload the photos once the current citation no longer needs updating after an upload
        citationUploadedSubscription = CitationsUploadService.observeProgress(eventBus)
                .filter(c -> activity.getCurrentObject() != null && c != null)
                .filter(c -> activity.getCurrentObject().getNumber().equals(c.getNumber()))
                .filter(c -> !c.needsUpdate())
                .subscribe(this::reload);

        return rootView;
    }

    /**
     * The emitted citation only triggers the call; setupControlEvents reads the current citation
     * from the activity again. initLoader is called with the same LOADER_ID, so LoaderManager
     * keeps the existing loader and attaches the new callback to it.
     */
    private void reload(Citation citation) {
        setupControlEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        citationUploadedSubscription.unsubscribe();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relies on onCreateView having run, since photosAdapter is assigned only in
        // setupControlEvents.
        photosAdapter.rebuildItems();
    }

    private void setupControlEvents() {
        final Citation citation = activity.getCurrentObject();

        // GetNewForCitation can be assigned to a GetForCitation variable, so both queries go to
        // LoaderCallback through one type.
        final CitationPhoto.GetForCitation query = getLifecycleActivity() instanceof CitationDetails
                ? new CitationPhoto.GetForCitation(citation)
                : new CitationPhoto.GetNewForCitation(citation);

        // A new adapter is created on every call. The old one is dropped once thumbnailContainer
        // is given this one below.
        photosAdapter = new PhotoThumbnailAdapter(getBaseActivity());

        loaderCallback = new LoaderCallback(getLifecycleActivity(), photosAdapter, query);
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, loaderCallback);

        // True only on a CitationDetails host when WRITE_EXTERNAL_STORAGE is not granted. Other
        // hosts never show the toast, and loading goes ahead either way.
        final boolean readExternalPermission = getLifecycleActivity() instanceof CitationDetails
                && ContextCompat.checkSelfPermission(getLifecycleActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;

        if (readExternalPermission) {
            activity.showShortToast(R.string.cannotAccessToStorage);
        }

        thumbnailContainer.setAdapter(photosAdapter);
        // Inverts the flag: the default of true leaves the grid unexpanded, and false expands it
        // to its full height.
        thumbnailContainer.setExpanded(!getArguments().getBoolean(IS_SCROLLABLE, true));

        // getPhotoToDelete is called twice, so the adapter must report the same photo for both the
        // resolver removal by UUID and the manager delete. Afterwards the full-size view is hidden
        // and the grid is refreshed.
        btnDeletePhoto.setOnClickListener(v -> {
            resolver.removeContent(new CitationPhoto.GetByUUID(photosAdapter.getPhotoToDelete().getUUID()));
            photosManager.delete(photosAdapter.getPhotoToDelete());
            layFullPhoto.setVisibility(View.INVISIBLE);
            btnTakeAdditionalPictures.setVisibility(View.VISIBLE);
            photosAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // photosAdapter exists only after setupControlEvents; the check covers a resume that comes
        // before it.
        if (photosAdapter != null) {
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the loader here means the next onCreateView's initLoader creates a fresh one
        // instead of reusing stale results.
        LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
        citationUploadedSubscription.unsubscribe();
    }
}
