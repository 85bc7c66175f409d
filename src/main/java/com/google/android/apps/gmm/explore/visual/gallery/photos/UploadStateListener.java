/*
 * Turns photo-fetch events into presenter state. A start sets loading; an error records
 * networkStatus and clears loading; an end clears the cards; a load resets the status and appends
 * new cards. Every event that changes state ends with CurvularViews.unbind on the presenter,
 * either directly or through appendPhotos. Card changes happen while holding the presenter's
 * monitor, the same lock its synchronized methods use.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;

final class UploadStateListener
        implements MediaFetchListener {
    private final GalleryPresenter gallery;

    UploadStateListener(GalleryPresenter gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onFetchResult(Optional<NetworkError> error) {
        // An absent error changes nothing and triggers no unbind.
        if (error.isPresent()) {
            this.gallery.networkStatus = error.get();
            this.gallery.loading = false;
            CurvularViews.unbind(this.gallery);
        }
    }

    @Override
    public final void onFetchEnded() {
        synchronized (this.gallery) {
            this.gallery.clearPhotos();
        }
        CurvularViews.unbind(this.gallery);
    }

    @Override
    public final void onPhotosLoaded() {
        synchronized (this.gallery) {
            this.gallery.networkStatus = null;
            this.gallery.loading = false;
            this.gallery.appendPhotos();
        }
    }

    @Override
    public final void onFetchStarted() {
        this.gallery.loading = true;
        CurvularViews.unbind(this.gallery);
    }
}
