/*
 * Seeds its base with Covering.DEFAULT_INSTANCE; Covering.a creates it.
 */
package com.google.maps.gmm.proto3;

public final class CoveringBuilder extends com.google.ag.bl<Covering, CoveringBuilder> implements com.google.ag.dh {
    CoveringBuilder() {
        super(Covering.DEFAULT_INSTANCE);
    }
}
