/*
 * Records the clock time of the latest scroll for each sheet tab in the fragment's tabTimestamps
 * map, in tablet mode only. TabSelectionHandler reads these times to decide whether a tab's sheet
 * height should be refreshed.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.home.tabstrip.api.controller.TabScrollListener;
import com.google.au.proto.TransitCardCategory;

import java.util.Map;

/**
 * Records the last timestamp of a scroll event per tab in tablet mode.
 */
final class TabScrollRecorder implements TabScrollListener {

  private final HomeFragment fragment;

  TabScrollRecorder(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabScroll(TransitCardCategory selectedTab) {
    HomeFragment fragment = this.fragment;
    boolean isTablet = fragment.homeConfig.isTabletMode();
    if (isTablet && HomeFragment.sheetTabs.contains(selectedTab)) {
      TimestampHolder holder;
      Map<TransitCardCategory, TimestampHolder> tabTimestamps = fragment.tabTimestamps;
      // An existing holder is reused and its timestamp overwritten; the put below is needed only
      // for a newly created holder, but it is done in both cases.
      if (tabTimestamps.containsKey(selectedTab)) {
        holder = tabTimestamps.get(selectedTab);
      } else {
        holder = new TimestampHolder();
      }

      holder.timestamp = fragment.clock.now();
      tabTimestamps.put(selectedTab, holder);
    }
  }
}
