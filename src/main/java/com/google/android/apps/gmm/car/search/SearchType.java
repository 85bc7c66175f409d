/*
 * Chooses whether the presenter runs a query search or loads recent places.
 */
package com.google.android.apps.gmm.car.search;

public enum SearchType {
    SEARCH,
    RECENT_PLACES
}
