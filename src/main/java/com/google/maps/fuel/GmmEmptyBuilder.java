/*
 * Declares a class whose constructor seeds bl with GmmEmpty.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmEmptyBuilder extends bl<GmmEmpty, GmmEmptyBuilder> implements dh {
    GmmEmptyBuilder() {
        super(GmmEmpty.DEFAULT_INSTANCE);
    }
}
