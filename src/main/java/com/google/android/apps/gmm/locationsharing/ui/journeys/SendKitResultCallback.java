/*
 * Callback that receives a SendKit state object and, rather than handling it inline, posts a
 * ShareResultRunnable to the model's executor, which then passes the state to the JourneySharer.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.libraries.social.sendkit.api.k_2;
import com.google.common.a.ca;

final class SendKitResultCallback implements ca {
  private final JourneySharingPickerModel model;

  SendKitResultCallback(JourneySharingPickerModel model) {
    this.model = model;
  }

  @Override
  public final void a(Object object) {
    JourneySharingPickerModel journeySharingPickerModel = this.model;
    k_2 sendKitState = (k_2)object;
    journeySharingPickerModel.executor.execute(new ShareResultRunnable(journeySharingPickerModel, sendKitState));
  }
}
