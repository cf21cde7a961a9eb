/*
 * Dagger members injector that fills the dependency fields of a HitInfoImagesDownloadService once
 * the object exists. It holds one Provider per dependency. injectMembers takes a value from each
 * provider and assigns it. The query resolver and event bus go through the static helpers of
 * UploadWorkerService_MembersInjector, and the other four fields go through this class's own
 * static helpers. Each static inject method can also be called on its own to set a single field.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HitInfoImagesDownloadService_MembersInjector implements MembersInjector<HitInfoImagesDownloadService> {
    private final Provider<QueryResolver> queryResolverProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<HitImageService> hitImageServiceProvider;

    private final Provider<CitationPhotosManager> photosManagerProvider;

    private final Provider<CitationManager> citationManagerProvider;

    private final Provider<EventBusStorage> helperBusProvider;

    /**
     * Stores the six providers without calling them, so no dependency is created until
     * injectMembers runs; create forwards them here in the same order.
     */
    public HitInfoImagesDownloadService_MembersInjector(Provider<QueryResolver> queryResolverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<HitImageService> hitImageServiceProvider,
            Provider<CitationPhotosManager> photosManagerProvider,
            Provider<CitationManager> citationManagerProvider,
            Provider<EventBusStorage> helperBusProvider) {
        this.queryResolverProvider = queryResolverProvider;
        this.eventBusProvider = eventBusProvider;
        this.hitImageServiceProvider = hitImageServiceProvider;
        this.photosManagerProvider = photosManagerProvider;
        this.citationManagerProvider = citationManagerProvider;
        this.helperBusProvider = helperBusProvider;
    }

    public static MembersInjector<HitInfoImagesDownloadService> create(Provider<QueryResolver> queryResolverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<HitImageService> hitImageServiceProvider,
            Provider<CitationPhotosManager> photosManagerProvider,
            Provider<CitationManager> citationManagerProvider,
            Provider<EventBusStorage> helperBusProvider) {
        return new HitInfoImagesDownloadService_MembersInjector(queryResolverProvider, eventBusProvider, hitImageServiceProvider, photosManagerProvider, citationManagerProvider, helperBusProvider);
    }

    /**
     * Each call invokes get on every provider once, so whether the instance receives a shared or a
     * new object depends on how each binding is scoped in the component. The two fields declared
     * on UploadWorkerService are assigned first, through that class's injector, before the fields
     * of the download service itself.
     */
    @Override
    public void injectMembers(HitInfoImagesDownloadService instance) {
        UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
        UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectHitImageService(instance, hitImageServiceProvider.get());
        injectPhotosManager(instance, photosManagerProvider.get());
        injectCitationManager(instance, citationManagerProvider.get());
        injectHelperBus(instance, helperBusProvider.get());
    }

    /**
     * Direct field assignment works only while hitImageService stays non-private and this injector
     * stays in the same package; the same holds for the three helpers below.
     */
    @Network
    public static void injectHitImageService(HitInfoImagesDownloadService instance,
            HitImageService hitImageService) {
        instance.hitImageService = hitImageService;
    }

    public static void injectPhotosManager(HitInfoImagesDownloadService instance,
            CitationPhotosManager photosManager) {
        instance.photosManager = photosManager;
    }

    public static void injectCitationManager(HitInfoImagesDownloadService instance,
            CitationManager citationManager) {
        instance.citationManager = citationManager;
    }

    public static void injectHelperBus(HitInfoImagesDownloadService instance,
            EventBusStorage helperBus) {
        instance.helperBus = helperBus;
    }
}
