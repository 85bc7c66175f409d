/*
 * Receives the text the user confirmed in the rename dialog's name field.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

public interface NameCallback {
  void onNameEntered(CharSequence charSequence);
}
