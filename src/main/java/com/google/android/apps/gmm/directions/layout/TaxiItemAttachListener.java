package com.google.android.apps.gmm.directions.layout;

import android.view.View;

/**
 * A {@link View.OnAttachStateChangeListener} that forwards a view's attach and detach events to a
 * {@link TaxiTripItemView}.
 */
final class TaxiItemAttachListener implements View.OnAttachStateChangeListener {
  private final TaxiTripItemView taxiItem;

  TaxiItemAttachListener(TaxiTripItemView taxiItem) {
    this.taxiItem = taxiItem;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    this.taxiItem.animationTiming.attach(view);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    // The view passes through unchanged, so attach and detach for one view reach animationTiming
    // with the same object.
    this.taxiItem.animationTiming.detach(view);
  }
}
