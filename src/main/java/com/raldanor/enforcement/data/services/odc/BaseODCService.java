/*
 * Base for the offline data services: its constructor asks the application component to inject the
 * shared query resolver into the new instance.
 */
package com.raldanor.enforcement.data.services.odc;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.QueryResolver;

import javax.inject.Inject;

public class BaseODCService {
  @Inject protected QueryResolver queryResolver;

  public BaseODCService() {
    MainApplication.getAppComponent().inject(this);
  }
}
