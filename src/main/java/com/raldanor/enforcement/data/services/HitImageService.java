/*
 * DataService contract whose Params name the hit and image to download; it emits the resulting
 * File.
 */
package com.raldanor.enforcement.data.services;

import java.io.File;

/**
 * Downloads one image of an LPR hit into a local file.
 */
public interface HitImageService extends DataService<HitImageService.Params, File> {

    class Params {
        private String hitId;
        private String imageId;

        public Params(String hitId, String imageId) {
            this.hitId = hitId;
            this.imageId = imageId;
        }

        public String getHitId() {
            return hitId;
        }

        public String getImageId() {
            return imageId;
        }

        @Override
        public String toString() {
            // Null ids print as the word null, e.g. new Params("h1", null) gives Params{hitId=h1,
            // imageId=null}.
            return "Params{hitId=" + hitId + ", imageId=" + imageId + "}";
        }
    }
}
