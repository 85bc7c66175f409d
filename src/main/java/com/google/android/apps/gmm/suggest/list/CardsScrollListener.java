/*
 * Watches scrolling of the suggestion card list for its SuggestionCardsProvider: starting a drag
 * calls close on the provider's lazily resolved PanelListener, and each scroll updates the
 * provider's shared atTop flag.
 */
package com.google.android.apps.gmm.suggest.list;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.Rebinders;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class CardsScrollListener extends BindingItemAnimator {
  private final SuggestionCardsProvider owner;


  CardsScrollListener(SuggestionCardsProvider owner) {
    this.owner = owner;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      owner.cardFactoryProvider.get().close();
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // canScrollVertically(-1) returns false when nothing lies above, which means the list is at
    // its top.
    boolean isTop = !recyclerView.canScrollVertically(-1);
    if (isTop != owner.atTop) {
      owner.atTop = isTop;
      DefaultBase renderer = owner.renderer;
      Rebinders.unbind(owner);
    }
  }
}
