/*
 * Tracks whether the list is scrolled to its top and stores that in the owner's visible flag,
 * unbinding the owner when the flag changes. It also reports the start of each user drag to the
 * owner's layout provider.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.ScrollListener;

final class StartPageScrollListener extends ScrollListener {
  private final StartPageViewModelImpl owner;

  StartPageScrollListener(StartPageViewModelImpl owner) {
    this.owner = owner;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // canScrollVertically(-1) is false only when the list cannot move further up, so isTopOfPage
    // is true at the top. The owner is unbound only when the value changes, not on every scroll
    // event.
    boolean isTopOfPage = !recyclerView.canScrollVertically(-1);
    StartPageViewModelImpl model = this.owner;
    if (isTopOfPage != model.visible) {
      model.visible = isTopOfPage;
      CurvularViews.unbind(model);
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // State 1 means the user started dragging the list.
    if (newState == 1) {
      // The layout provider is resolved again on every drag start rather than held by this
      // listener.
      this.owner.layoutProvider.get().onScrollDragStarted();
    }
  }
}
