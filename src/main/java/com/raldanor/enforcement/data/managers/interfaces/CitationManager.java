/*
 * Declares the operations for a citation's lifecycle on the device: clearing unsaved data,
 * attaching and removing photos, preparing images before upload and updating after it, and
 * removing or resetting citations. Implementations decide storage and the meaning of the returned
 * counts.
 */
package com.raldanor.enforcement.data.managers.interfaces;

import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;

public interface CitationManager {
  void removeNotSavedCitationData();

  void attachMissedPhotos();

  void prepareImagesForUpload(Citation citation);

  Citation updateCitationAfterUpload(Citation citation);

  void removeImageFromCitation(CitationPhoto citationPhoto, Citation citation);

  void attachImageToCitation(Citation citation, CitationPhoto citationPhoto);

  int removeCitation(Citation citation);

  int removeUploadedCitation(Citation citation);

  void resetSavedCitation(Citation citation);

  void updateUploadedImage(CitationPhoto citationPhoto);
}
