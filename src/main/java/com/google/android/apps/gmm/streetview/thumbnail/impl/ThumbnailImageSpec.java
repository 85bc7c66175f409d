/*
 * Wraps a thumbnail URL, image mode and listener in an ImageModel compared by identity, so each
 * spec that setPlace builds never equals the previous one, even with the same URL.
 */
package com.google.android.apps.gmm.streetview.thumbnail.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.WebImageViewListener;

/** A publicly visible {@link ImageModel} that is only equal to itself. */
public final class ThumbnailImageSpec extends ImageModel {

  public ThumbnailImageSpec(
      @f.a.a_2 String url,
      FifeImageMode targetType,
      WebImageViewListener listeners) {
    super(url, targetType, null, 0, listeners, null);
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    return obj == this;
  }
}
