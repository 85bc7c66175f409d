/*
 * Builder for Heartbeat that starts from Heartbeat.DEFAULT_INSTANCE; Heartbeat.a creates one for
 * operation 5.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeartbeatBuilder extends bl<Heartbeat, HeartbeatBuilder> implements dh {
    HeartbeatBuilder() {
        super(Heartbeat.DEFAULT_INSTANCE);
    }
}
