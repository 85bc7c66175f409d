/*
 * Contract for a navigation UI component that reports whether it is active, takes a RouteSummary
 * query and an integer mode, and follows each navigation phase and reset.
 */
package com.google.android.apps.gmm.navigation.ui.common.api;

import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;

/**
 * Common API for navigation UI components.
 */
public interface NavigationUiComponent2 {

  boolean isActive();

  void setSearchQuery(RouteSummary searchQuery);

  void setMode(int mode);

  void onNavigationStart();

  void onNavigationResume();

  void onNavigationEnd();

  void onNavigationPause();

  void reset();
}
