/*
 * Supplies the app's preference and settings objects to a Dagger object graph. The module is built
 * with an Application and keeps it, then passes it to most of the preference constructors.
 * CitationPreferences and SavedLastValues instead receive a Context from the graph, and
 * LprODCSettings comes from its own static instance() accessor. Every provider is marked
 * @Singleton, so a scoped component creates each type once and shares it.
 */
package com.raldanor.enforcement.di.modules;

import android.app.Application;
import android.content.Context;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.Settings.TireChalkPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.RecentDataManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PreferencesModule
{

    /**
     * Used as the constructor argument by every provider here except CitationPreferences,
     * SavedLastValues and LprODCSettings.
     */
    private Application application;

    /**
     * Nothing here checks the Application for null, so a null value reaches each preference
     * constructor unchanged.
     */
    public PreferencesModule(Application application)
    {
        this.application = application;
    }

    @Provides
    @Singleton
    CitationPreferences provideCitationPreferences(Context context)
    {
        return new CitationPreferences(context);
    }

    /**
     * Builds from the stored Application, but declaring the QueryResolver parameter still makes a
     * QueryResolver binding a requirement of the graph for this provider.
     */
    @Provides
    @Singleton
    CheckPaymentPreferences provideCheckPaymentPreferences(QueryResolver resolver)
    {
        return new CheckPaymentPreferences(application);
    }

    @Provides
    @Singleton
    PrintingPreferences providePrintingPreferences()
    {
        return new PrintingPreferences(application);
    }

    @Provides
    @Singleton
    VehicleConfigPreferences provideVehicleConfigPreferences()
    {
        return new VehicleConfigPreferences(application);
    }

    @Provides
    @Singleton
    DetectedViolationsPreferences provideDetectedViolationsPreferences()
    {
        return new DetectedViolationsPreferences(application);
    }

    @Provides
    @Singleton
    SuspendedCitationPrefs provideSuspendedCitationPreferences()
    {
        return new SuspendedCitationPrefs(application);
    }

    @Provides
    @Singleton
    public AdditionalPreferences provideAdditionalPreferences()
    {
        return new AdditionalPreferences(application);
    }

    @Provides
    @Singleton
    TireChalkPreferences provideTireChalkPreferences(QueryResolver resolver)
    {
        return new TireChalkPreferences(application);
    }

    @Provides
    @Singleton
    ImagePreferences provideImagePreferences()
    {
        return new ImagePreferences(application);
    }


    @Provides
    @Singleton
    public AccountUserPreferences provideAccountUserSettings()
    {
        return new AccountUserPreferences(application);
    }

    @Provides
    @Singleton
    UserSessionPreferences provideUserSessionSettings()
    {
        return new UserSessionPreferences(application);
    }


    /**
     * Hands back whatever LprODCSettings.instance() yields rather than a new object; a null from
     * that accessor makes the factory's null check throw.
     */
    @Provides
    @Singleton
    LprODCSettings provideLprSettings()
    {
        return LprODCSettings.instance();
    }

    /**
     * CitationPreferences and AccountUserPreferences come from the singleton providers above, so
     * SavedLastValues shares those objects with other injectees; Context and RecentDataManager
     * must be bound in the component.
     */
    @Provides
    @Singleton
    SavedLastValues provideSavedLastValues(Context context, CitationPreferences preferences,
            RecentDataManager manager, AccountUserPreferences userPreferences)
    {
        return new SavedLastValues(context, preferences, manager, userPreferences);
    }


}
