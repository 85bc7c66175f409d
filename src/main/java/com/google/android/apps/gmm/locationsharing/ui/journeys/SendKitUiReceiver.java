/*
 * Callback that stores the delivered SendKit UI controller in the model's sendKitUi field,
 * replacing any earlier one; send() and ShareSendRunnable read it from there.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.libraries.social.sendkit.ui.bd;
import com.google.common.a.ca;

final class SendKitUiReceiver
implements ca {
  private final JourneySharingPickerModel model;

  SendKitUiReceiver(JourneySharingPickerModel journeySharingPickerModel) {
    this.model = journeySharingPickerModel;
  }

  @Override
  public final void a(Object object) {
    this.model.sendKitUi = (bd) object;
  }
}
