/*
 * Deferred property on the row's container view that gives the view a PhotoThumbnailViewHolder
 * wrapping it, so model updates reset its size.
 */
package com.google.android.apps.gmm.photo.gallery.core.layout;

import android.view.View;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

final class PhotoThumbnailViewHolderFactory extends DeferredProperty<PhotoGalleryModel> {
    PhotoThumbnailViewHolderFactory() {
    }

    @Override
    public final UpdateListener<PhotoGalleryModel> createCallbacks(ViewProperties<?> viewProperties) {
        View view = viewProperties.view;
        // Each call creates a new holder bound to the view carried by viewProperties.
        return new PhotoThumbnailViewHolder(view);
    }
}
