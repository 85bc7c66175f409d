/*
 * Pairs with TimeWindow3 through bl; its package-private constructor passes
 * TimeWindow3.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeWindowBuilder3 extends bl<TimeWindow3, TimeWindowBuilder3> implements dh {
    TimeWindowBuilder3() {
        super(TimeWindow3.DEFAULT_INSTANCE);
    }
}
