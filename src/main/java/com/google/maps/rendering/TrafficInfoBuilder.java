/*
 * Builder for TrafficInfo, starting from TrafficInfo.DEFAULT_INSTANCE and handed out by
 * TrafficInfo's dispatch.
 */
package com.google.maps.rendering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TrafficInfoBuilder extends bl<TrafficInfo, TrafficInfoBuilder> implements dh {
    TrafficInfoBuilder() {
        super(TrafficInfo.DEFAULT_INSTANCE);
    }
}
