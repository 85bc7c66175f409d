/*
 * Reacts to paging events from the photo source for one controller: newly loaded photos become
 * thumbnails and a new tile layout, while fetch start and end do nothing. The controller registers
 * it with the source through a weak reference.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.media.MediaFetchListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

final class GalleryListener implements MediaFetchListener {
    private final PhotoGalleryController controller;

    GalleryListener(PhotoGalleryController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFetchStarted() {
    }

    @Override
    public final void onPhotosLoaded() {
        this.controller.rebuildItems();
        CurvularViews.unbind(this.controller);
    }

    @Override
    public final void onFetchEnded() {
    }

    @Override
    public final void onFetchResult(Optional<NetworkError> optional) {
        PhotoGalleryController photoGalleryController = this.controller;
        GalleryLayoutCalculator galleryLayoutCalculator = photoGalleryController.galleryData;
        // Recomputes the layout from the current items without adding any, passing the previous
        // layout in; the optional error is not examined.
        photoGalleryController.photoList = GalleryLayoutCalculator.computeTileLayout(ImmutableList.copyOf(photoGalleryController.items), this.controller.photoList);
        CurvularViews.unbind(this.controller);
    }
}
