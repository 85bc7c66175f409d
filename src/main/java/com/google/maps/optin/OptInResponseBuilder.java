/*
 * Builder for OptInResponse, seeded with OptInResponse.DEFAULT_INSTANCE and created by
 * OptInResponse.a with code 5.
 */
package com.google.maps.optin;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptInResponseBuilder extends bl<OptInResponse, OptInResponseBuilder> implements dh {
    OptInResponseBuilder() {
        super(OptInResponse.DEFAULT_INSTANCE);
    }
}
