/*
 * Confirms the controller's current selection when its button is tapped.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.view.View.OnClickListener;

/** An {@link OnClickListener} that reports the current selection to the controller's callbacks. */
final class OverflowButtonClickListener implements OnClickListener {
  private final ContactFaceRowController controller;

  @Override
  public final void onClick(View view) {
    ContactFaceRowController contactFaceRowController = this.controller;
    SelectionCallbacks selectionCallbacks = contactFaceRowController.callbacks;
    // Without callbacks the tap does nothing. Otherwise the list from getSelectedRecipients is
    // passed in as the confirmed selection.
    if (selectionCallbacks != null) {
      selectionCallbacks.onSelectionConfirmed(contactFaceRowController.getSelectedRecipients());
    }
  }

  OverflowButtonClickListener(
      ContactFaceRowController contactFaceRowController) {
    this.controller = contactFaceRowController;
  }
}
