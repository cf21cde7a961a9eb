/*
 * Keeps citation records, their photos and any check payment info consistent in the local content
 * store through QueryResolver, and deletes photo files through CitationPhotosManager. A photo is
 * tied to a citation by the citation UUID when attached. Later prepareImagesForUpload copies the
 * citation's uid and number onto each of its photos, and updateUploadedImage marks a photo as
 * sent. The removal methods differ in whether photos that have not been uploaded survive. The
 * resolver's Observables are built and then subscribed or iterated straight away, so each public
 * method runs its queries before it returns.
 */
package com.raldanor.enforcement.data.managers.implementation;

import androidx.annotation.NonNull;

import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.CheckPaymentInfo;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.services.Logging;

public class CitationManagerImplementation implements CitationManager {
  private static final String TAG = CitationManagerImplementation.class.getSimpleName();
  private final QueryResolver resolver;
  private final CitationPhotosManager photosManager;

  public CitationManagerImplementation(@NonNull QueryResolver resolver, @NonNull CitationPhotosManager photosManager) {
    this.resolver = resolver;
    this.photosManager = photosManager;
  }

  /**
   * The citation UUID must be set before the insert, because the photo queries used elsewhere look
   * photos up by their owning citation.
   */
  @Override public void attachImageToCitation(@NonNull Citation citation, @NonNull CitationPhoto image) {
    image.setCitationUUID(citation.getUUID());
    resolver.addContent(new CitationPhoto.GetAll(), image);
  }


