/*
 * Builder for OptInConfig, seeded with OptInConfig.DEFAULT_INSTANCE and created by OptInConfig.a
 * with code 5.
 */
package com.google.maps.optin;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptInConfigBuilder extends bl<OptInConfig, OptInConfigBuilder> implements dh {
    OptInConfigBuilder() {
        super(OptInConfig.DEFAULT_INSTANCE);
    }
}
