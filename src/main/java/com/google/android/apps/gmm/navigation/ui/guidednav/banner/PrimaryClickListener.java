/*
 * Click listener that ignores the clicked view and forwards every click to the card presenter's
 * startJourneySharing, which decides what happens.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.view.View;

/** Click listener that starts journey sharing. */
final class PrimaryClickListener implements View.OnClickListener {

  private final GuidedNavCardPresenter controller;

  PrimaryClickListener(GuidedNavCardPresenter controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(
      View view) {
    this.controller.startJourneySharing();
  }
}
