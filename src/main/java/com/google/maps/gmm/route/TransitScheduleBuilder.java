/*
 * Builder for TransitSchedule, created only inside this package from
 * TransitSchedule.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitScheduleBuilder extends bl<TransitSchedule, TransitScheduleBuilder> implements dh {
    TransitScheduleBuilder() {
        super(TransitSchedule.DEFAULT_INSTANCE);
    }
}
