/*
 * Stop3 builder whose constructor hands Stop3.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopBuilder3 extends bl<Stop3, StopBuilder3> implements dh {
    StopBuilder3() {
        super(Stop3.DEFAULT_INSTANCE);
    }
}
