/*
 * Turns a requested image size into a FIFE image URL. For center-crop requests it first stretches
 * one side so the box matches the configured ratio, and switches the scale type to MATRIX.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.widget.ImageView;

import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.UrlProvider;
import javax.annotation.Nullable;

/**
 * Generates image URLs that have been cropped to stay true to the given aspect ratio.
 */
final class CenterCropUrlProvider implements UrlProvider {
  /**
   * Treated as a width-to-height ratio; zero or a negative value leaves the size and scale type
   * untouched.
   */
  private final float scale;

  public CenterCropUrlProvider(float aspectRatio) {
    this.scale = aspectRatio;
  }

  @Override
  public final String buildUrl(
      String baseUrl, int width, int height, @Nullable ImageView.ScaleType scaleType) {
    if (scaleType == ImageView.ScaleType.CENTER_CROP && scale > 0) {
      scaleType = ImageView.ScaleType.MATRIX;
      float currentAspectRatio = width / (float) height;
      // Example with scale 0.75: 200x100 gives 2.0 > 0.75, so height becomes floor(200 / 0.75) =
      // 266; 100x200 gives 0.5, so width becomes floor(200 * 0.75) = 150.
      if (currentAspectRatio > scale) {
        height = (int) Math.floor(width / scale);
      } else {
        width = (int) Math.floor(height * scale);
      }
    }
    return FifeImageMode.FIFE.buildUrl(baseUrl, width, height, scaleType);
  }
}
