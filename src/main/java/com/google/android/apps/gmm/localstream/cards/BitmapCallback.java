/*
 * Passes a loaded bitmap to an AreaSuggestionViewModel by queuing a BitmapUpdater on the view
 * model's dispatcher executor.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

/** Listener for callback */
final class BitmapCallback implements com.google.android.apps.gmm.map.model.BitmapCallback {

  /** Receiving view */
  private final AreaSuggestionViewModel viewModel;

  BitmapCallback(AreaSuggestionViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onBitmapReady(Bitmap bitmap) {
    AreaSuggestionViewModel viewModel = this.viewModel;

    // A null bitmap is dropped and no task is queued, so the view model keeps its previous image.
    if (bitmap != null) {
      viewModel.dispatcher.getExecutor().execute(new BitmapUpdater(viewModel, bitmap));
    }
  }
}
