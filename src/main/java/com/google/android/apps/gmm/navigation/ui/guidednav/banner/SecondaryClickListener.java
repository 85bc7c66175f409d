/*
 * Click listener that ignores the clicked view and forwards every click to the card presenter's
 * stopJourneySharing, the counterpart of the primary listener.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.view.View;

/** Click listener that stops journey sharing. */
final class SecondaryClickListener implements View.OnClickListener {

  private final GuidedNavCardPresenter controller;

  SecondaryClickListener(GuidedNavCardPresenter controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(
      View view) {
    this.controller.stopJourneySharing();
  }
}
