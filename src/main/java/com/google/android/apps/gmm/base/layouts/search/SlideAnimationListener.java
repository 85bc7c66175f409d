/*
 * Keeps a view's visibility in step with a slide animation started by
 * SearchSlideVisibilityListener.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class SlideAnimationListener extends AnimatorListenerAdapter {
  private final SearchSlideVisibilityListener visibilityListener;
  private final View view;

  SlideAnimationListener(SearchSlideVisibilityListener visibilityListener, View observedView) {
    this.visibilityListener = visibilityListener;
    this.view = observedView;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // Made visible first so that a slide back into place can be seen.
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Ends GONE when the owning listener is hiding the view, and VISIBLE otherwise.
    view.setVisibility(visibilityListener.visible ? View.VISIBLE : View.GONE);
  }
}
