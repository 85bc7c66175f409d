/*
 * Gives bl SearchRequest3.DEFAULT_INSTANCE; SearchRequest3.a() request 5 constructs it.
 */
package com.google.au.proto.api;

public final class SearchRequest3Builder extends com.google.ag.bl<SearchRequest3, SearchRequest3Builder> implements com.google.ag.dh {
    SearchRequest3Builder() {
        super(SearchRequest3.DEFAULT_INSTANCE);
    }
}
