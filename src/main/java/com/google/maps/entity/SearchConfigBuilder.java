/*
 * Builder bound to SearchConfig, seeded with SearchConfig.DEFAULT_INSTANCE; case 5 of
 * SearchConfig.a creates it.
 */
package com.google.maps.entity;

public final class SearchConfigBuilder extends com.google.ag.bl<SearchConfig, SearchConfigBuilder>
        implements com.google.ag.dh {

    SearchConfigBuilder() {
        super(SearchConfig.DEFAULT_INSTANCE);
    }

}
