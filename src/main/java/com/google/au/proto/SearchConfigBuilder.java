/*
 * Builder for SearchConfig; the package-private constructor passes SearchConfig.DEFAULT_INSTANCE
 * to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SearchConfigBuilder extends bl<SearchConfig, SearchConfigBuilder> implements dh {
    SearchConfigBuilder() {
        super(SearchConfig.DEFAULT_INSTANCE);
    }
}
