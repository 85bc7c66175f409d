/*
 * Marks the PageImageListener as not ready, asks its carousel animator to re-evaluate, and sets
 * the no-image drawable on the view. The flag is cleared before refresh runs, so refresh sees the
 * new state.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.maps.R;

final class NoImageRunnable implements Runnable {
  private final PageImageListener target;
  private final BaseWebImageView imageView;

  NoImageRunnable(PageImageListener target, BaseWebImageView imageView) {
    this.target = target;
    this.imageView = imageView;
  }

  @Override
  public final void run() {
    target.ready = false;
    target.carouselAnimator.refresh();
    imageView.setImageResource(R.drawable.guide_no_image_blue);
  }
}
