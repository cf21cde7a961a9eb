/*
 * Dagger members injector for HitInfoUploadService. injectMembers takes one value from each of
 * three providers and assigns it: the query resolver and event bus go through
 * UploadWorkerService_MembersInjector, and updateHitInfoService is set by this class's own helper.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.UpdateHitInfoService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HitInfoUploadService_MembersInjector implements MembersInjector<HitInfoUploadService> {
    private final Provider<QueryResolver> queryResolverProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UpdateHitInfoService> updateHitInfoServiceProvider;

    public HitInfoUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UpdateHitInfoService> updateHitInfoServiceProvider) {
        this.queryResolverProvider = queryResolverProvider;
        this.eventBusProvider = eventBusProvider;
        this.updateHitInfoServiceProvider = updateHitInfoServiceProvider;
    }

    public static MembersInjector<HitInfoUploadService> create(Provider<QueryResolver> queryResolverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UpdateHitInfoService> updateHitInfoServiceProvider) {
        return new HitInfoUploadService_MembersInjector(queryResolverProvider, eventBusProvider, updateHitInfoServiceProvider);
    }

    /**
     * Provider get is called on every invocation, so the scope of each binding decides whether
     * instances are shared; superclass fields are set before the subclass field.
     */
    @Override
    public void injectMembers(HitInfoUploadService instance) {
        UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
        UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectUpdateHitInfoService(instance, updateHitInfoServiceProvider.get());
    }

    /**
     * Assigns the field directly, so updateHitInfoService must stay non-private and in this
     * package for the injector to compile.
     */
    @Network
    public static void injectUpdateHitInfoService(HitInfoUploadService instance,
            UpdateHitInfoService updateHitInfoService) {
        instance.updateHitInfoService = updateHitInfoService;
    }
}
