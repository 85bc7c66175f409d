/*
 * Case 4 of Throttle2.a creates this, passing Throttle2.defaultInstance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ThrottleBuilder2 extends bl<Throttle2, ThrottleBuilder2> implements dh {
    ThrottleBuilder2() {
        super(Throttle2.defaultInstance);
    }
}
