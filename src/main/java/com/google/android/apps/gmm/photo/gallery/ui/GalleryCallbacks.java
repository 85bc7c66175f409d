package com.google.android.apps.gmm.photo.gallery.ui;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.photo.lightbox.LightboxHandle;

/**
 * Defines callbacks between the gallery adapter and the gallery fragment.
 */
public interface GalleryCallbacks {

  /**
   * Gets if the gallery is visible right now.
   * @return True if the gallery is visible.
   */
  boolean isGalleryVisible();

  /**
   * Gets if the gallery is loading content.
   * @return True if the gallery is loading.
   */
  boolean isLoading();

  /**
   * Gets whether the gallery is disabled or not.
   * @return True if the gallery can not be interacted with.
   */
  boolean isGalleryDisabled();

  /**
   * Gets the current photo source.
   */
  @f.a.a_2 ResultCallback<Place> getPhotoSource();

  /**
   * Gets the recycler view used by the gallery.
   */
  @f.a.a_2 RecyclerView getRecyclerView();

  /**
   * Gets the model containing the photos to view.
   */
  @f.a.a_2 GalleryViewModel getPhotoModel();

  /**
   * Attempt to present the lightbox to the user.
   * @param startIndex The photo to start the lightbox on.
   * @param defaultPreview The image to use for the transition to the fullscreen view.
   */
  @f.a.a_2 LightboxHandle createLightbox(
      int startIndex, Bitmap defaultPreview);

  /**
   * Notifies the gallery when the page is selected or changed.
   * @param position The position of the selected page.
   */
  void onPageSelected(int position);
}
