/*
 * Builder for LocationRef, started from the shared DEFAULT_INSTANCE; LocationRef's dispatcher
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationRefBuilder extends bl<LocationRef, LocationRefBuilder> implements dh {
    LocationRefBuilder() {
        super(LocationRef.DEFAULT_INSTANCE);
    }
}
