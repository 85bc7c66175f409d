/*
 * Package-private bl subclass for PlaceListEvent, seeded with PlaceListEvent's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListEventBuilder extends bl<PlaceListEvent, PlaceListEventBuilder> implements dh {
    PlaceListEventBuilder() {
        super(PlaceListEvent.DEFAULT_INSTANCE);
    }
}
