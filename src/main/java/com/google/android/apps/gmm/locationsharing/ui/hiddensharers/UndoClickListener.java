/*
 * Undo action for the unhidden toast: re-hides the sharer through the view model held by the
 * originating HideClickListener.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {
  private final HideClickListener hideListener;

  UndoClickListener(HideClickListener hideListener) {
    this.hideListener = hideListener;
  }

  @Override
  public final void onClick(View v) {
    // Hide the LocationSharer again unless it is already hidden.
    if (!this.hideListener.viewModel.sharerParams.isSharerHidden(
        this.hideListener.viewModel.viewerAccount,
        this.hideListener.viewModel.sharer.getId())) {
      // Uses the same viewerAccount and getId value as the hidden check, so the check and the hide
      // act on one sharer.
      this.hideListener.viewModel.sharerParams.hideSharer(
          this.hideListener.viewModel.viewerAccount,
          this.hideListener.viewModel.sharer.getId());
    }
  }
}
