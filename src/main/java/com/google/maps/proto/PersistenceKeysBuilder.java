/*
 * Builder for PersistenceKeys, seeded through the base constructor with PersistenceKeys' shared
 * default instance.
 */
package com.google.maps.proto;

public final class PersistenceKeysBuilder extends com.google.ag.bl<PersistenceKeys, PersistenceKeysBuilder> implements com.google.ag.dh {
    PersistenceKeysBuilder() {
        super(PersistenceKeys.DEFAULT_INSTANCE);
    }
}
