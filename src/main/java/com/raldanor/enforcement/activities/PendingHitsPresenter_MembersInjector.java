/*
 * A Dagger MembersInjector for PendingHitsPresenter that takes one value from each of its two
 * providers and assigns lprSettings, then eventBus, directly to the presenter's fields.
 */
package com.raldanor.enforcement.activities;

import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.messages.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingHitsPresenter_MembersInjector implements MembersInjector<PendingHitsPresenter> {
  private final Provider<LprODCSettings> lprSettingsProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers only; get is called later, once per injectMembers call.
   */
  public PendingHitsPresenter_MembersInjector(
      Provider<LprODCSettings> lprSettingsProvider, Provider<EventBus> eventBusProvider) {
    this.lprSettingsProvider = lprSettingsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PendingHitsPresenter> create(
      Provider<LprODCSettings> lprSettingsProvider, Provider<EventBus> eventBusProvider) {
    return new PendingHitsPresenter_MembersInjector(lprSettingsProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PendingHitsPresenter instance) {
    injectLprSettings(instance, lprSettingsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Public and static, so either field can be set on its own without creating the injector.
   */
  public static void injectLprSettings(PendingHitsPresenter instance, LprODCSettings lprSettings) {
    instance.lprSettings = lprSettings;
  }

  public static void injectEventBus(PendingHitsPresenter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
