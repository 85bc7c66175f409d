/*
 * Builder for PlaceEntityList, constructed from the shared PlaceEntityList default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceEntityListBuilder extends bl<PlaceEntityList, PlaceEntityListBuilder> implements dh {
    PlaceEntityListBuilder() {
        super(PlaceEntityList.defaultInstance);
    }
}
