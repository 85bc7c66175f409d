/*
 * Declares one no-argument callback, onReady, for implementers to supply.
 */
package com.google.android.libraries.social.sendkit.ui;

public interface ReadyCallback {
   void onReady();
}
