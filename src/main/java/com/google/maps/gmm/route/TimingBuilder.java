/*
 * Builder for Timing, created only in this package from Timing.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimingBuilder extends bl<Timing, TimingBuilder> implements dh {
    TimingBuilder() {
        super(Timing.DEFAULT_INSTANCE);
    }
}
