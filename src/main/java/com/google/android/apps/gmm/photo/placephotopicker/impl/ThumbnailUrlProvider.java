/*
 * URL builder that ignores the width, height and scale type it is asked for. It always requests
 * from FifeImageMode.FIFE the fixed size given at construction, center-cropped.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.widget.ImageView;

import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.ImageUrlBuilder;

final class ThumbnailUrlProvider implements ImageUrlBuilder {
  private final int width;
  private final int height;

  public ThumbnailUrlProvider(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String buildUrl(
      String photoUrl, int width, int height, @f.a.a_2 ImageView.ScaleType scaleType) {
    return FifeImageMode.FIFE.buildUrl(
        photoUrl, this.width, this.height, ImageView.ScaleType.CENTER_CROP);
  }
}
