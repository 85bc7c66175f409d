/*
 * Adapts OffsetCallback to an ActionHandler. Each offset change is passed to the handler with the
 * bound item's view model first and the three ints after it, unchanged and in the order they
 * arrived.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.actions.ActionHandler;

final class PositionOffsetForwarder implements OffsetCallback {
  private final ActionHandler target;
  private final ItemPresenter binding;

  @Override
  public final void onOffsetChanged(int height, int position, int scale) {
    this.target.handle(this.binding.viewModel, height, position, scale);
  }

  PositionOffsetForwarder(ActionHandler target, ItemPresenter binding) {
    this.target = target;
    this.binding = binding;
  }
}
