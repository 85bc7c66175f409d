/*
 * Deferred step of a chip tap. ContactChipClickListener runs it after the backend refreshes a
 * person's data, and it then reports the recipient as added.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

/** Reports a recipient again after its person data is refreshed, if it is still selected. */
final class ChipStateRunnable implements Runnable {
  private final ContactFaceRowController controller;
  private final ShareTarget shareTarget;
  private final RecipientEntry recipientEntry;

  @Override
  public final void run() {
    ContactFaceRowController contactFaceRowController = this.controller;
    ShareTarget shareTarget = this.shareTarget;
    RecipientEntry recipientEntry = this.recipientEntry;
    // The user may have deselected the chip while the refresh was pending. This check stops a
    // removed recipient from being reported as added again.
    if (contactFaceRowController.selection.selectedTargets.contains(shareTarget)) {
      contactFaceRowController
          .callbacks
          .onRecipientAdded(
              FaceRowBinder.toSelectedRecipient(contactFaceRowController.context, recipientEntry));
    }
  }

  ChipStateRunnable(
      ContactFaceRowController contactFaceRowController,
      ShareTarget shareTarget,
      RecipientEntry recipientEntry) {
    this.controller = contactFaceRowController;
    this.shareTarget = shareTarget;
    this.recipientEntry = recipientEntry;
  }
}
