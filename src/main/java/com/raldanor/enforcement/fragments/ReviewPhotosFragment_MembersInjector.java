/*
 * Fills ReviewPhotosFragment's injected fields from seven Providers. Four feed fields of
 * BaseFragment and are written through BaseFragment_MembersInjector. The other three feed the
 * fragment's own resolver, photosManager and eventBus, written through the static methods below.
 * Each injectMembers call fetches one value from every Provider.
 */
package com.raldanor.enforcement.fragments;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewPhotosFragment_MembersInjector implements MembersInjector<ReviewPhotosFragment> {
    private final Provider<QueryResolver> queryResolverProvider;
    private final Provider<AccountUserPreferences> accountUserPreferencesProvider;
    private final Provider<UserSessionPreferences> userSessionPreferencesProvider;
    private final Provider<CitationManager> citationManagerProvider;
    /**
     * Same type as queryResolverProvider but a different target. queryResolverProvider feeds the
     * base-class field and this one feeds the fragment's resolver field. Whether the two hand out
     * one object depends on how QueryResolver is bound.
     */
    private final Provider<QueryResolver> resolverProvider;
    private final Provider<CitationPhotosManager> photosManagerProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * The arguments are positional. Because the two QueryResolver Providers share a type, swapping
     * them would still compile but would cross the two fields they fill.
     */
    public ReviewPhotosFragment_MembersInjector(Provider<QueryResolver> queryResolverProvider,
                                                Provider<AccountUserPreferences> accountUserPreferencesProvider,
                                                Provider<UserSessionPreferences> userSessionPreferencesProvider,
                                                Provider<CitationManager> citationManagerProvider,
                                                Provider<QueryResolver> resolverProvider,
                                                Provider<CitationPhotosManager> photosManagerProvider,
                                                Provider<EventBus> eventBusProvider) {
        this.queryResolverProvider = queryResolverProvider;
        this.accountUserPreferencesProvider = accountUserPreferencesProvider;
        this.userSessionPreferencesProvider = userSessionPreferencesProvider;
        this.citationManagerProvider = citationManagerProvider;
        this.resolverProvider = resolverProvider;
        this.photosManagerProvider = photosManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Mirrors the constructor's parameter order exactly and returns the result through the
     * MembersInjector interface.
     */
    public static MembersInjector<ReviewPhotosFragment> create(Provider<QueryResolver> queryResolverProvider,
                                                               Provider<AccountUserPreferences> accountUserPreferencesProvider,
                                                               Provider<UserSessionPreferences> userSessionPreferencesProvider,
                                                               Provider<CitationManager> citationManagerProvider,
                                                               Provider<QueryResolver> resolverProvider,
                                                               Provider<CitationPhotosManager> photosManagerProvider,
                                                               Provider<EventBus> eventBusProvider) {
        return new ReviewPhotosFragment_MembersInjector(queryResolverProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, citationManagerProvider, resolverProvider, photosManagerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(ReviewPhotosFragment instance) {
        // BaseFragment's four fields are set first through its own injector's static helpers, so
        // this class never names those fields.
        BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
        BaseFragment_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
        BaseFragment_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
        BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
        // The fragment's three own fields follow, each taking a fresh get() from its Provider.
        injectResolver(instance, resolverProvider.get());
        injectPhotosManager(instance, photosManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Assigns the field directly, which is why resolver, photosManager and eventBus in the
     * fragment are not private. There is no null check.
     */
    public static void injectResolver(ReviewPhotosFragment instance, QueryResolver resolver) {
        instance.resolver = resolver;
    }

    public static void injectPhotosManager(ReviewPhotosFragment instance, CitationPhotosManager photosManager) {
        instance.photosManager = photosManager;
    }

    public static void injectEventBus(ReviewPhotosFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
