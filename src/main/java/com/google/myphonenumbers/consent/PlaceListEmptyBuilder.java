/*
 * Package-private bl subclass for PlaceListEmpty, seeded with PlaceListEmpty's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListEmptyBuilder extends bl<PlaceListEmpty, PlaceListEmptyBuilder> implements dh {
    PlaceListEmptyBuilder() {
        super(PlaceListEmpty.DEFAULT_INSTANCE);
    }
}
