/*
 * Adapts OffsetListener to an ActionHandler. Each offset change is forwarded with the bound item's
 * view model first, followed by the three ints unchanged and in order.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.actions.ActionHandler;

final class ScrollOffsetForwarder implements OffsetListener {
  private final ActionHandler target;
  private final ItemPresenter binding;

  @Override
  public final void onOffsetChanged(int height, int position, int scale) {
    this.target.handle(this.binding.viewModel, height, position, scale);
  }

  ScrollOffsetForwarder(ActionHandler target, ItemPresenter binding) {
    this.target = target;
    this.binding = binding;
  }
}
