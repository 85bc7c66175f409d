/*
 * Callback that HomeListenerSet runs through onChanged on each notifyListeners call.
 */
package com.google.android.apps.gmm.home.listener;

public interface HomeListener {
  void onChanged();
}
