package com.google.android.apps.gmm.base.views.asyncimageview;

import android.content.Context;
import android.net.Uri;

/**
 * Interface for loaders that support loading specific image URIs.
 */
public interface ImageLoader {

  /**
   * Returns {@code true} if this loader can load an image at the provided URI.
   */
  boolean accepts(Uri uri);

  /**
   * Loads an image for rendering into the provided callback given a context and URI.
   *
   * @param context the context in which to load the image
   * @param uri the uri of the image to load
   * @param width the width that the image will eventually be loaded onto the screen with
   * @param height the height that the image will eventually be loaded onto the screen with
   * @param callback callback to invoke with the bitmap on completion
   */
  void load(Context context, Uri uri, int width, int height, BitmapCallback callback);

}
