/*
 * Builder for TrafficAlert, made by TrafficAlert's a and seeded with TrafficAlert's default.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TrafficAlertBuilder extends bl<TrafficAlert, TrafficAlertBuilder> implements dh {
    TrafficAlertBuilder() {
        super(TrafficAlert.DEFAULT_INSTANCE);
    }
}
