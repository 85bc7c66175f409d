/*
 * Serves as the click handler that RiddlerCardModel2.createClickHandler builds, with its direction
 * flag fixed at construction.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import android.view.View;

import com.google.android.apps.gmm.place.riddler.viewmodel.OnItemStateListener;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Forwards view changes to an {@link OnItemStateListener} together with the card's current index.
 */
final class ItemBindingAnimation implements ViewVisibilityListener {
  private final RiddlerCardModel2 owner;
  private final OnItemStateListener binder;
  private final boolean reversed;

  ItemBindingAnimation(RiddlerCardModel2 owner, OnItemStateListener onItemStateListener,
      boolean reversed) {
    this.owner = owner;
    this.binder = onItemStateListener;
    this.reversed = reversed;
  }

  @Override
  public void onViewChanged(View view, boolean visible) {
    // currentIndex is read at each call, not at construction, so a cached instance still reports
    // the card's latest index. The visible argument is not passed on.
    binder.onStateChanged(view, reversed, owner.currentIndex);
  }
}
