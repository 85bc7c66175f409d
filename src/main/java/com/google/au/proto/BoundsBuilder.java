/*
 * Builder passing Bounds.DEFAULT_INSTANCE to bl; Bounds.a makes it for request 5.
 */
package com.google.au.proto;

public final class BoundsBuilder extends com.google.ag.bl<Bounds, BoundsBuilder> implements com.google.ag.dh {
    BoundsBuilder() {
        super(Bounds.DEFAULT_INSTANCE);
    }
}
