/*
 * Package-private builder whose constructor passes PlaceEntity2.DEFAULT_INSTANCE to its base
 * class.
 */
package com.google.usercontent.proto;

public final class PlaceEntity2Builder extends com.google.ag.bl<PlaceEntity2, PlaceEntity2Builder> implements com.google.ag.dh {
    PlaceEntity2Builder() {
        super(PlaceEntity2.DEFAULT_INSTANCE);
    }
}
