/*
 * Builds StatusInfo values, starting from StatusInfo.DEFAULT_INSTANCE; StatusInfo.a returns one
 * for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StatusInfoBuilder extends bl<StatusInfo, StatusInfoBuilder> implements dh {
    StatusInfoBuilder() {
        super(StatusInfo.DEFAULT_INSTANCE);
    }
}
