/*
 * Declares one no-argument callback, onDismiss, for implementers to supply.
 */
package com.google.android.libraries.social.sendkit.ui;

public interface DismissCallback {
   void onDismiss();
}
