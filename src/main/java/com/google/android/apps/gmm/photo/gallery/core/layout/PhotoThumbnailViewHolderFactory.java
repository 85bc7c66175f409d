package com.google.android.apps.gmm.photo.gallery.core.layout;

import android.view.View;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

final class PhotoThumbnailViewHolderFactory extends DeferredProperty<PhotoGalleryModel> {
    PhotoThumbnailViewHolderFactory() {
    }

    @Override
    protected final UpdateListener<PhotoGalleryModel> createCallbacks(ItemPresenter<?> presenter) {
        View view = presenter.view;
        return new PhotoThumbnailViewHolder(view);
    }
}
