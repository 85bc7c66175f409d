package com.google.android.apps.gmm.navigation.ui.common.routesummary;

/**
 * Progress of a search started from the navigation UI.
 */
public enum SearchStatus {
  /**
   * NavigationSearchQueryBuilderBase starts at NO_SEARCH.
   */
  NO_SEARCH, SEARCHING, SEARCH_COMPLETE, SEARCH_REFRESHABLE
}
