/*
 * Keeps at most one pair of gallery listeners registered on the recycler. Each new gallery view
 * model first has the previous pair removed, then registers its own pair and passes any parcelable
 * from saveState to the recycler's y. The same removal runs on every visibility change, whatever
 * the flag.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.er;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;

import java.util.ArrayList;

/**
 * Attaches the gallery view model's touch and scroll listeners to a RecyclerView and restores the
 * layout manager's saved state.
 */
final class PhotoGalleryRecyclerAttacher extends UpdateListener {

  private final RecyclerView recyclerView;

  private es touchListener;
  private er scrollListener;

  PhotoGalleryRecyclerAttacher(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    // The recycler's O list may still be null if nothing was ever added, so removal is guarded.
    if (touchListener != null) {
      if (recyclerView.O != null) {
        recyclerView.O.remove(touchListener);
      }
      touchListener = null;
    }
    if (scrollListener != null) {
      recyclerView.b(scrollListener);
      scrollListener = null;
    }
  }

  @Override
  public void onValueChanged(ViewModel value, boolean visible) {
    GalleryViewModel galleryViewModel = (GalleryViewModel) value;

    // Cleanup previous event listeners.
    onVisibilityChanged(false);

    touchListener = galleryViewModel.getScrollListener();
    if (touchListener != null) {
      // O is created lazily on the first add.
      if (recyclerView.O == null) {
        recyclerView.O = new ArrayList<>();
      }
      recyclerView.O.add(touchListener);
    }
    scrollListener = galleryViewModel.createTouchInterceptor(recyclerView);
    if (scrollListener != null) {
      recyclerView.a(scrollListener);
    }

    // A null state leaves the recycler's y untouched.
    Parcelable state = galleryViewModel.saveState();
    if (state != null) {
      ((cu) recyclerView.y).a(state);
    }
  }
}
