/*
 * Wraps one SearchResult that is created with the holder and never replaced.
 */
package com.google.android.apps.auto.sdk;

public final class SearchResultHolder {
    public final SearchResult results = new SearchResult();
}
