package com.google.android.apps.auto.sdk;

/** A result set of the car's search, held by {@link SearchResultHolder}. */
public final class SearchResult {
}
