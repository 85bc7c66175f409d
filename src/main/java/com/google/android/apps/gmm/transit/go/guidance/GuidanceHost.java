/*
 * Gives access to three objects built together for guidance: the transit navigator, a navigation
 * registry and a navigation listener.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.navigation.service.NavigationListener;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;

/**
 * Components exposed by the guidance graph.
 */
public interface GuidanceHost {
  TransitNavigator getNavigator();
  NavigationRegistry getStateBridge();

  NavigationListener getListener();
}
