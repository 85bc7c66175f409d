/*
 * Executor task queued by SendKitResultCallback that hands one captured SendKit state to the
 * model's JourneySharer.handleSendKitState, so this handling runs on the executor rather than
 * inside the callback.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.libraries.social.sendkit.api.k_2;

final class ShareResultRunnable
implements Runnable {
  private final JourneySharingPickerModel model;
  private final k_2 share;

  ShareResultRunnable(JourneySharingPickerModel journeySharingPickerModel, k_2 sendKitState) {
    this.model = journeySharingPickerModel;
    this.share = sendKitState;
  }

  @Override
  public final void run() {
    JourneySharingPickerModel journeySharingPickerModel = this.model;
    k_2 sendKitState = this.share;
    journeySharingPickerModel.sharer.handleSendKitState(sendKitState);
  }
}
