/*
 * Package-private constructor hands StopInfo2.DEFAULT_INSTANCE to the bl superclass constructor;
 * StopInfo2's case 4 builds it.
 */
package com.google.au.proto;

public final class StopInfoBuilder2 extends com.google.ag.bl<StopInfo2, StopInfoBuilder2> implements com.google.ag.dh
{
    StopInfoBuilder2()
    {
        super(StopInfo2.DEFAULT_INSTANCE);
        return;
    }
}
