/*
 * Deferred property for place cards that carries the logger holder. Each createCallbacks call
 * makes a new PlaceCardStateListener, which reaches the holder through its parent field.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * DeferredProperty that binds a PlaceCardStateListener.
 */
final class PlaceCardStateBinder extends DeferredProperty<DetailsModel> {
  public final ClearcutLoggerHolder holder;

  PlaceCardStateBinder(ClearcutLoggerHolder holder) {
    this.holder = holder;
  }

  @Override
  protected final UpdateListener<DetailsModel> createCallbacks(ViewProperties<?> viewProperties) {
    // A fresh listener, and so a fresh visible flag, for each ViewProperties.
    return new PlaceCardStateListener(this, viewProperties);
  }
}
