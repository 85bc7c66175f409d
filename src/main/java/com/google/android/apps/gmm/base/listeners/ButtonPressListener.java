package com.google.android.apps.gmm.base.listeners;

import com.google.android.apps.gmm.base.views.button.PressListener;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.actions.ActionHandler;

/**
 * Runs an action handler with the bound view model when a button reports a press.
 */
final class ButtonPressListener implements PressListener {
  /** The handler to be run on a press. */
  private final ActionHandler listener;

  /** The properties holding the view model passed to the handler. */
  private final ViewProperties viewModel;

  ButtonPressListener(ActionHandler listener, ViewProperties viewModel) {
    this.listener = listener;
    this.viewModel = viewModel;
  }

  @Override
  public void onPressed() {
    // The model is read at each press and passed without a null check, so the handler must accept
    // a null view model.
    listener.invoke(viewModel.viewModel);
  }
}
