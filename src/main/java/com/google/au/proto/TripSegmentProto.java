/*
 * Has no members other than a public constructor that does nothing.
 */
package com.google.au.proto;

public final class TripSegmentProto
{

    public TripSegmentProto()
    {
        return;
    }
}
