/*
 * Wraps a search result as an ENROUTE_SEARCH_RESULT_UPGRADE event that interrupts but cannot be
 * deferred. Urgency, expiry and dismissal come from BaseNavigationEvent, so it is never urgent and
 * its expiry is Long.MAX_VALUE.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.android.apps.gmm.search.navigation.SearchResult;

/**
 * The state of an upgrade from navigation to a search result.
 */
public final class EnrouteSearchUpgradeState extends BaseNavigationEvent {
  public final SearchResult searchResult;

  public EnrouteSearchUpgradeState(SearchResult searchResult) {
    this.searchResult = searchResult;    
  }

  @Override
  public final NavigationEventType getType() {
    return NavigationEventType.ENROUTE_SEARCH_RESULT_UPGRADE;
  }

  @Override
  public final boolean isInterruptive() {
    return true;
  }

  @Override
  public final boolean isDeferrable() {
    return false;
  }
}
