/*
 * Deferred task that, when the object reached through fragmentActivity.a.a.c returns false from
 * g(), calls d() on it and then passes the tab name and the current tab type to the fragment's
 * contributionController.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.support.v4.app.s;
import android.support.v4.app.z;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.maps.fuel.ContributionTabType;

final class TabSelectRunnable implements Runnable {

  private final ContributionsFragment fragment;
  private final String tabName;

  @Override
  public final void run() {
    ContributionsFragment fragment = this.fragment;
    String tabName = this.tabName;
    s manager = fragment.fragmentActivity;
    // A null fragmentActivity throws NullPointerException before anything else runs.
    if (manager == null) {
      throw new NullPointerException();
    }
    z fragmentManager = manager.a.a.c;
    if (!fragmentManager.g()) {
      fragmentManager.d();
      TabState tabState = fragment.viewModel.tabState;
      ContributionController controller = fragment.contributionController;
      ContributionTabType tabType;
      // The tab type is the fragment's initialTabType when no tab state exists, UNKNOWN_TAB_TYPE
      // when selectedIndex is negative (for example -1), and otherwise the type of the tab at that
      // index; an index past the list end makes List.get throw.
      if (tabState == null) {
        tabType = fragment.initialTabType;
      } else {
        int selected = tabState.selectedIndex;
        tabType = selected < 0
            ? ContributionTabType.UNKNOWN_TAB_TYPE : tabState.tabs.get(selected).tabType;
      }
      controller.setTab(tabName, tabType);
    }
  }

  TabSelectRunnable(ContributionsFragment fragment, String tabName) {
    this.fragment = fragment;
    this.tabName = tabName;
  }
}
