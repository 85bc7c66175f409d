/*
 * Runs on the controller's executor when a recipient is removed. It builds a SendTargetKey from
 * the entry, removes it from confirmedTargets and from smsTargets, and passes the controller to
 * ed.a when the flag below ends up true.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendTargetKey;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.options.e_2;

final class ShareRemoveTask implements Runnable {

  private final ShareVisibilityListener parent;
  private final e_2 event;

  @Override // java.lang.Runnable
  public final void run() {
    PromptController promptController = this.parent.controller;
    e_2 recipientEntry = this.event;
    boolean becameEmpty = false;
    // A collection that did not hold the key leaves becameEmpty as it was. So removing a recipient
    // that is in neither collection changes nothing and calls nothing.
    if (promptController.confirmedTargets.remove(new SendTargetKey(recipientEntry))) {
      becameEmpty = promptController.confirmedTargets.isEmpty();
    }
    if (promptController.smsTargets.remove(new SendTargetKey(recipientEntry))) {
      becameEmpty = promptController.smsTargets.isEmpty();
    }
    if (becameEmpty) {
      az viewFactory = promptController.viewFactory;
      ed.a(promptController);
    }
  }

  ShareRemoveTask(ShareVisibilityListener shareVisibilityListener, e_2 recipientEntry) {
    this.parent = shareVisibilityListener;
    this.event = recipientEntry;
  }
}
