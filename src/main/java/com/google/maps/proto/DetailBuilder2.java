/*
 * Builder for Detail2 whose package-private constructor hands Detail2.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DetailBuilder2 extends bl<Detail2, DetailBuilder2> implements dh {
    DetailBuilder2() {
        super(Detail2.DEFAULT_INSTANCE);
    }
}
