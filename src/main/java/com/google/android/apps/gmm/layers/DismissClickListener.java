/*
 * Android click listener that opens settings through the owning presenter's settings provider on
 * each click; the clicked view is ignored.
 */
package com.google.android.apps.gmm.layers;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

  private final LayersMenuPresenter owner;

  DismissClickListener(LayersMenuPresenter layerMenuPresenter) {
    this.owner = layerMenuPresenter;
  }

  @Override
  public final void onClick(View view) {
    this.owner.settingsProvider.get().openSettings();
  }
}
