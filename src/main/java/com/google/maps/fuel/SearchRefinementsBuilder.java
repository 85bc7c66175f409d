/*
 * Made by SearchRefinements' request 5, passing SearchRefinements.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.maps.fuel;

public final class SearchRefinementsBuilder extends com.google.ag.bl<SearchRefinements, SearchRefinementsBuilder> implements com.google.ag.dh {
    SearchRefinementsBuilder() {
        super(SearchRefinements.DEFAULT_INSTANCE);
    }
}
