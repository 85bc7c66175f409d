/*
 * Key interceptor for the implicit destinations screen that acts only on key-up events: D-pad left
 * dismisses the list and D-pad up pushes an empty view onto the UI stack, both reported as
 * consumed.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations;

import android.view.KeyEvent;

import com.google.android.apps.gmm.car.base.api.KeyInterceptor;

/**
 * Intercepts key events on the implicit destinations view.
 */
final class ImplicitDestinationsKeyHandler implements KeyInterceptor {
  private final ImplicitDestinationsController controller;

  ImplicitDestinationsKeyHandler(ImplicitDestinationsController controller) {
    this.controller = controller;
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_UP) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
        controller.freeNavListener.onDismiss();
        return true;
      }
      if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
        // Depth is raised before the push and release is called after it, bracketing the stack
        // change on the callback batcher.
        this.controller.carUiState.depth++;
        this.controller.uiHost.stack.push(this.controller.viewSupplier.createEmptyView());
        this.controller.carUiState.release();
        return true;
      }
    }
    // Other keys, and every key-down event, are left unhandled.
    return false;
  }
}
