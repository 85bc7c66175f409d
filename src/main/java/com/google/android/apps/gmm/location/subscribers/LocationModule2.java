/*
 * Class annotated for the LOCATION_DISPATCHER thread. Its constructor ignores the event bus and
 * builds a LocationMarkerHelper, a PlaceholderLocationHelper and a CopyOnWriteArrayList without
 * keeping any of them.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.mylocation.events.ActivityType;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.el;

import java.util.EnumSet;
import java.util.concurrent.CopyOnWriteArrayList;

@LocationSensorsAnnotation(threadType = ThreadType.LOCATION_DISPATCHER)
public final class LocationModule2 {

    static {
        // Class initialization makes three calls, on two ActivityType sets and on the value 3, and
        // stores none of the results.
        el.a(EnumSet.of(ActivityType.STILL, ActivityType.IN_ELEVATOR));
        el.a(EnumSet.of(ActivityType.IN_VEHICLE, ActivityType.ON_BICYCLE));
        org.b.a.n.d(3L);
    }

    LocationModule2(EventBus bus) {
        super();
        new LocationMarkerHelper();
        new PlaceholderLocationHelper();
        new CopyOnWriteArrayList<>();
    }
}
