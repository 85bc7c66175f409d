/*
 * Builder for ZoneList whose constructor passes ZoneList.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class ZoneListBuilder extends com.google.ag.bl<ZoneList, ZoneListBuilder> implements com.google.ag.dh {
    ZoneListBuilder() {
        super(ZoneList.DEFAULT_INSTANCE);
    }
}
