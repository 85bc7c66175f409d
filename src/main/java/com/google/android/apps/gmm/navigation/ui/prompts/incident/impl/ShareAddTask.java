/*
 * Runs on the controller's executor when a recipient is added. It records the recipient as a
 * SendTargetKey in confirmedTargets when the send kit reports that confirmation is required, and
 * in smsTargets when SMS sharing is allowed. It passes the controller to ed.a only when the flag
 * below ends up true.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendTargetKey;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.options.e_2;

final class ShareAddTask implements Runnable {

  private final ShareVisibilityListener parent;
  private final e_2 event;

  @Override // java.lang.Runnable
  public final void run() {
    PromptController promptController = this.parent.controller;
    e_2 recipientEntry = this.event;
    LocationSharingSendKit locationSharingSendKit = promptController.sendKit;
    AccountId accountId = promptController.accountManager.getSelectedAccount();
    // If there is no selected account, this throws before either target collection changes.
    if (accountId == null) {
      throw new NullPointerException();
    }
    // Ends up true when a target list was empty before this entry was added.
    boolean isConfirmationRequired = locationSharingSendKit.isConfirmationRequired(recipientEntry, accountId);
    if (isConfirmationRequired) {
      isConfirmationRequired = promptController.confirmedTargets.isEmpty();
      promptController.confirmedTargets.add(new SendTargetKey(recipientEntry));
    }
    if (promptController.sendKit.isSmsSharingAllowed(recipientEntry, promptController.activity)) {
      isConfirmationRequired = promptController.smsTargets.isEmpty();
      promptController.smsTargets.add(new SendTargetKey(recipientEntry));
    }
    // When the flag is false, for example because the collection that was checked already held a
    // recipient, nothing is passed to ed.a.
    if (isConfirmationRequired) {
      az viewFactory = promptController.viewFactory;
      ed.a(promptController);
    }
  }

  ShareAddTask(ShareVisibilityListener shareVisibilityListener, e_2 recipientEntry) {
    this.parent = shareVisibilityListener;
    this.event = recipientEntry;
  }
}
