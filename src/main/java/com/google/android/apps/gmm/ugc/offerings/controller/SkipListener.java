/*
 * Callback the presenter fires when the current step is skipped.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public interface SkipListener {
  void onSkip();
}
