package com.google.android.apps.gmm.directions.layout;

import android.view.View;

/**
 * Forwards attach and detach events of a view to the animation timing of the owning
 * trip item layout.
 */
final class AttachStateListener implements View.OnAttachStateChangeListener {

  /**
   * The owner's fadeAnimationTiming is read on every event and receives the same view on attach
   * and on detach.
   */
  private final TaxiTripItemLayout owner;

  AttachStateListener(TaxiTripItemLayout owner) {
    this.owner = owner;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    owner.fadeAnimationTiming.attach(view);
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    owner.fadeAnimationTiming.detach(view);
  }

}
