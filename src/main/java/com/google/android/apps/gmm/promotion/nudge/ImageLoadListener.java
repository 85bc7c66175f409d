/*
 * Receives web image events for a FullscreenNudge, and only a successful load triggers any action.
 * It then makes the view visible, writes imageAbsent and unbinds the nudge; the start and failure
 * callbacks do nothing.
 */
package com.google.android.apps.gmm.promotion.nudge;

import android.view.View;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.WebImageListener;
import com.google.android.libraries.curvular.CurvularViews;

final class ImageLoadListener implements WebImageListener {
  private final FullscreenNudge nudge;

  ImageLoadListener(FullscreenNudge nudge) {
    this.nudge = nudge;
  }

  @Override
  public void onImageLoaded(BaseWebImageView view) {
    nudge.imageAbsent = true;
    view.setVisibility(View.VISIBLE);
    CurvularViews.unbind(nudge);
  }

  @Override
  public void onLoadStarted() {
    // Don't need to handle.
  }

  @Override
  public void onImageFailed(BaseWebImageView view) {
    // Don't need to handle
  }

  @Override
  public void onLoadStarted(BaseWebImageView view) {
    // Don't need to handle
  }
}
