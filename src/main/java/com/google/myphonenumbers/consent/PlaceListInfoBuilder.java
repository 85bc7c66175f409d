/*
 * Package-private bl subclass for PlaceListInfo, seeded with PlaceListInfo's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListInfoBuilder extends bl<PlaceListInfo, PlaceListInfoBuilder> implements dh {
    PlaceListInfoBuilder() {
        super(PlaceListInfo.DEFAULT_INSTANCE);
    }
}
