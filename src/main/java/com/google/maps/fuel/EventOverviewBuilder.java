/*
 * Created by EventOverview.a() on request 5, from EventOverview.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventOverviewBuilder extends com.google.ag.bl<EventOverview, EventOverviewBuilder> implements com.google.ag.dh {
    EventOverviewBuilder() {
        super(EventOverview.DEFAULT_INSTANCE);
    }
}
