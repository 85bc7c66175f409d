/*
 * Forwards only the first visibility event to the wrapped listener; the gate lives on the card, so
 * every listener the same card decorates shares it, and all later events, visible or not, are
 * dropped.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Delegates visibility events to a decorated listener, but only once per card.
 */
final class OnceViewListener implements ViewVisibilityListener {

  private final ItemCollectionCard card;
  private final ViewVisibilityListener delegate;

  OnceViewListener(ItemCollectionCard card, ViewVisibilityListener delegate) {
    this.card = card;
    this.delegate = delegate;
  }

  @Override
  public void onViewChanged(View v, boolean visible) {
    if (!card.impressionLogged) {
      delegate.onViewChanged(v, visible);
      card.impressionLogged = true;
    }
  }
}
