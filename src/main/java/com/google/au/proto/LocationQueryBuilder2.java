/*
 * Package-private constructor hands LocationQuery2.DEFAULT_INSTANCE to the bl superclass
 * constructor; LocationQuery2's case 4 creates it.
 */
package com.google.au.proto;

public final class LocationQueryBuilder2 extends com.google.ag.bl<LocationQuery2, LocationQueryBuilder2> implements com.google.ag.dh
{
    LocationQueryBuilder2()
    {
        super(LocationQuery2.DEFAULT_INSTANCE);
        return;
    }
}
