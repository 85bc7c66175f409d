/*
 * Bundles a presenter with the photo cache it was built with, so each card's click listener can
 * reach both the presenter's photo list and that cache.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import com.google.android.apps.gmm.photo.media.PhotoCache;

final class GalleryContext {
    public final GalleryPresenter gallery;
    public final PhotoCache uploadFlow;

    public GalleryContext(GalleryPresenter gallery,
                                 PhotoCache uploadFlow) {
        this.gallery = gallery;
        this.uploadFlow = uploadFlow;
    }
}
