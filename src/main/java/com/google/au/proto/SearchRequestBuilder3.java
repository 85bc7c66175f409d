/*
 * SearchRequest3's bl subclass, seeded with SearchRequest3.DEFAULT_INSTANCE; only package code may
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class SearchRequestBuilder3 extends bl<SearchRequest3, SearchRequestBuilder3> implements com.google.ag.dh {
    SearchRequestBuilder3() {
        super(SearchRequest3.DEFAULT_INSTANCE);
    }
}
