package com.google.android.apps.gmm.navigation.observer;

/** Told when the route change that a navigation state asked for is complete. */
public interface NavigationObserver {
  void onComplete();
}
