/*
 * Downloads one hit image by hit id and image id from the LPR service, decodes it and saves it as
 * a JPEG at a new photo location from CitationPhotosManager. The LPR client is created in the
 * constructor after injection and, if that failed, again on the first request. The network call
 * runs on a shared single-thread executor. Because of observeOn, the decode and the file write run
 * on the Android main thread.
 */
package com.raldanor.enforcement.data.services.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.data.http.LprClient;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.services.HitImageService;
import com.raldanor.enforcement.services.Logging;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkHitImageService extends BaseNetworkService<HitImageService.Params, File> implements HitImageService {

    /**
     * Static, so all instances queue their image downloads one at a time on the same thread.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Inject
    CitationPhotosManager photosManager;

    LprClient cl;

    public NetworkHitImageService() {
        MainApplication.getAppComponent().inject(this);

        // If the URL is missing or invalid here, cl stays null and request retries the lookup,
        // this time letting the exception reach the caller.
        try {
            cl = serviceGenerator.getAuthorisedLprService(LprClient.class);
        } catch (ServiceGenerator.UrlNotSetException | ServiceGenerator.UrlNotValidException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Observable<File> request(Params params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {

        Logging.log("NetworkHitImageService", "fetchHitImage: " + params.toString());
        if (cl == null) {
            cl = serviceGenerator.getAuthorisedLprService(LprClient.class);
        }
        return cl.fetchHitImage(params.getHitId(), params.getImageId())
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .map(hit -> {
                    Logging.log("NetworkHitImageService", "map response: " + hit.toString());

                    // Stays null for an unsuccessful response, an empty body or any failure while
                    // saving.
                    File file = null;
                    if (hit.isSuccessful() && hit.body() != null) {
                        // decodeStream returns null for data it cannot decode; the exception that
                        // compress then throws is caught below and also yields a null file.
                        Bitmap bitmap = BitmapFactory.decodeStream(hit.body().byteStream());
                        try {
                            file = photosManager.getFileFromUri(photosManager.getPhotoOutputUri());
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                // Quality 90 on the 0 to 100 JPEG scale.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                out.flush();
                                out.close();
                            }
                        } catch (Exception ex) {
                            Logging.log("NetworkHitImageService", "NetworkHitImageService: exception" + Log.getStackTraceString(ex));
                            file = null;
                        }
                    }
                    return file;
                });
    }
}
