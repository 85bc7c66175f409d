/*
 * Package-private builder that starts from SearchLocation.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class SearchLocationBuilder extends com.google.ag.bl<SearchLocation, SearchLocationBuilder> implements com.google.ag.dh {
    SearchLocationBuilder() {
        super(SearchLocation.DEFAULT_INSTANCE);
    }
}
