/*
 * Passes SearchOptions.DEFAULT_INSTANCE to its superclass; SearchOptions request 5 creates these
 * objects.
 */
package com.google.au.proto.ugc;

public final class SearchOptionsBuilder extends com.google.ag.bl<SearchOptions, SearchOptionsBuilder> implements com.google.ag.dh {
    SearchOptionsBuilder() {
        super(SearchOptions.DEFAULT_INSTANCE);
    }
}
