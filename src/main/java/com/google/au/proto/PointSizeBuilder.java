/*
 * Pairs with PointSize through bl, seeded by its constructor with PointSize.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PointSizeBuilder extends bl<PointSize, PointSizeBuilder> implements dh {
    PointSizeBuilder() {
        super(PointSize.DEFAULT_INSTANCE);
    }
}
