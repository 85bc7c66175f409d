/*
 * Package-private bl subclass for PlaceListGroup, seeded with PlaceListGroup's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListGroupBuilder extends bl<PlaceListGroup, PlaceListGroupBuilder> implements dh {
    PlaceListGroupBuilder() {
        super(PlaceListGroup.DEFAULT_INSTANCE);
    }
}
