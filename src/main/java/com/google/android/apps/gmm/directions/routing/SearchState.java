package com.google.android.apps.gmm.directions.routing;

/**
 * The search state, representing where we are in the steps of performing a search.
 */
public enum SearchState {
   /**
    * The numbers are the ordinals. Inserting a constant shifts every one after it.
    */
   NO_SEARCH /* 0 */,
   MAY_SEARCH /* 1 */,
   MUST_SEARCH /* 2 */,
   SEARCHING /* 3 */,
   SHOWING_SEARCH_RESULTS /* 4 */
}
