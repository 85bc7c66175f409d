package com.google.android.apps.gmm.car.alphajump;

import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.common.c.en;

/**
 * An {@link AlphaJumpListener} that pops the alpha jump UI from the stack whenever a selection
 * is made.
 */
final class AlphaJumpSelectionListener implements AlphaJumpListener {
  private final AlphaJumpController2 controller;
  private final AlphaJumpListener delegate;

  AlphaJumpSelectionListener(AlphaJumpController2 controller, AlphaJumpListener delegate) {
    this.controller = controller;
    this.delegate = delegate;
  }

  /**
   * Notifies the caller's listener first and then pops the alpha jump screen, so the listener runs
   * while this screen is still on the stack.
   */
  @Override
  public final void onItemsLoaded(int index, en items) {
    AlphaJumpController2 controller = this.controller;
    delegate.onItemsLoaded(index, items);
    CarUiHelper.advance(controller.uiHost.stack);
  }
}
