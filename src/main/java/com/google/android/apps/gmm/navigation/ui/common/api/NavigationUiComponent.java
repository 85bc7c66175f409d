package com.google.android.apps.gmm.navigation.ui.common.api;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;

/**
 * Base of the navigation screen's parts. The host calls the lifecycle methods in order; each does
 * nothing here, and a part overrides the ones it needs.
 */
public abstract class NavigationUiComponent
    implements NavigationUiComponent2, NavigationLifecycleListener {

  /** True from the start or resumption of navigation until it pauses or ends. */
  private boolean active;

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public void setSearchQuery(RouteSummary searchQuery) {}

  @Override
  public void setMode(int mode) {}

  @Override
  public void onNavigationStart() {
    active = true;
  }

  @Override
  public void onNavigationResume() {
    active = true;
  }

  @Override
  public void onNavigationEnd() {
    active = false;
  }

  @Override
  public void onNavigationPause() {
    active = false;
  }

  @Override
  public void reset() {}

  public void onCreate(Bundle savedInstanceState) {}

  public void restoreState(Bundle savedInstanceState) {}

  public void onStart() {}

  public void start() {}

  public void registerListeners() {}

  @Override
  public void onActivate() {}

  @Override
  public void onResume() {}

  @Override
  public void onPause() {}

  public void unregisterListeners() {}

  public void stop() {}

  public void onStop() {}

  public void onReset() {}

  @Override
  public void onRestoreState(Bundle savedInstanceState) {}

  @Override
  public void onSaveState(Bundle outState) {}

  @Override
  public void onConfigChanged(Configuration newConfig) {}

  public void onDestroy() {}
}
