package com.google.android.apps.gmm.base.views.asyncimageview;

import android.graphics.Bitmap;

import javax.annotation.Nullable;

/**
 * Callback interface for bitmap loaders.
 */
public interface BitmapCallback {

  /**
   * Invoked with the loaded bitmap, or with null if no bitmap could be loaded.
   */
  void onBitmapLoaded(@Nullable Bitmap bitmap);
}
