/*
 * Dagger members injector for LocalDataCleanWorker that assigns four dependency fields from their
 * providers. It calls no superclass helpers: its own injectQueryResolver sets the query resolver,
 * alongside the citation manager, the tire chalk preferences and the cross-check manager.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CrossCheckManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalDataCleanWorker_MembersInjector implements MembersInjector<LocalDataCleanWorker> {
    private final Provider<QueryResolver> queryResolverProvider;

    private final Provider<CitationManager> citationManagerProvider;

    private final Provider<TireChalkPreferences> tireChalkPreferencesProvider;

    private final Provider<CrossCheckManager> crossCheckManagerProvider;

    /**
     * Keeps the providers only; nothing is resolved until injectMembers, so building the injector
     * never creates a dependency.
     */
    public LocalDataCleanWorker_MembersInjector(Provider<QueryResolver> queryResolverProvider,
            Provider<CitationManager> citationManagerProvider,
            Provider<TireChalkPreferences> tireChalkPreferencesProvider,
            Provider<CrossCheckManager> crossCheckManagerProvider) {
        this.queryResolverProvider = queryResolverProvider;
        this.citationManagerProvider = citationManagerProvider;
        this.tireChalkPreferencesProvider = tireChalkPreferencesProvider;
        this.crossCheckManagerProvider = crossCheckManagerProvider;
    }

    /**
     * Factory that only forwards the providers to the constructor in the same order.
     */
    public static MembersInjector<LocalDataCleanWorker> create(Provider<QueryResolver> queryResolverProvider,
            Provider<CitationManager> citationManagerProvider,
            Provider<TireChalkPreferences> tireChalkPreferencesProvider,
            Provider<CrossCheckManager> crossCheckManagerProvider) {
        return new LocalDataCleanWorker_MembersInjector(queryResolverProvider, citationManagerProvider, tireChalkPreferencesProvider, crossCheckManagerProvider);
    }

    /**
     * Each call pulls a value from every provider in a fixed order; whether those values are
     * shared between workers depends on each binding's scope.
     */
    @Override
    public void injectMembers(LocalDataCleanWorker instance) {
        injectQueryResolver(instance, queryResolverProvider.get());
        injectCitationManager(instance, citationManagerProvider.get());
        injectTireChalkPreferences(instance, tireChalkPreferencesProvider.get());
        injectCrossCheckManager(instance, crossCheckManagerProvider.get());
    }

    /**
     * Public and static so that a single field can be set without the other three; each helper
     * writes the field directly, which needs the field to be non-private and in this package.
     */
    public static void injectQueryResolver(LocalDataCleanWorker instance,
            QueryResolver queryResolver) {
        instance.queryResolver = queryResolver;
    }

    public static void injectCitationManager(LocalDataCleanWorker instance,
            CitationManager citationManager) {
        instance.citationManager = citationManager;
    }

    public static void injectTireChalkPreferences(LocalDataCleanWorker instance,
            TireChalkPreferences tireChalkPreferences) {
        instance.tireChalkPreferences = tireChalkPreferences;
    }

    public static void injectCrossCheckManager(LocalDataCleanWorker instance,
            CrossCheckManager crossCheckManager) {
        instance.crossCheckManager = crossCheckManager;
    }
}
