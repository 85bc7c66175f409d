/*
 * Declares a single accessor that returns a NavigationListener.
 */
package com.google.android.apps.gmm.pulse.listeners;

public interface HasNavigationListener {
  @f.a.a_2
  NavigationListener getNavigationListener();
}
