/*
 * One instance is created per card in buildPhotoCards with that card's id. A click passes the id
 * and the shared GalleryContext to logPhotoImpression, which opens the photo viewer at that index.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.view.View;

final class ImageClickListener
        implements View.OnClickListener {
    private final GalleryContext galleryContext;
    private final int startIndex;

    ImageClickListener(GalleryContext galleryContext, int startIndex) {
        this.galleryContext = galleryContext;
        this.startIndex = startIndex;
    }

    @Override
    public final void onClick(View v) {
        GalleryPresenter.logPhotoImpression(this.galleryContext, this.startIndex);
    }
}
