/*
 * Package-private bl subclass for PlaceListUpdate, seeded with PlaceListUpdate's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListUpdateBuilder extends bl<PlaceListUpdate, PlaceListUpdateBuilder> implements dh {
    PlaceListUpdateBuilder() {
        super(PlaceListUpdate.DEFAULT_INSTANCE);
    }
}
