/*
 * Builder for SearchRefinement that starts from SearchRefinement.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class SearchRefinementBuilder extends com.google.ag.bl<SearchRefinement, SearchRefinementBuilder> implements com.google.ag.dh {
    SearchRefinementBuilder() {
        super(SearchRefinement.DEFAULT_INSTANCE);
    }
}
