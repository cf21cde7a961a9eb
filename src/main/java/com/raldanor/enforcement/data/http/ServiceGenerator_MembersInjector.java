/*
 * Dagger members injector for ServiceGenerator: injectMembers takes one value from each of the
 * three providers and assigns it to the matching package-private field, in the order gson,
 * logging, sJsonBuilder. The static inject methods set a single field directly, and create only
 * wraps the providers into a new injector.
 */
package com.raldanor.enforcement.data.http;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings("KotlinInternalInJava")
public final class ServiceGenerator_MembersInjector implements MembersInjector<ServiceGenerator> {
  private final Provider<Gson> gsonProvider;
  private final Provider<HttpLoggingInterceptor> loggingProvider;
  private final Provider<Retrofit.Builder> sJsonBuilderProvider;
  public ServiceGenerator_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<Retrofit.Builder> sJsonBuilderProvider) {
    this.gsonProvider = gsonProvider;
    this.loggingProvider = loggingProvider;
    this.sJsonBuilderProvider = sJsonBuilderProvider;
  }

  public static MembersInjector<ServiceGenerator> create(
      Provider<Gson> gsonProvider,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<Retrofit.Builder> sJsonBuilderProvider) {
    return new ServiceGenerator_MembersInjector(gsonProvider, loggingProvider, sJsonBuilderProvider);
  }

  @Override
  public void injectMembers(ServiceGenerator instance) {
    // Each call asks its provider for a value, so whether instances are shared between
    // ServiceGenerator objects depends on how those providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectSJsonBuilder(instance, sJsonBuilderProvider.get());
  }

  public static void injectGson(ServiceGenerator instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLogging(ServiceGenerator instance, HttpLoggingInterceptor logging) {
    instance.logging = logging;
  }

  public static void injectSJsonBuilder(ServiceGenerator instance, Retrofit.Builder sJsonBuilder) {
    instance.sJsonBuilder = sJsonBuilder;
  }
}
