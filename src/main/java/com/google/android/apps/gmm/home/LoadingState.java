package com.google.android.apps.gmm.home;

/**
 * The states collected while traversing a card stream.
 */
enum LoadingState {
  /**
   * A view with the loading tag or a progress bar is visible.
   */
  CONTENT_LOADING,
  /**
   * A view with the actionable content tag is visible.
   */
  ACTIONABLE_CONTENT,
  /**
   * A view with the image placeholder tag is visible.
   */
  IMAGES_LOADING,
  /**
   * A view with the error tag is visible.
   */
  ERROR,
  /**
   * These two states are never added by ContentLoadingDetector's traversal.
   */
  LOADED_WITH_IMAGES,
  SHEET_COLLAPSED,
}
