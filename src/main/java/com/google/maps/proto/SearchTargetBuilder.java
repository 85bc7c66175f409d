/*
 * Builder for SearchTarget, seeded with SearchTarget.DEFAULT_INSTANCE through the base builder
 * constructor.
 */
package com.google.maps.proto;

public final class SearchTargetBuilder extends com.google.ag.bl<SearchTarget, SearchTargetBuilder> implements com.google.ag.dh {
    SearchTargetBuilder() {
        super(SearchTarget.DEFAULT_INSTANCE);
    }
}
