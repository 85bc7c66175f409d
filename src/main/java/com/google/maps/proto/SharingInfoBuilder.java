/*
 * Builder type for SharingInfo; its constructor hands SharingInfo.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SharingInfoBuilder extends com.google.ag.bl<SharingInfo, SharingInfoBuilder> implements com.google.ag.dh {
    SharingInfoBuilder() {
        super(SharingInfo.DEFAULT_INSTANCE);
    }
}
