/*
 * Passes SearchFilter.DEFAULT_INSTANCE to bl's constructor, and SearchFilter.a creates one in
 * switch case 4.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchFilterBuilder extends bl<SearchFilter, SearchFilterBuilder> implements dh {
    SearchFilterBuilder() {
        super(SearchFilter.DEFAULT_INSTANCE);
    }
}
