/*
 * Keeps the cards' enabled flag equal to whether the list is scrolled to its top, and unbinds the
 * cards only when that flag changes. It also calls the layout provider's onScrollIdle when a drag
 * begins.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/**
 * Scroll listener that tracks whether the {@link ZeroSuggestCards} list is scrolled to the top.
 */
final class ScrollListener extends BindingItemAnimator {
  private final ZeroSuggestCards state;

  ScrollListener(ZeroSuggestCards state) {
    this.state = state;
  }

  @Override
  public void onScrollStateChanged(RecyclerView view, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      state.layoutProvider.get().onScrollIdle();
    }
  }

  @Override
  public void onScrolled(RecyclerView view, int deltaX, int deltaY) {
    // canScrollVertically(-1) is false only at the top, so enabled is true exactly when nothing
    // lies above.
    boolean enabled = !view.canScrollVertically(-1);
    ZeroSuggestCards state = this.state;
    if (enabled != state.enabled) {
      state.enabled = enabled;
      CurvularViews.unbind(state);
    }
  }
}
