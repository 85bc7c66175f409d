package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Loads images and makes them available for use.
 */
public interface WebImageManager {

  /**
   * Loads the image for a given image view.
   */
  void loadInto(String url, ImageLoadingListener listener,
      @f.a.a_2 BitmapLoadingOptions bitmapLoadingOptions, @f.a.a_2 String key,
      ImageView imageView, @f.a.a_2 Drawable fallbackImageResource, int invisibleVisibility,
      boolean supportGif);

  /**
   * Cancels the image loads associated with the given view.
   */
  void cancelViewLoads(View view);

  /**
   * Cancels the image loads associated with the given view group.
   */
  void cancelViewGroupLoads(ViewGroup container);

  /**
   * Returns a handle that provides the requested bitmap.
   *
   * @param requestId The image to load.
   * @param imageListener Listener informed about the load.
   * @param loadingOptions options controlling what kind of Bitmap to produce.
   */
  com.bumptech.glide.f.b_2<Bitmap> loadBitmap(
      String requestId,
      ImageLoadingListener imageListener, @f.a.a_2 BitmapLoadingOptions loadingOptions);

  /**
   * Cancels an existing request.
   *
   * @param request The existing request to cancel.
   */
  void cancelRequest(com.bumptech.glide.f.a.h_2<?> request);

  /** Cancels the image loads of the view; the forms in which callers name cancelViewLoads. */
  default void detach(View view) {
    cancelViewLoads(view);
  }

  default void cancelRequest(View view) {
    cancelViewLoads(view);
  }

}