  /**
   * For every photo of the citation, copies the citation's uid and number, then writes the photo
   * back under its own UUID. None of this runs until subscribe() at the end of the chain.
   */
  @Override public void prepareImagesForUpload(@NonNull Citation citation) {
    resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetForCitation(citation))
        .doOnNext(image -> image.setCitationUid(citation.getUid()))
        .doOnNext(image -> image.setCitationNumber(citation.getNumber()))
        .doOnNext(image -> resolver.updateContent(new CitationPhoto.GetByUUID(image.getUUID()), image))
        .doOnNext(image -> Logging.log(TAG, citationImageDescription(image)
            .append(" has been updated with ")
            .append(citationDescription(citation))
            .toString()))
        .subscribe();
  }

  /**
   * The uploaded flag is set on the in-memory photo first. If the owning citation is found, that
   * flag is written back. If the lookup fails, including first() on an empty result, the error
   * branch deletes both the photo row and its file.
   */
  @Override public void updateUploadedImage(@NonNull CitationPhoto image) {
    image.setUploaded(true);
    Logging.log(TAG, citationImageDescription(image).append(" has been uploaded").toString());
    resolver.resolveContent(Citation.class, new Citation.ByUUID(image.getCitationUUID()))
        .first()
        .subscribe(citation -> resolver.updateContent(new CitationPhoto.GetByUUID(image.getUUID()), image), err -> {
          removeImage(image);
          Logging.log(TAG, citationImageDescription(image).append(" has been removed, cause citation has been removed before").toString());
        });
  }

  /**
   * The photo is removed even when it belongs to another citation; a mismatch is only logged.
   */
  @Override public void removeImageFromCitation(@NonNull CitationPhoto image, @NonNull Citation citation) {
    removeImage(image);
    if (!image.getCitationUUID().equals(citation.getUUID()))
      Logging.log(new IllegalArgumentException("An image " + image.getUUID() + " not belongs to the citation " + citation.getUUID()));
  }

  /**
   * Deletes the store row first and then the file, so no row is left pointing at a file that is
   * gone.
   */
  private void removeImage(@NonNull CitationPhoto image) {
    resolver.removeContent(new CitationPhoto.GetByUUID(image.getUUID()));
    photosManager.delete(image);
  }

  /**
   * Only uploaded photos are deleted, and the rest stay in the store. The citation row and its
   * payment info are removed either way. The returned count comes from removing the citation row
   * only.
   */
  @Override public int removeUploadedCitation(@NonNull Citation citation) {
    resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetForExactCitation(citation))
        .doOnNext(image -> {
          if (!image.isUploaded())
            Logging.log(TAG, citationImageDescription(image).append(" will not be removed cause has not been uploaded yet").toString());
        })
        .filter(CitationPhoto::isUploaded)
        .forEach(image -> removeImageFromCitation(image, citation));
    int result = resolver.removeContent(new Citation.ByUUID(citation.getUUID()));
    if (citation.getCheckPayemntInfo() != null)
      resolver.removeContent(new CheckPaymentInfo.GetById(citation.getCheckPayemntInfo().getId()));
    Logging.log(TAG, citationDescription(citation).append(" has been removed from uploaded").toString());
    return result;
  }

  /**
   * Unlike removeUploadedCitation, every photo is deleted whatever its upload state.
   */
  @Override public int removeCitation(@NonNull Citation citation) {
    if (citation.getCheckPayemntInfo() != null)
      resolver.removeContent(new CheckPaymentInfo.GetById(citation.getCheckPayemntInfo().getId()));
    resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetForExactCitation(citation))
        .forEach(image -> removeImageFromCitation(image, citation));
    int result = resolver.removeContent(new Citation.ByUUID(citation.getUUID()));
    Logging.log(TAG, citationDescription(citation).append(" has been totally removed with all images").toString());
    return result;
  }

  /**
   * Placeholders replace unset values: NEW_CITATION_NUMBER is shown as "not set", and any negative
   * uid is shown as " not set ".
   */
  private StringBuilder citationDescription(Citation citation) {
    return new StringBuilder("citation with ")
        .append("uuid: ").append(citation.getUUID().toString())
        .append(" number: ").append(citation.getNumber().equals(Citation.NEW_CITATION_NUMBER) ? "not set" : citation.getNumber())
        .append(" uid: ").append(citation.getUid() < 0 ? " not set " : citation.getUid());
  }

  /**
   * Any failure to locate the file falls back to the placeholder name, so building a log line
   * never throws.
   */
  private StringBuilder citationImageDescription(CitationPhoto image) {
    String photoName = "File does not exists";
    try {
      photoName = photosManager.getPhotoFile(image).getName();
    } catch (Exception ignored) {
    }
    return new StringBuilder("image with ")
        .append("uuid: ").append(image.getUUID().toString())
        .append(" name: ").append(photoName);
  }

  /**
   * Draft citations still carrying NEW_CITATION_NUMBER are removed along with their photos. Photos
   * that hold that number directly are then removed as well.
   */
  @Override public void removeNotSavedCitationData() {
    resolver.resolveContent(Citation.class, new Citation.ByNumber(Citation.NEW_CITATION_NUMBER))
        .forEach(this::removeCitation);
    resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetByNumber(Citation.NEW_CITATION_NUMBER))
        .doOnNext(this::removeImage)
        .subscribe(image -> Logging.log(TAG, citationImageDescription(image).append(" has been - from not saved citation.").toString()));
  }

  @Override public void attachMissedPhotos() {
    resolver.resolveContent(Citation.class, new Citation.GetAllUploaded())
        .forEach(this::findMissedPhotos);
  }

  /**
   * Each photo whose contravention uid is zero or negative triggers a full prepareImagesForUpload
   * pass over the whole citation. Three such photos therefore give three passes.
   */
  private void findMissedPhotos(Citation citation) {
    resolver.resolveContent(CitationPhoto.class, new CitationPhoto.GetForExactCitation(citation))
        .filter(photo -> photo.getContraventionUid() <= 0)
        .forEach(photo -> prepareImagesForUpload(citation));
  }

  /**
   * Finds the stored citation by the uploaded number, merges in the server data, restamps its
   * photos and writes it back. toBlocking().first() waits for the result and throws if no stored
   * citation matches.
   */
  @Override public Citation updateCitationAfterUpload(Citation uploadedCitation) {
    Citation.ByNumber query = new Citation.ByNumber(uploadedCitation.getNumber());
    return resolver.resolveComplexContentItem(Citation.class, query)
        .map(photo -> resolveCitationsConflicts(photo, uploadedCitation))
        .doOnNext(this::prepareImagesForUpload)
        .doOnNext(resolvedCitation -> resolver.updateContent(query, resolvedCitation))
        .toBlocking()
        .first();
  }

  /**
   * The stored record wins except for the uid. needsUpdate becomes true only when the void reason
   * uids differ; for example, stored 0 and uploaded 3 gives true.
   */
  private Citation resolveCitationsConflicts(Citation stored, Citation uploadedCitation) {
    stored.setUid(uploadedCitation.getUid());
    stored.setNeedsUpdate(uploadedCitation.getVoidReasonUid() != stored.getVoidReasonUid());
    stored.updateTireChalk();
    // if stored.getVoidReasonUid() == uploadedCitation.getVoidReasonUid() nothing to update
    return stored;
  }

  /*
   * Removes the local saved citation and resets its citation number.
   * Photos are prepared for upload again with the new citation params.
   */
  @Override public void resetSavedCitation(@NonNull Citation citation) {
    resolver.removeContent(new Citation.ByUUID(citation.getUUID()));
    if (citation.getCheckPayemntInfo() != null)
      resolver.removeContent(new CheckPaymentInfo.GetById(citation.getCheckPayemntInfo().getId()));
    // The row and the payment info are removed before the number is reset, so the photo pass below
    // stamps the photos with the reset number.
    citation.resetCitationNumber();
    prepareImagesForUpload(citation);
  }
}
