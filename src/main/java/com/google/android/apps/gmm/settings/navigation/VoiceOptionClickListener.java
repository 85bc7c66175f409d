/*
 * Row tap handler for the voice list: stores the tapped adapter position as the fragment's
 * selection, forwards a positive-button click (-1 is DialogInterface.BUTTON_POSITIVE) and
 * dismisses the dialog.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.DialogInterface;

final class VoiceOptionClickListener implements DialogInterface.OnClickListener {
  private final VoiceOptionDialogFragment dialog;

  VoiceOptionClickListener(VoiceOptionDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    VoiceOptionDialogFragment voiceOptionDialogFragment = this.dialog;
    voiceOptionDialogFragment.selectedIndex = which;
    voiceOptionDialogFragment.onClick(dialog, -1);
    dialog.dismiss();
  }
}
