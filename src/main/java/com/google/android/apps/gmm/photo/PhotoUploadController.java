/*
 * Abstract base for photo upload controllers. Subclasses build ImageInfo requests for thumbnails
 * and uploads, count photos and group them by FeatureId, toggle an enabled flag, and resolve
 * optional URLs from a string. The shared static helper wires the prepared requests to their
 * upload tasks.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoLocationInfo;
import com.google.android.libraries.geophotouploader.proto.ImageInfo;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.fk;
import com.google.common.c.ln;
import com.google.uploads.client.proto.logging.UploadEntryPoint;

abstract class PhotoUploadController {
    protected abstract en<ImageInfo> createThumbnailRequests(String str, UploadEntryPoint entryPoint, Optional<PhotoLocationInfo> bbVar, en<ThumbnailUpload> enVar);

    protected abstract en<ImageInfo> createUploadRequests(String str, UploadEntryPoint entryPoint, Optional<PhotoLocationInfo> bbVar, en<AppComponent2> enVar);

    public abstract int countPhotos(String str);

    public abstract fk<FeatureId, Photo> mapPhotosByLocation(String str, ln<FeatureId, Photo> lnVar);

    public abstract void setEnabled(boolean enabled);

    public abstract boolean isEnabled();

    public abstract Optional<String> resolveThumbnailUrl(String str);

    public abstract Optional<String> resolveUrl(String str);

    /**
     * Pairs enVar and enVar2 by index, giving each task its ImageInfo together with the shared
     * callback and listener, then the shared logger. A size mismatch throws IllegalStateException
     * before any task is bound, and two empty inputs bind nothing.
     */
    static final void dispatchUploads(en<ImageInfo> enVar, en<? extends UploadTask> enVar2, PhotoUe3Logger photoUe3Logger, UrlCallback urlCallback, UploadResultListener uploadResultListener) {
        if (enVar2.size() != enVar.size()) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < enVar.size(); i++) {
            ImageInfo imageInfo = enVar.get(i);
            UploadTask uploadTask = enVar2.get(i);
            uploadTask.bindCallbacks(imageInfo, urlCallback, uploadResultListener);
            uploadTask.bindLogger(imageInfo, photoUe3Logger);
        }
    }
}
