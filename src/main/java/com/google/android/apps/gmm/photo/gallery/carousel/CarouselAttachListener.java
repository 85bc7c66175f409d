/*
 * Wraps the scheduler's attach listener for the carousel view. It forwards attach and detach to
 * that delegate first. On attach it then installs a touch listener built from the carousel's
 * visual element, and on detach it clears that listener.
 */
package com.google.android.apps.gmm.photo.gallery.carousel;

import android.view.View;

final class CarouselAttachListener implements View.OnAttachStateChangeListener {

  private final CollectionCarouselViewModel carousel;
  private final View.OnAttachStateChangeListener delegate;

  CarouselAttachListener(CollectionCarouselViewModel carousel) {
    this.carousel = carousel;
    delegate = carousel.scheduler.attachListener;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    delegate.onViewAttachedToWindow(v);
    v.setOnTouchListener(carousel.galleryHolder.createTouchListener(carousel.getVisualElement()));
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    delegate.onViewDetachedFromWindow(v);
    v.setOnTouchListener(null);
  }
}
