/*
 * Shows a dialog with the fixed title and message when a preference is clicked, makes the message
 * text selectable, and reports the click as handled only when a dialog was shown.
 */
package com.google.android.apps.gmm.settings;

import android.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.widget.TextView;

/**
 * A listener for showing message dialogs in response to clicks on settings.
 */
final class MessageDialogPreferenceListener implements android.support.v7.preference.u {

  private final SettingsFragment cache;
  private final String title;
  private final String message;

  MessageDialogPreferenceListener(SettingsFragment cache, String title, String message) {
    this.cache = cache;
    this.title = title;
    this.message = message;
  }

  @Override public boolean a(Preference preference) {
    boolean consume = false;
    // When the fragment's aC is false, no dialog is built and false is returned.
    if (cache.aC) {
      SettingsFragment cache = this.cache;
      android.support.v4.app.y yVar = cache.z_3;
      AlertDialog alertDialog = new AlertDialog.Builder(
          (android.support.v4.app.s) (yVar == null ? null : yVar.a)).setTitle(title).setMessage(message).create();
      alertDialog.show();
      // The message TextView is looked up only after show, once the dialog's layout is in place.
      TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
      textView.setTextIsSelectable(true);
      consume = true;
    }
    return consume;
  }
}
