/*
 * Builds the contributions tab bar from the alternatives in a location proto. It creates one
 * ContributionTabItem for each tab it keeps and records which kept tab the server marked as
 * selected. All items share one TabChangeListener, and selectedIndex drives both getWeight and
 * getSelectedTab.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionGroupModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSummaryModel;
import com.google.android.apps.gmm.ugc.contributions.model.TabChangeListener;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.ContributionTabProto;
import com.google.maps.fuel.ContributionTabType;
import com.google.au.proto.LocationDetails;
import javax.annotation.Nullable;

import java.util.List;

/**
 * Tab bar model for the contributions page.
 */
public final class TabList implements ContributionGroupModel {

  public final ImmutableList<ContributionTabItem> tabs;
  /**
   * Stays -1 when no kept tab is selected or the location is null; if several tabs are selected,
   * the last one wins.
   */
  public int selectedIndex = -1;

  /** Builds tab list from the server proto. */
  public TabList(EventsNetworkParams events, @Nullable LocationDetails location,
      TabChangeListener tabSelectionStrategy) {

    ImmutableList.Builder<ContributionTabItem> tabsBuilder = ImmutableList.builder();

    if (location != null) {
      int index = 0;
      for (ContributionTabProto tab : location.alternatives) {
        // Unrecognised type numbers fall back to UNKNOWN_TAB_TYPE, so such tabs are still added.
        ContributionTabType tabType = ContributionTabType.forNumber(tab.tabTypeNumber);
        if (tabType == null) {
          tabType = ContributionTabType.UNKNOWN_TAB_TYPE;
        }
        // The events tab is dropped unless events are enabled. Dropped tabs do not advance index,
        // so selectedIndex lines up with positions in tabs.
        if (tabType != null
            && (
                tabType != ContributionTabType.EVENTS
                || events.serverParameters.getEventsUgcParameters().eventsEnabled)) {

          if (tab.selected) {
            selectedIndex = index;
          }
          tabsBuilder.add(new ContributionTabItem(tab, tabType, tabSelectionStrategy));

          index++;
        }
      }
    }

    tabs = tabsBuilder.build();
  }

  @Override
  public List<ContributionTabItem> getItems() {
    return this.tabs;
  }

  @Override
  public Float getWeight() {
    // Example: a selectedIndex of 2 gives 2.0f, and -1 gives 0.
    return selectedIndex < 0 ? 0 : (float) selectedIndex;
  }

  @Nullable
  public final ContributionSummaryModel getSelectedTab() {
    // An index of -1, or any index past the end, raises IndexOutOfBoundsException, which is turned
    // into null.
    try {
      return tabs.get(selectedIndex);
    } catch (IndexOutOfBoundsException ex) {
      return null;
    }
  }
}
