/*
 * Adapts an ActionHandler to CheckedChangeCallback by passing the view model, the button and the
 * checked state straight through.
 */
package com.google.android.libraries.curvular;

import android.widget.CompoundButton;

import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * A {@link CheckedChangeCallback} delegating to an {@link ActionHandler} instance.
 */
final class ScalarCheckedDelegate implements CheckedChangeCallback {
  private final ActionHandler callback;

  ScalarCheckedDelegate(ActionHandler callback) {
    this.callback = callback;
  }

  @SuppressWarnings("unchecked")  // Delegate call.
  @Override public void onCheckedChanged(ViewModel viewModel, CompoundButton buttonView, Boolean
      isChecked) {
    // The handler is a raw type, so the compiler does not check these arguments against its type
    // parameters.
    callback.handle(viewModel, buttonView, isChecked);
  }
}
