/*
 * Extends bl over GmmProfileWrapper and passes GmmProfileWrapper.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OtherMessageBuilder extends bl<GmmProfileWrapper, OtherMessageBuilder> implements dh {

    OtherMessageBuilder() {
        super(GmmProfileWrapper.DEFAULT_INSTANCE);
    }
}
