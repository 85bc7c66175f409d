/*
 * Gives each bound view its own PhotoGalleryRecyclerAttacher, which holds that view's listeners.
 * PhotoGalleryLayout3 adds this property only to its GmmRecyclerView, which is why the cast to
 * RecyclerView holds.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * @see PhotoGalleryRecyclerAttacher
 */
final class PhotoGalleryRecyclerBinding extends DeferredProperty<GalleryViewModel> {

  @Override
  public UpdateListener<GalleryViewModel> createCallbacks(ViewProperties<?> viewProperties) {
    RecyclerView carouselRecyclerView = (RecyclerView) viewProperties.view;
    return new PhotoGalleryRecyclerAttacher(carouselRecyclerView);
  }
}
