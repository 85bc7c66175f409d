/*
 * Declares one no-argument callback, onAction, for implementers to supply.
 */
package com.google.android.libraries.social.sendkit.ui;

public interface ActionCallback {
   void onAction();
}
