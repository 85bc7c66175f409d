/*
 * Deferred property that gives each bound view its own GalleryAttacher. The view must be a
 * RecyclerView, because createCallbacks casts it and any other view type throws
 * ClassCastException.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.photo.gallery.viewmodel.ContainerModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

final class GalleryAttacherFactory
extends DeferredProperty<ContainerModel> {
  @Override
  protected final UpdateListener<ContainerModel> createCallbacks(ViewProperties<?> viewProperties) {
    RecyclerView recyclerView = (RecyclerView) viewProperties.view;
    return new GalleryAttacher(recyclerView);
  }
}
