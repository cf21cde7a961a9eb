/*
 * Dagger members injector that writes ODCDownloadService's injected fields from providers, calling
 * get() once per field on each call. The service asks the application component to inject it from
 * its constructor. As a result, the fields are set before onHandleIntent uses the event bus,
 * context, service generator, download service and database helper.
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.OdcDownloadService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.messages.EventBusStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the six injected fields of ODCDownloadService, in the order they are declared.
 */
public final class ODCDownloadService_MembersInjector implements MembersInjector<ODCDownloadService> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<EventBusStorage> eventBusStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OdcDownloadService> odcDownloadServiceProvider;

  private final Provider<SQLiteOpenHelper> odcHelperProvider;

  private final Provider<QueryResolver> queryResolverProvider;

  public ODCDownloadService_MembersInjector(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<EventBusStorage> eventBusStorageProvider, Provider<Context> contextProvider,
      Provider<OdcDownloadService> odcDownloadServiceProvider,
      Provider<SQLiteOpenHelper> odcHelperProvider, Provider<QueryResolver> queryResolverProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.eventBusStorageProvider = eventBusStorageProvider;
    this.contextProvider = contextProvider;
    this.odcDownloadServiceProvider = odcDownloadServiceProvider;
    this.odcHelperProvider = odcHelperProvider;
    this.queryResolverProvider = queryResolverProvider;
  }

  public static MembersInjector<ODCDownloadService> create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<EventBusStorage> eventBusStorageProvider, Provider<Context> contextProvider,
      Provider<OdcDownloadService> odcDownloadServiceProvider,
      Provider<SQLiteOpenHelper> odcHelperProvider, Provider<QueryResolver> queryResolverProvider) {
    return new ODCDownloadService_MembersInjector(serviceGeneratorProvider, eventBusStorageProvider, contextProvider, odcDownloadServiceProvider, odcHelperProvider, queryResolverProvider);
  }

  /**
   * Running this again on the same service fetches fresh values and replaces every field.
   */
  @Override
  public void injectMembers(ODCDownloadService instance) {
    injectServiceGenerator(instance, serviceGeneratorProvider.get());
    injectEventBusStorage(instance, eventBusStorageProvider.get());
    // The service uses the injected Context, not itself, to resolve the temp database path.
    injectContext(instance, contextProvider.get());
    injectOdcDownloadService(instance, odcDownloadServiceProvider.get());
    injectOdcHelper(instance, odcHelperProvider.get());
    injectQueryResolver(instance, queryResolverProvider.get());
  }

  /**
   * The service generator supplies the authorised OdcClient that fetches the ODC date before the
   * download.
   */
  public static void injectServiceGenerator(ODCDownloadService instance,
      ServiceGenerator serviceGenerator) {
    instance.serviceGenerator = serviceGenerator;
  }

  public static void injectEventBusStorage(ODCDownloadService instance,
      EventBusStorage eventBusStorage) {
    instance.eventBusStorage = eventBusStorage;
  }

  /**
   * The package-private field access ties this class to ODCDownloadService's package.
   */
  public static void injectContext(ODCDownloadService instance, Context context) {
    instance.context = context;
  }

  @Network
  public static void injectOdcDownloadService(ODCDownloadService instance,
      OdcDownloadService odcDownloadService) {
    instance.odcDownloadService = odcDownloadService;
  }

  @ODC
  public static void injectOdcHelper(ODCDownloadService instance, SQLiteOpenHelper odcHelper) {
    instance.odcHelper = odcHelper;
  }

  public static void injectQueryResolver(ODCDownloadService instance,
      QueryResolver queryResolver) {
    instance.queryResolver = queryResolver;
  }
}
