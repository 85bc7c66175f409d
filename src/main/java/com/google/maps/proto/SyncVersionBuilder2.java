/*
 * Builder, constructible only within the package, that seeds bl with SyncVersion.DEFAULT_INSTANCE;
 * SyncVersion.a() creates it.
 */
package com.google.maps.proto;

public final class SyncVersionBuilder2 extends com.google.ag.bl<SyncVersion, SyncVersionBuilder2> implements com.google.ag.dh {
    SyncVersionBuilder2() {
        super(SyncVersion.DEFAULT_INSTANCE);
    }
}
