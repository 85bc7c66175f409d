package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.view.View;

/**
 * Listener for the onClick event of a hidden LocationSharer's contact info menu item.
 */
final class ShowOnMapClickListener implements View.OnClickListener {
  private final HiddenSharersViewModel viewModel;

  ShowOnMapClickListener(HiddenSharersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Opens the sharer for the viewer's account. viewerAccount may be null and is passed through
   * unchanged.
   */
  @Override
  public final void onClick(View v) {
    HiddenSharersViewModel viewModel = this.viewModel;
    viewModel.intents.openSharer(viewModel.viewerAccount, viewModel.sharer);
  }
}
