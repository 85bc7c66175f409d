/*
 * Forwards each index change to an ActionHandler together with the view model currently bound in
 * the ViewProperties. Changes that arrive while no view model is bound are dropped.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.action.ActionHandler;

final class IndexChangeBridge implements IndexChangeListener {
  private final ViewProperties binding;
  private final ActionHandler dispatcher;

  IndexChangeBridge(ViewProperties binding, ActionHandler dispatcher) {
    this.binding = binding;
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onIndexChanged(int index) {
    // The view model is read on every call, so a later rebind is picked up without a new bridge.
    ViewModel viewModel = this.binding.viewModel;
    if (viewModel != null) {
      this.dispatcher.dispatch(viewModel, index);
    }
  }
}
