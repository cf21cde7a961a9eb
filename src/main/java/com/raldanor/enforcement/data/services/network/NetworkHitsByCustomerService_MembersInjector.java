/*
 * Fills the two injected fields of NetworkHitsByCustomerService, the detected-violations
 * preferences and the query resolver, from their providers. injectMembers calls get on each
 * provider once per injection, preferences first. It passes each value to a static setter that
 * writes the package-visible field, and either setter can also be called alone to set just one
 * field.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.Settings.DetectedViolationsPreferences;
import com.raldanor.enforcement.content.QueryResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkHitsByCustomerService_MembersInjector implements MembersInjector<NetworkHitsByCustomerService> {
  private final Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider;
  private final Provider<QueryResolver> queryResolverProvider;

  public NetworkHitsByCustomerService_MembersInjector(Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider, Provider<QueryResolver> queryResolverProvider) {
    this.detectedViolationsPreferencesProvider = detectedViolationsPreferencesProvider;
    this.queryResolverProvider = queryResolverProvider;
  }

  public static MembersInjector<NetworkHitsByCustomerService> create(Provider<DetectedViolationsPreferences> detectedViolationsPreferencesProvider, Provider<QueryResolver> queryResolverProvider) {  
    return new NetworkHitsByCustomerService_MembersInjector(detectedViolationsPreferencesProvider, queryResolverProvider);
  }

  @Override
  public void injectMembers(NetworkHitsByCustomerService instance) {  
    // Both fields must be set before request runs, because its mapping step reads the preferences
    // and the resolver on every reply.
    injectDetectedViolationsPreferences(instance, detectedViolationsPreferencesProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
  }

  public static void injectDetectedViolationsPreferences(NetworkHitsByCustomerService instance, DetectedViolationsPreferences detectedViolationsPreferences) {  
    instance.detectedViolationsPreferences = detectedViolationsPreferences;
  }

  public static void injectQueryResolver(NetworkHitsByCustomerService instance, QueryResolver queryResolver) {  
    instance.queryResolver = queryResolver;
  }
}
