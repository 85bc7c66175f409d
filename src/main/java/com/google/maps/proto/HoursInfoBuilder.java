/*
 * Builds HoursInfo values, starting from HoursInfo.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.maps.proto;

public final class HoursInfoBuilder extends com.google.ag.bl<HoursInfo, HoursInfoBuilder> implements com.google.ag.dh {
    HoursInfoBuilder() {
        super(HoursInfo.DEFAULT_INSTANCE);
    }
}
