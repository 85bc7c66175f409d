/*
 * Two callbacks, onEnter and onExit; this interface enforces no call order.
 */
package com.google.android.apps.gmm.home;

public interface HomeStateListener {
  void onEnter();

  void onExit();
}
