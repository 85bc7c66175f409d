/*
 * Made by case 4 of Dimensions2.a; its constructor passes Dimensions2.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DimensionsBuilder2 extends bl<Dimensions2, DimensionsBuilder2> implements dh {
    DimensionsBuilder2() {
        super(Dimensions2.DEFAULT_INSTANCE);
    }
}
