/*
 * Handles gallery page events by showing error toasts, opening the lightbox on a photo tap, and
 * scrolling to a page through GalleryCallbacks. Both toasts are created once in the constructor
 * and reused, and each is shown only while its window is not already visible. scrollToPage writes
 * the page into the photo model, reads the model's index back, and defers binding that index to
 * the recycler's next pre-draw.
 */
package com.google.android.apps.gmm.photo.gallery.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.maps.R;

/**
 * Displays toasts on error conditions.
 */
public final class ToastPageEventHandler implements PageEventHandler {

  /**
   * An error toast that appears when photos could not be fetched.
   */
  @f.a.a_2
  private final Toast fetchErrorToast;

  /**
   * A network error toast.
   */
  @f.a.a_2
  private final Toast networkErrorToast;

  /**
   * The activity that creates the toasts.
   */
  private final Activity activity;

  /**
   * Callbacks used by the gallery.
   */
  private final GalleryCallbacks gallery;

  /**
   * A null activity leaves both toasts null, which makes showFetchError and showNetworkError do
   * nothing.
   */
  @f.b.a_2
  public ToastPageEventHandler(Activity activity, GalleryCallbacks gallery) {
    this.fetchErrorToast =
        activity != null
            ? Toast.makeText(
                activity, activity.getString(R.string.FAILED_TO_FETCH_PHOTOS), Toast.LENGTH_SHORT)
            : null;
    this.networkErrorToast =
        activity != null
            ? Toast.makeText(activity, activity.getString(R.string.NET_FAIL_TITLE), Toast.LENGTH_SHORT)
            : null;
    this.activity = activity;
    this.gallery = gallery;
  }

  @Override
  public void onPhotoTapped(View view, int index) {
    // Only pass a preview when the gallery is not loading.
    Bitmap defaultPreview =
        view instanceof BaseWebImageView && !gallery.isLoading()
            ? ((BaseWebImageView) view).getBitmap()
            : null;
    // The returned lightbox handle is not kept; GalleryDelegate may also decline and return null.
    gallery.createLightbox(index, defaultPreview);
  }

  @Override
  public void showFetchError() {
    // Skipping the show while the toast's window is visible keeps repeated fetch errors from
    // stacking.
    if (fetchErrorToast != null && fetchErrorToast.getView().getWindowVisibility() != View.VISIBLE) {
      fetchErrorToast.show();
    }
  }

  @Override
  public void showNetworkError() {
    if (networkErrorToast != null && networkErrorToast.getView().getWindowVisibility() != View.VISIBLE) {
      networkErrorToast.show();
    }
  }

  @Override
  public void scrollToPage(int page) {
    if (gallery.isGalleryDisabled()) {
      return;
    }

    RecyclerView recyclerView = gallery.getRecyclerView();
    if (recyclerView == null) {
      return;
    }
    // The page is stored as the model position, and the index bound below is then read back from
    // the model instead of using page directly.
    gallery.getPhotoModel().getPhotoInfo().setPosition(page);
    int position = gallery.getPhotoModel().getIndex();
    // ScrollOnPreDrawListener binds the position on the next pre-draw and then removes itself, so
    // each call binds once.
    recyclerView.getViewTreeObserver().addOnPreDrawListener(new ScrollOnPreDrawListener(recyclerView, position));
  }
}
