/*
 * No members of its own; hands Location3.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.config.schema;

public final class Location3Builder extends com.google.ag.bl<Location3, Location3Builder> implements com.google.ag.dh {
    Location3Builder() {
        super(Location3.DEFAULT_INSTANCE);
    }
}
