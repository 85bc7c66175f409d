/*
 * Callbacks the opt-in view model fires for accept and decline.
 */
package com.google.android.apps.gmm.ugc.localguide;

public interface LocalGuideOptInListener {
  void onAccept();
  void onDecline();
}
