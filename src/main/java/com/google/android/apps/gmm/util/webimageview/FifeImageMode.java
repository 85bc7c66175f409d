package com.google.android.apps.gmm.util.webimageview;

import android.widget.ImageView;

import javax.annotation.Nullable;

/**
 * How an image URL is sized. A FIFE URL takes the size, cropping and quality as options; every
 * other URL is used as it is given.
 */
public enum FifeImageMode implements ImageUrlBuilder {
  FULLY_QUALIFIED(false),
  FIFE(true),
  FIFE_MERGE(true),
  FIFE_MONOGRAM_CIRCLE_CROP(true),
  FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE(true),
  FIFE_CIRCLE_CROP_NOT_USER_PROFILE(true),
  FIFE_SMART_CROP(true),
  FIFE_SMART_CROP_MERGE(true),
  FIFE_REPLACEMENT(true),
  FIFE_GOOD_QUALITY(true),
  FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING(true),
  FIFE_LOW_QUALITY(true),
  FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING(true),
  FIFE_LOWER_QUALITY(true),
  FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING(true),
  FIFE_BLUR_AND_LIGHTEN(true),
  FIFE_BLUR_(true),
  PANORAMIO_LIMIT_LARGE(false),
  ALLEYCAT_LIMIT_LARGE(false);

  private final boolean fife;

  FifeImageMode(boolean fife) {
    this.fife = fife;
  }

  @Override
  public final String buildUrl(
      String url, int width, int height, @Nullable ImageView.ScaleType scaleType) {
    if (!fife) {
      return url;
    }
    return WebImageLoader.resolveUrl(
        WebImageLoader.createOptionsForSize(width, height, -1, scaleType), url);
  }
}
