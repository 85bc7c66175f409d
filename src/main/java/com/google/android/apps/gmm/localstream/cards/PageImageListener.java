/*
 * Forwards one page image's load events to the shared carousel animator by posting a task to the
 * executor, rather than running it on the calling thread.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.apps.gmm.util.webimageview.ImageLoadListener;
import com.google.common.util.a.cg;

/** Page model listener. */
final class PageImageListener implements ImageLoadListener {
  /** Backpointer to the animator. */
  public final CarouselAnimator owner;
  /** Is the image loaded? */
  public boolean loaded = false;
  /** App task executor. */
  private final cg executor;

  PageImageListener(CarouselAnimator owner, cg executor) {
    this.owner = owner;
    this.executor = executor;
  }

  @Override
  public final void onLoadStarted(BaseWebImageView view1) {
    // A load start posts a StopAnimationRunnable for this listener.
    executor.execute(new StopAnimationRunnable(this));
  }

  @Override
  public final void onImageFailed(BaseWebImageView view1) {
    // A failed load posts a StartAnimationRunnable.
    executor.execute(new StartAnimationRunnable(this));
  }

  @Override
  public final void onImageLoaded(BaseWebImageView view1) {
    // A finished load posts a NoImageRunnable that also gets the loaded view.
    executor.execute(new NoImageRunnable(this, view1));
  }

  /**
   * The overload without a view does nothing.
   */
  @Override
  public final void onLoadStarted() {}
}
