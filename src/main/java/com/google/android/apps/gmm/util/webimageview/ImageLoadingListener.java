package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;

/***
 * Basic listener whose interface can be used by clients to be
 * updated on the status of an image load.
 */
public class ImageLoadingListener {

  /**
   * This is a plain public field with no synchronization. All callbacks are empty, so subclasses
   * override only what they need.
   */
  public boolean cancelled = false;

  /** Invoked when the image load starts. */
  public void onLoadStarted() {
  }

  /** Invoked when a bitmap of the given image is loaded. */
  public void onBitmapLoaded(Bitmap bitmap) {
  }

  /** Invoked when the image load has finished. */
  public void onLoadFinished() {
  }
}
