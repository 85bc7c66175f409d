/*
 * Declares one no-argument callback, onChanged, for implementers to supply.
 */
package com.google.android.libraries.social.sendkit.ui;

public interface ChangeCallback {
   void onChanged();
}
