/*
 * Registration side of home change callbacks; HomeListenerSet implements it over a list.
 */
package com.google.android.apps.gmm.home.listener;

public interface HomeListenerRegistry {
  void addListener(HomeListener listener);

  void removeListener(HomeListener listener);
}
