/*
 * Deferred property holding the logger holder and the event type for an error card. Each
 * createCallbacks call returns a new ErrorCardStateListener, which later reads both values back
 * from this binder.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * DeferredProperty that binds an ErrorCardStateListener.
 */
final class ErrorCardStateBinder extends DeferredProperty<ViewModel> {
  /**
   * The callback reaches this holder through listener.parent.holder to obtain the counter.
   */
  public final ClearcutLoggerHolder holder;
  public final ClearcutEventType eventType;

  ErrorCardStateBinder(ClearcutLoggerHolder holder, ClearcutEventType eventType) {
    this.holder = holder;
    this.eventType = eventType;
  }

  @Override
  protected final UpdateListener<ViewModel> createCallbacks(ViewProperties<?> viewProperties) {
    // A new listener per call, each with its own loggedOnce flag.
    return new ErrorCardStateListener(this, viewProperties);
  }
}
