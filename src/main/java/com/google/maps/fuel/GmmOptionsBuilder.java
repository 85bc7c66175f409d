/*
 * Declares a class whose only constructor passes GmmOptions.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmOptionsBuilder extends bl<GmmOptions, GmmOptionsBuilder> implements dh {
    GmmOptionsBuilder() {
        super(GmmOptions.DEFAULT_INSTANCE);
    }
}
