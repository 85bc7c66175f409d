/*
 * Builder whose package-private constructor seeds bl with SearchConfigSortKey.DEFAULT_INSTANCE,
 * the shared default built at class load.
 */
package com.google.au.proto;

public final class SearchConfigSortKeyBuilder extends com.google.ag.bl<SearchConfigSortKey, SearchConfigSortKeyBuilder> implements com.google.ag.dh {
    SearchConfigSortKeyBuilder() {
        super(SearchConfigSortKey.DEFAULT_INSTANCE);
    }
}
