package com.google.android.apps.gmm.util.webimageview;

import android.widget.ImageView;

import javax.annotation.Nullable;

/**
 * Where an image comes from: builds the URL that fetches it at a size. Callers call buildUrl;
 * implementations write buildUrl or getUrl, which buildUrl hands on to.
 */
public interface ImageSource {

  /** The URL that fetches the image at the given size, cropped or stretched per the scale type. */
  default String buildUrl(String url, int width, int height, @Nullable ImageView.ScaleType scaleType) {
    return getUrl(url, width, height, scaleType);
  }

  /** A source that does not size its images fetches the URL as given. */
  default String getUrl(String url, int width, int height, @Nullable ImageView.ScaleType scaleType) {
    return url;
  }
}
