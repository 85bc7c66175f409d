/*
 * Builder for Empty2, started from Empty2.defaultInstance; the constructor is package-private.
 */
package com.google.maps.gmm.proto3;

public final class EmptyBuilder extends com.google.ag.bl<Empty2, EmptyBuilder> implements com.google.ag.dh {
    EmptyBuilder() {
        super(Empty2.defaultInstance);
    }
}
