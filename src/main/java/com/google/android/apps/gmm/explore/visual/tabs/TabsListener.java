package com.google.android.apps.gmm.explore.visual.tabs;

/** Receives tab change callbacks. */
public interface TabsListener {
  /** Called when the tabs should be refreshed. */
  void onTabsChanged();
}
