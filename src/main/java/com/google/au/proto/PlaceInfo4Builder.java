/*
 * Builder seeded with PlaceInfo4.DEFAULT_INSTANCE; PlaceInfo4.a operation 5 creates one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceInfo4Builder extends bl<PlaceInfo4, PlaceInfo4Builder> implements dh {
    PlaceInfo4Builder() {
        super(PlaceInfo4.DEFAULT_INSTANCE);
    }
}
