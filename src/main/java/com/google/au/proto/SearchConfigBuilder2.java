/*
 * Builder whose package-private constructor hands SearchConfig2.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

public final class SearchConfigBuilder2 extends com.google.ag.bl<SearchConfig2, SearchConfigBuilder2> implements com.google.ag.dh {
    SearchConfigBuilder2() {
        super(SearchConfig2.DEFAULT_INSTANCE);
    }
}
