/*
 * Supplies the three injected fields of PrintingManagerImpl from Dagger providers. create builds
 * an injector holding one provider per field, and injectMembers takes a value from each provider
 * and writes it through the static setters, which can also be called alone to set a single field.
 */
package com.raldanor.enforcement.printing;

import android.content.res.Resources;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for PrintingManagerImpl, which calls injection from its
 * constructor.
 */
public final class PrintingManagerImpl_MembersInjector implements MembersInjector<PrintingManagerImpl> {
    /**
     * One provider per injected field; each is asked for a value on every injectMembers call.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<QueryResolver> resolverProvider;

    private final Provider<AccountUserPreferences> preferencesProvider;

    public PrintingManagerImpl_MembersInjector(Provider<Resources> resourcesProvider,
                                               Provider<QueryResolver> resolverProvider,
                                               Provider<AccountUserPreferences> preferencesProvider) {
        this.resourcesProvider = resourcesProvider;
        this.resolverProvider = resolverProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static factory with the same arguments as the constructor.
     */
    public static MembersInjector<PrintingManagerImpl> create(Provider<Resources> resourcesProvider,
                                                              Provider<QueryResolver> resolverProvider,
                                                              Provider<AccountUserPreferences> preferencesProvider) {
        return new PrintingManagerImpl_MembersInjector(resourcesProvider, resolverProvider, preferencesProvider);
    }


    @Override
    public void injectMembers(PrintingManagerImpl instance) {
        // Values are fetched from the providers in this order and assigned directly to the
        // instance's fields.
        injectResources(instance, resourcesProvider.get());
        injectResolver(instance, resolverProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    /**
     * Static setters write the package-visible fields directly, so the fields must stay
     * non-private.
     */
    public static void injectResources(PrintingManagerImpl instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectResolver(PrintingManagerImpl instance, QueryResolver resolver) {
        instance.resolver = resolver;
    }

    public static void injectPreferences(PrintingManagerImpl instance, AccountUserPreferences preferences) {
        instance.preferences = preferences;
    }
}
