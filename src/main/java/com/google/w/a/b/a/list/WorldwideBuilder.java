/*
 * Builder for Worldwide, starting from Worldwide's shared default instance.
 */
package com.google.w.a.b.a.list;

public final class WorldwideBuilder extends com.google.ag.bl<Worldwide, WorldwideBuilder> implements com.google.ag.dh {
    WorldwideBuilder() {
        super(Worldwide.DEFAULT_INSTANCE);
    }
}
