/*
 * Builder for SearchFilter, starting from SearchFilter.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class SearchFilterBuilder extends com.google.ag.bl<SearchFilter, SearchFilterBuilder> implements com.google.ag.dh {
    SearchFilterBuilder() {
        super(SearchFilter.DEFAULT_INSTANCE);
    }
}
