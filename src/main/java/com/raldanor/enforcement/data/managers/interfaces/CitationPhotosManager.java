/*
 * Declares photo handling for citations: where the camera writes its output, turning a file Uri
 * into a CitationPhoto stream, deleting a photo, and resolving photos or Uris to files.
 */
package com.raldanor.enforcement.data.managers.interfaces;

import android.net.Uri;

import com.raldanor.enforcement.data.objects.local.CitationPhoto;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public interface CitationPhotosManager {

  /**
   * Being an interface constant, this scheduler is shared by every implementer; its single-thread
   * executor runs queued work one task at a time in submission order.
   */
  Scheduler SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

  Uri getPhotoOutputUri();

  Observable<CitationPhoto> createCitationImageFromFile(Uri path, @Nullable String name);

  void delete(CitationPhoto photo);

  File getPhotoFile(CitationPhoto photo) throws IOException;

  File getFileFromUri(Uri uri) throws IOException;

}
