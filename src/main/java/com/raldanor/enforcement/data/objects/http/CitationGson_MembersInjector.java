/*
 * Implements Dagger's MembersInjector for CitationGson. It holds a Provider of
 * CitationPreferences, and each injectMembers call asks the provider for a value and writes it
 * into the public citationConfig field through injectCitationConfig. Callers that already have a
 * value can call injectCitationConfig directly.
 */
package com.raldanor.enforcement.data.objects.http;

import com.raldanor.enforcement.Settings.CitationPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitationGson_MembersInjector implements MembersInjector<CitationGson> {
  private final Provider<CitationPreferences> citationConfigProvider;

  public CitationGson_MembersInjector(Provider<CitationPreferences> citationConfigProvider) {
    this.citationConfigProvider = citationConfigProvider;
  }

  public static MembersInjector<CitationGson> create(
      Provider<CitationPreferences> citationConfigProvider) {
    return new CitationGson_MembersInjector(citationConfigProvider);
  }

  @Override
  public void injectMembers(CitationGson instance) {
    injectCitationConfig(instance, citationConfigProvider.get());
  }

  public static void injectCitationConfig(
      CitationGson instance, CitationPreferences citationConfig) {
    instance.citationConfig = citationConfig;
  }
}
