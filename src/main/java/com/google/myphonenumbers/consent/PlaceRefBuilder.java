/*
 * Package-private bl subclass for PlaceRef, seeded with PlaceRef's shared default instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceRefBuilder extends bl<PlaceRef, PlaceRefBuilder> implements dh {
    PlaceRefBuilder() {
        super(PlaceRef.DEFAULT_INSTANCE);
    }
}
