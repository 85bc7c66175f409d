/*
 * Declares nothing except a public constructor, which does nothing.
 */
package com.google.au.proto;

public final class WaypointProto
{

    public WaypointProto()
    {
        return;
    }
}
