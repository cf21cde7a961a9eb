/*
 * Dagger members injector for HitsUploadService. It assigns the query resolver and event bus
 * through UploadWorkerService_MembersInjector and updateHitsService through its own static helper,
 * calling each provider's get once per injectMembers call.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.services.UpdateHitsService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HitsUploadService_MembersInjector implements MembersInjector<HitsUploadService> {
    private final Provider<QueryResolver> queryResolverProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UpdateHitsService> updateHitsServiceProvider;

    public HitsUploadService_MembersInjector(Provider<QueryResolver> queryResolverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UpdateHitsService> updateHitsServiceProvider) {
        this.queryResolverProvider = queryResolverProvider;
        this.eventBusProvider = eventBusProvider;
        this.updateHitsServiceProvider = updateHitsServiceProvider;
    }

    public static MembersInjector<HitsUploadService> create(Provider<QueryResolver> queryResolverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UpdateHitsService> updateHitsServiceProvider) {
        return new HitsUploadService_MembersInjector(queryResolverProvider, eventBusProvider, updateHitsServiceProvider);
    }

    /**
     * Superclass fields come first; because get is called each time, an unscoped binding gives
     * this instance its own objects.
     */
    @Override
    public void injectMembers(HitsUploadService instance) {
        UploadWorkerService_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
        UploadWorkerService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectUpdateHitsService(instance, updateHitsServiceProvider.get());
    }

    @Network
    public static void injectUpdateHitsService(HitsUploadService instance,
            UpdateHitsService updateHitsService) {
        instance.updateHitsService = updateHitsService;
    }
}
