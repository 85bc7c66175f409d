/*
 * Reports image loading back to the owning thumbnail model: a finished load switches the view to
 * center-crop and marks the owner visible, which makes isLoaded() true once a photo is set. The
 * start and failure callbacks do nothing, so a failed load leaves the thumbnail hidden.
 */
package com.google.android.apps.gmm.streetview.thumbnail.impl;

import android.widget.ImageView;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageViewListener;

final class ThumbnailImageListener implements WebImageViewListener {

  private final ThumbnailModelBase owner;

  ThumbnailImageListener(ThumbnailModelBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onImageLoaded(BaseWebImageView baseWebImageView) {
    baseWebImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    owner.setVisible(true);
  }

  @Override
  public final void onLoadStarted() {
  }

  @Override
  public final void onLoadStarted(BaseWebImageView baseWebImageView) {
  }

  @Override
  public final void onImageFailed(BaseWebImageView baseWebImageView) {
  }
}
