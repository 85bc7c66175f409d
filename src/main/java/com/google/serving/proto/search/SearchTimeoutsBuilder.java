/*
 * Creates builders for SearchTimeouts, each seeded from SearchTimeouts.DEFAULT_INSTANCE through
 * the superclass constructor.
 */
package com.google.serving.proto.search;

public final class SearchTimeoutsBuilder extends com.google.ag.bl<SearchTimeouts, SearchTimeoutsBuilder> implements com.google.ag.dh {
    SearchTimeoutsBuilder() {
        super(SearchTimeouts.DEFAULT_INSTANCE);
    }
}
