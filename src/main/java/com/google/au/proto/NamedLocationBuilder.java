/*
 * Builder for NamedLocation starting from NamedLocation.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NamedLocationBuilder extends bl<NamedLocation, NamedLocationBuilder> implements dh {
    NamedLocationBuilder() {
        super(NamedLocation.DEFAULT_INSTANCE);
    }
}
