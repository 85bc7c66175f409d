/*
 * Follow-up that ShareAddedRunnable passes to JourneySharer.requestRecipientConfirmation. When
 * run, it hands the confirmed entry to the SendKit UI controller stored in the model, and throws
 * NullPointerException if none has been delivered yet.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.libraries.social.sendkit.options.e_2;
import com.google.android.libraries.social.sendkit.ui.bd;

final class ShareSendRunnable
implements Runnable {
  private final JourneySharingListener owner;
  private final e_2 share;

  ShareSendRunnable(JourneySharingListener journeySharingListener, e_2 recipientEntry) {
    this.owner = journeySharingListener;
    this.share = recipientEntry;
  }

  @Override
  public final void run() {
    JourneySharingListener journeySharingListener = this.owner;
    e_2 recipientEntry = this.share;
    bd contentController = journeySharingListener.model.sendKitUi;
    if (contentController == null) {
      throw new NullPointerException();
    }
    contentController.a(recipientEntry);
  }
}
