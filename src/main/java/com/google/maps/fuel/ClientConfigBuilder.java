/*
 * Builder for SearchHit, created by SearchHit's a and seeded with SearchHit.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ClientConfigBuilder extends bl<SearchHit, ClientConfigBuilder> implements dh {
    ClientConfigBuilder() {
        super(SearchHit.DEFAULT_INSTANCE);
    }
}
