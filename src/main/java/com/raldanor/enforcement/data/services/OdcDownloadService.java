package com.raldanor.enforcement.data.services;

/**
 * Downloads the ODC file to the path given as the parameter and emits the progress in whole
 * percent.
 */
public interface OdcDownloadService extends DataService<String, Integer> {
}
