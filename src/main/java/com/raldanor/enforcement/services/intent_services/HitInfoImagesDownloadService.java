/*
 * Downloads hit images that are still marked as needing download and turns each into a citation
 * photo. onHandleIntent queries those images and fetches each file through HitImageService.
 * imageDownloaded then marks the image downloaded, creates a photo from the file and, when the
 * hit's citation exists, attaches it and prepares the citation's images for upload. When the
 * stream ends, complete resets the static state and asks over the helper bus for
 * PhotosUploadService to start. Lookups use blocking calls that turn errors into null or
 * "UNKNOWN".
 */
package com.raldanor.enforcement.services.intent_services;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.local.LPRHitInfo;
import com.raldanor.enforcement.data.objects.local.LPRHitInfoImage;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.EventBusStorage;
import com.raldanor.enforcement.messages.Message;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.ForegroundService;
import com.raldanor.enforcement.services.Logging;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class HitInfoImagesDownloadService extends UploadWorkerService {
	public static final String TAG = HitInfoImagesDownloadService.class.getSimpleName();

	@Inject
	CitationManager citationManager;

	@Inject
	CitationPhotosManager photosManager;

	/**
	 * A separate bus, used only to request that PhotosUploadService start after a run.
	 */
	@Inject
	EventBusStorage helperBus;

	/**
	 * Static so observeState can report it without an instance; each run moves it to STARTED, then
	 * COMPLETED, then PENDING.
	 */
	private static ServiceState state = ServiceState.PENDING;

	@Network
	@Inject
	HitImageService hitImageService;

	public HitInfoImagesDownloadService() {
		MainApplication.getAppComponent().inject(this);
	}


	public static Observable<ServiceState> observeState(EventBus eventBus) {
		Observable<ServiceState> eventObservable = eventBus.filterBy(StateMessage.class).map(Message::getData);
		eventBus.sendInUi(new StateMessage(state));
		return eventObservable;
	}


	@Override
	protected void onHandleIntent(Intent intent) {
		state = ServiceState.STARTED;
		send(new StateMessage(state));

		startForeground(ForegroundService.FOREGROUDN_ID, ForegroundService.buildNotification(this));

		// Each image is downloaded and then processed as its file arrives. An error from any step
		// ends the whole stream, so the remaining images wait for the next run.
		queryResolver.resolveContent(LPRHitInfoImage.class, new LPRHitInfoImage.GetAllNeedToDownload())
				.flatMap(this::downloadImage)
				.flatMap(pair -> imageDownloaded(pair.first, pair.second))
				.doOnTerminate(this::complete)
				.subscribe(x -> {
				}, this::imageDownloadFailed);

	}

	private Observable<Pair<LPRHitInfoImage,File>> downloadImage(LPRHitInfoImage lprHitInfoImage) {
		String imageType = getImageType(lprHitInfoImage);

		Logging.log(TAG, "HitInfoImagesDownloadService: downloadImage( " +
				"lprHitInfoImage = " + lprHitInfoImage.toString() + " )" + " " + imageType);

		return hitImageService
				.execute(new HitImageService.Params(lprHitInfoImage.getHitId(), lprHitInfoImage.getImageId()))
				.map(file -> new Pair<>(lprHitInfoImage, file));
	}

	/**
	 * Used only for log text. It finds the hit info's image whose id equals this image's id
	 * ignoring case, e.g. "AB1" matches "ab1", and returns its type. No hit info, no match or any
	 * error gives "UNKNOWN". defer makes a null hit info fail inside the stream, where
	 * onErrorReturn catches it.
	 */
	private String getImageType(LPRHitInfoImage lprHitInfoImage) {
		return Observable.defer(() -> Observable.from(resolveLprHitInfo(lprHitInfoImage.getHitId()).getImages()))
				.filter(image -> !TextUtils.isEmpty(image.getImageId()))
				.filter(image -> !TextUtils.isEmpty(lprHitInfoImage.getImageId()) && image.getImageId().toLowerCase().equals(lprHitInfoImage.getImageId().toLowerCase()))
				.map(LPRRead.LPRReadImage::getType)
				.onErrorReturn(throwable -> "UNKNOWN")
				.toBlocking()
				.firstOrDefault("UNKNOWN");
	}


	private Observable<Boolean> imageDownloaded(LPRHitInfoImage lprHitInfoImage, File file) {
		// Reads the stored row again, because an earlier copy in the stream may already have
		// handled it; in that case it returns true without attaching again.
		LPRHitInfoImage resolvedLprHitInfoImage = resolveHitImage(lprHitInfoImage.getImageId());

		if (resolvedLprHitInfoImage != null && resolvedLprHitInfoImage.isDownloaded()) {
			return Observable.just(true);
		}

		String imageType = getImageType(lprHitInfoImage);

		Logging.log(TAG, "HitInfoImagesDownloadService: imageDownloaded( " +
				"lprHitInfoImage = " + lprHitInfoImage.toString() + "file = " + file.toString() + " )" + " " + imageType);

		lprHitInfoImage.setDownloaded(true);
		// The downloaded flag is saved before attaching, so it persists even if a later step
		// throws.
		queryResolver.updateContent(new LPRHitInfoImage.GetByImageId(lprHitInfoImage.getImageId()), lprHitInfoImage);

		LPRHitInfo hitInfo = resolveLprHitInfo(lprHitInfoImage.getHitId());
		// A failed photo creation becomes null, which skips attaching.
		CitationPhoto citationPhoto = hitInfo != null ? createCitationPhoto(file, hitInfo) : null;


		// Attaches only when the hit info, the photo and the citation exist. Otherwise attached stays
		// false, and only the downloaded flag is saved.
		if (hitInfo != null && citationPhoto != null) {
			Citation citation = queryResolver
					.resolveContent(Citation.class, new Citation.ById(hitInfo.getCitationUid()))
					.toBlocking()
					.firstOrDefault(null);

			if (citation != null) {
				Logging.log(TAG, String.format("Hit Image %s of type %s for contravention %s will be uploaded",
						citationPhoto.getUri().getLastPathSegment(),
						imageType,
						citation.getNumber()));

				citationManager.attachImageToCitation(citation, citationPhoto);

				// Runs after the attach, so the prepared set includes the new photo.
				citationManager.prepareImagesForUpload(citation);

				lprHitInfoImage.setAttached(true);
			}
		}

		// This second save stores attached, which is true only when a citation was found.
		queryResolver.updateContent(new LPRHitInfoImage.GetByImageId(lprHitInfoImage.getImageId()), lprHitInfoImage);

		// Always true; the stream only needs one signal per image.
		return Observable.just(true);
	}

	/**
	 * Uses the hit's timestamp for the photo; any error from the manager becomes null.
	 */
	private CitationPhoto createCitationPhoto(File file, LPRHitInfo hitInfo) {
		return photosManager.createCitationImageFromFile(Uri.fromFile(file),
				hitInfo.getHitTimeStamp())
				.onErrorReturn(throwable -> null)
				.toBlocking()
				.firstOrDefault(null);
	}

	/**
	 * Null when no hit info matches or the lookup fails.
	 */
	private LPRHitInfo resolveLprHitInfo(final String hitId) {
		return queryResolver.resolveContentItem(LPRHitInfo.class, new LPRHitInfo.GetByUUID(hitId))
				.onErrorReturn(throwable -> null)
				.toBlocking()
				.firstOrDefault(null);
	}

	/**
	 * The first stored image with this id, or null when there is none or the lookup fails.
	 */
	private LPRHitInfoImage resolveHitImage(final String imageId) {
		return queryResolver.resolveContent(LPRHitInfoImage.class, new LPRHitInfoImage.GetByImageId(imageId))
				.onErrorReturn(throwable -> null)
				.toBlocking()
				.firstOrDefault(null);
	}

	private void complete() {
		Logging.log(TAG, "complete: ");
		state = ServiceState.COMPLETED;
		send(new StateMessage(state));
		state = ServiceState.PENDING;
		send(new StateMessage(state));

		// Sent after the state reset, asking for the photos attached during the run to be
		// uploaded.
		helperBus.sendInUi(StartServiceMessage.NeedToStart(PhotosUploadService.class));
	}

	/**
	 * Logs the full stack trace for every failure, then logs again unless a service exception with
	 * code -2 is found.
	 */
	private void imageDownloadFailed(Throwable throwable) {
		Logging.log(TAG, "imageDownloadFailed: " + Log.getStackTraceString(throwable));
		// log everything except error code -2
		DataService.ServiceException.getServiceException(throwable)
				.filter(sExc -> sExc.getError() == -2)
				.isEmpty()
				.filter(x -> x)
				.subscribe(x -> Logging.log(TAG, "", throwable));
	}

	private static class StateMessage extends Message<ServiceState> {
		private StateMessage(ServiceState data) {
			super(data);
		}
	}
}
