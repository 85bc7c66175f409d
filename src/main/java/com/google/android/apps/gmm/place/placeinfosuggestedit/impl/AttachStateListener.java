/*
 * Ties the impression listener's lifetime to the view's window attachment. On attach it creates an
 * ImpressionListener and registers it with the controller's event logger, but only if
 * shouldRegisterImpression holds. On detach it unregisters that listener and clears the field. The
 * listener is stored in the controller's shared impressionListener field, which is how detach
 * finds it.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.impl;

import android.view.View;

/** Registers the impression listener while the suggest edit view is attached. */
final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final SuggestEditController controller;

  AttachStateListener(SuggestEditController controller) {
    this.controller = controller;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    if (this.controller.shouldRegisterImpression()) {
      this.controller.impressionListener = new ImpressionListener(this);
      this.controller.eventLogger.addListener(this.controller.impressionListener);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    // The null check makes detach do nothing when attach registered no listener.
    if (this.controller.impressionListener != null) {
      this.controller.eventLogger.removeListener(this.controller.impressionListener);
      this.controller.impressionListener = null;
    }
  }
}
