/*
 * Runs on the model's executor for each removed recipient. It drops the recipient's key from both
 * recipient sets and passes the model to ed.a when a set it was removed from becomes empty.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendTargetKey;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.options.e_2;

final class ShareRemovedRunnable
implements Runnable {
  private final JourneySharingListener owner;
  private final e_2 share;

  ShareRemovedRunnable(JourneySharingListener journeySharingListener, e_2 recipientEntry) {
    this.owner = journeySharingListener;
    this.share = recipientEntry;
  }

  @Override
  public final void run() {
    JourneySharingListener journeySharingListener = this.owner;
    e_2 recipientEntry = this.share;
    boolean empty = journeySharingListener.model.activeRecipients.remove(new SendTargetKey(recipientEntry)) && journeySharingListener.model.activeRecipients.isEmpty();
    // Both removals always run, and the SMS result decides whenever the key was in smsRecipients.
    // For example, with activeRecipients still holding another key but smsRecipients now empty,
    // the call still reaches ed.a.
    if (journeySharingListener.model.smsRecipients.remove(new SendTargetKey(recipientEntry)) ? journeySharingListener.model.smsRecipients.isEmpty() : empty) {
      JourneySharingPickerModel journeySharingPickerModel = journeySharingListener.model;
      az renderer = journeySharingPickerModel.renderer;
      ed.a(journeySharingPickerModel);
    }
  }
}
