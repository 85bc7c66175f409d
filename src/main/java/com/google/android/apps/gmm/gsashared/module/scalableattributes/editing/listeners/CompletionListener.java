/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.listeners;

public interface CompletionListener {
  void onComplete();
}
