/*
 * Builder whose package-private constructor gives SearchExtras.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.au.proto;

public final class SearchExtrasBuilder extends com.google.ag.bl<SearchExtras, SearchExtrasBuilder> implements com.google.ag.dh {
    SearchExtrasBuilder() {
        super(SearchExtras.DEFAULT_INSTANCE);
    }
}
