/*
 * Builder whose package-private constructor starts the bl superclass from SearchConfigFilter's
 * shared DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SearchConfigFilterBuilder extends com.google.ag.bl<SearchConfigFilter, SearchConfigFilterBuilder> implements com.google.ag.dh {
    SearchConfigFilterBuilder() {
        super(SearchConfigFilter.DEFAULT_INSTANCE);
    }
}
