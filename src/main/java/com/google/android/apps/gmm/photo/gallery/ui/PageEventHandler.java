package com.google.android.apps.gmm.photo.gallery.ui;

import android.view.View;

/**
 * The handle for events within the paged gallery.
 */
public interface PageEventHandler {

  /**
   * Attempts to scroll to a particular page.
   * @param index The index of the page to scroll to.
   */
  void scrollToPage(int index);

  /**
   * Presents an error toast to the user that fetching the photos failed.
   */
  void showFetchError();

  /**
   * Presents a network error toast to the user.
   */
  void showNetworkError();

  /**
   * Handles a photo getting tapped.
   * @param view The view that was tapped.
   * @param index The index of the photo that was tapped.
   */
  void onPhotoTapped(View view, int index);
}
