/*
 * Fills the dependency fields of a PlatePermitSearchFragment from nine Dagger Providers. The
 * constructor, or the static create factory, only stores one Provider per field. Each
 * injectMembers call then pulls one value from every Provider and assigns it. The four fields
 * declared on BaseFragment are written through BaseFragment_MembersInjector's static helpers. The
 * five fields declared on the fragment itself are written through this class's own static inject
 * methods, which assign the package-visible fields directly.
 */
package com.raldanor.enforcement.fragments;

import android.content.Context;

import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are held instead of values, so nothing is fetched until injectMembers runs. Each call
 * asks every Provider again, and whether it gets a shared or a new object depends on how that type
 * is bound.
 */
public final class PlatePermitSearchFragment_MembersInjector implements MembersInjector<PlatePermitSearchFragment> {
    private final Provider<QueryResolver> queryResolverProvider;
    private final Provider<AccountUserPreferences> accountUserPreferencesProvider;
    private final Provider<UserSessionPreferences> userSessionPreferencesProvider;
    private final Provider<CitationManager> citationManagerProvider;
    private final Provider<CitationPreferences> citationPreferencesProvider;
    private final Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider;
    private final Provider<AdditionalPreferences> additionalPreferencesProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider;

    /**
     * Only stores the Providers. The arguments are positional and must follow the same order as in
     * create, one per field that injectMembers fills.
     */
    public PlatePermitSearchFragment_MembersInjector(Provider<QueryResolver> queryResolverProvider,
                                                     Provider<AccountUserPreferences> accountUserPreferencesProvider,
                                                     Provider<UserSessionPreferences> userSessionPreferencesProvider,
                                                     Provider<CitationManager> citationManagerProvider,
                                                     Provider<CitationPreferences> citationPreferencesProvider,
                                                     Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider,
                                                     Provider<AdditionalPreferences> additionalPreferencesProvider,
                                                     Provider<Context> contextProvider,
                                                     Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
        this.queryResolverProvider = queryResolverProvider;
        this.accountUserPreferencesProvider = accountUserPreferencesProvider;
        this.userSessionPreferencesProvider = userSessionPreferencesProvider;
        this.citationManagerProvider = citationManagerProvider;
        this.citationPreferencesProvider = citationPreferencesProvider;
        this.vehicleConfigPreferencesProvider = vehicleConfigPreferencesProvider;
        this.additionalPreferencesProvider = additionalPreferencesProvider;
        this.contextProvider = contextProvider;
        this.pauseCitationFlowHelperProvider = pauseCitationFlowHelperProvider;
    }

    /**
     * Static factory that builds the same object as the constructor and returns it as the
     * MembersInjector interface. Callers therefore depend only on that interface.
     */
    public static MembersInjector<PlatePermitSearchFragment> create(Provider<QueryResolver> queryResolverProvider,
                                                                    Provider<AccountUserPreferences> accountUserPreferencesProvider,
                                                                    Provider<UserSessionPreferences> userSessionPreferencesProvider,
                                                                    Provider<CitationManager> citationManagerProvider,
                                                                    Provider<CitationPreferences> citationPreferencesProvider,
                                                                    Provider<VehicleConfigPreferences> vehicleConfigPreferencesProvider,
                                                                    Provider<AdditionalPreferences> additionalPreferencesProvider,
                                                                    Provider<Context> contextProvider,
                                                                    Provider<PauseCitationFlowHelper> pauseCitationFlowHelperProvider) {
        return new PlatePermitSearchFragment_MembersInjector(queryResolverProvider, accountUserPreferencesProvider, userSessionPreferencesProvider, citationManagerProvider, citationPreferencesProvider, vehicleConfigPreferencesProvider, additionalPreferencesProvider, contextProvider, pauseCitationFlowHelperProvider);
    }

    @Override
    public void injectMembers(PlatePermitSearchFragment instance) {
        // The superclass fields are set through BaseFragment_MembersInjector rather than here, so
        // this class never touches BaseFragment's fields itself. A dependency added to
        // BaseFragment must also get a Provider and a call here, or that field stays unset on this
        // fragment.
        BaseFragment_MembersInjector.injectQueryResolver(instance, queryResolverProvider.get());
        BaseFragment_MembersInjector.injectAccountUserPreferences(instance, accountUserPreferencesProvider.get());
        BaseFragment_MembersInjector.injectUserSessionPreferences(instance, userSessionPreferencesProvider.get());
        BaseFragment_MembersInjector.injectCitationManager(instance, citationManagerProvider.get());
        // From here on the targets are fields declared on PlatePermitSearchFragment itself, each
        // written by one of the static methods below.
        injectCitationPreferences(instance, citationPreferencesProvider.get());
        injectVehicleConfigPreferences(instance, vehicleConfigPreferencesProvider.get());
        injectAdditionalPreferences(instance, additionalPreferencesProvider.get());
        // The Context is whatever the graph binds to Context, fetched once per injection. It need
        // not be the activity that later hosts the fragment.
        injectContext(instance, contextProvider.get());
        injectPauseCitationFlowHelper(instance, pauseCitationFlowHelperProvider.get());
    }

    /**
     * Static and public so that an injector for a subclass can call it, in the same way this class
     * calls BaseFragment_MembersInjector's helpers. There is no null check, so a null from the
     * Provider is stored as is.
     */
    public static void injectCitationPreferences(PlatePermitSearchFragment instance, CitationPreferences citationPreferences) {
        instance.citationPreferences = citationPreferences;
    }

    /**
     * Plain field write, with the same reuse and null behaviour as injectCitationPreferences.
     */
    public static void injectVehicleConfigPreferences(PlatePermitSearchFragment instance, VehicleConfigPreferences vehicleConfigPreferences) {
        instance.vehicleConfigPreferences = vehicleConfigPreferences;
    }

    public static void injectAdditionalPreferences(PlatePermitSearchFragment instance, AdditionalPreferences additionalPreferences) {
        instance.additionalPreferences = additionalPreferences;
    }

    /**
     * Overwrites any Context the fragment already held in this field.
     */
    public static void injectContext(PlatePermitSearchFragment instance, Context context) {
        instance.context = context;
    }

    /**
     * Last of the five fragment-level setters. Like the others, it needs the field to be
     * non-private so this same-package class can assign it.
     */
    public static void injectPauseCitationFlowHelper(PlatePermitSearchFragment instance, PauseCitationFlowHelper pauseCitationFlowHelper) {
        instance.pauseCitationFlowHelper = pauseCitationFlowHelper;
    }
}
