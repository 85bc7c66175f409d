/*
 * Builder seeded with Location2's default instance; Location2's request 5 constructs it.
 */
package com.google.au.proto;

public final class Location2Builder extends com.google.ag.bl<Location2, Location2Builder> implements com.google.ag.dh {
    Location2Builder() {
        super(Location2.DEFAULT_INSTANCE);
    }
}
