/*
 * Reports a destination tab as selected when its view gains focus, passing the fixed tab index to
 * the tabs model's listener; losing focus does nothing.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/**
 * Listens for focus changes on destination tabs
 */
final class TabFocusListener implements OnFocusChangeListener {
  private final DestinationsTabsImpl tabs;
  private final int index;

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      return;
    }
    tabs.listener.onTabSelected(index);
  }

  TabFocusListener(DestinationsTabsImpl tabs, int index) {
    this.tabs = tabs;
    this.index = index;
  }
}
