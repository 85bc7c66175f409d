/*
 * Submits a user action for some route details through MapsActivityManager.submitUserAction. It
 * first builds three messages: a UserActionEvent with a fixed event type, a RouteSegment3 stamped
 * with the current clock time, and a Region holding an optional start and end entity. A
 * ResponseListener built from this object and the stamped segment receives the outcome. That
 * listener and its tasks read activity, executor and timeline from this object, so those fields
 * are public.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.maps.proto.LatLngHolder;
import com.google.maps.proto.LatLngHolderBuilder;
import com.google.maps.proto.Region;
import com.google.maps.proto.RegionBuilder;
import com.google.maps.proto.RouteSegment3;
import com.google.maps.proto.RouteSegmentBuilder2;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.LocationEntity;

import java.util.concurrent.Executor;

public final class HistoryRequester {
    /**
     * Read by ShowSaveErrorTask to show its toast; executor is where ResponseListener schedules
     * its follow-up tasks.
     */
    public final BaseFragmentActivity activity;
    public final Executor executor;
    private final MapsActivityManager manager;
    public final TimelineConfig timeline;
    private final Clock clock;

    @f.b.a_2
    public HistoryRequester(BaseFragmentActivity activity, Clock clock, MapsActivityManager manager, TimelineConfig timeline, Executor executor) {
        this.clock = clock;
        this.activity = activity;
        this.manager = manager;
        this.timeline = timeline;
        this.executor = executor;
    }

    /**
     * startEntity and endEntity are independent: an absent one leaves the matching holder unset.
     * Passing both absent submits a Region with no holders.
     */
    public final void requestVisits(RouteDetails routeDetails, Optional<LocationEntity> startEntity, Optional<LocationEntity> endEntity) {
        UserActionEventBuilder builder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
        int eventType = com.google.common.logging.y.dr.dU;
        builder.G();
        UserActionEvent userActionEvent = (UserActionEvent) builder.b_3;
        // Bit 64 marks eventType as present. Each field set below is paired the same way with its
        // own bit.
        userActionEvent.bitField |= 64;
        userActionEvent.eventType = eventType;
        UserActionEvent userActionEvent2 = (UserActionEvent) builder.L();
        RouteSegmentBuilder2 builder2 = (RouteSegmentBuilder2) RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
        // The time is read once here. The same segment object goes to ResponseListener, so the
        // time later saved as last-updated is the submission time, not the moment the response
        // arrives.
        long now = this.clock.currentTimeMillis();
        builder2.G();
        RouteSegment3 routeSegment3 = (RouteSegment3) builder2.b_3;
        routeSegment3.bitField |= 4;
        // durationSeconds receives the millisecond reading from currentTimeMillis as is, and
        // SaveTimestampTask reads it back unchanged.
        routeSegment3.durationSeconds = now;
        RouteSegment3 routeSegment32 = (RouteSegment3) builder2.L();
        RegionBuilder regionBuilder = (RegionBuilder) Region.DEFAULT_INSTANCE.a(br.e, null);
        // The start entity goes into startHolder, flagged by bit 1. The end entity goes into
        // endHolder, flagged by bit 8. Both write into the one regionBuilder, so either, both or
        // neither can be set.
        if (startEntity.isPresent()) {
            LatLngHolderBuilder builder3 = (LatLngHolderBuilder) LatLngHolder.DEFAULT_INSTANCE.a(br.e, null);
            LocationEntity entity = startEntity.get();
            builder3.G();
            LatLngHolder latLngHolder = (LatLngHolder) builder3.b_3;
            if (entity != null) {
                latLngHolder.entity = entity;
                latLngHolder.bitField |= 1;
                regionBuilder.G();
                Region region = (Region) regionBuilder.b_3;
                region.startHolder = (LatLngHolder) builder3.L();
                region.bitField = 1 | region.bitField;
            } else {
                throw new NullPointerException();
            }
        }
        if (endEntity.isPresent()) {
            LatLngHolderBuilder builder4 = (LatLngHolderBuilder) LatLngHolder.DEFAULT_INSTANCE.a(br.e, null);
            LocationEntity entity2 = endEntity.get();
            builder4.G();
            LatLngHolder latLngHolder2 = (LatLngHolder) builder4.b_3;
            if (entity2 != null) {
                latLngHolder2.entity = entity2;
                latLngHolder2.bitField |= 1;
                regionBuilder.G();
                Region region2 = (Region) regionBuilder.b_3;
                // Bit 8, not bit 2, marks endHolder as present, alongside bit 1 for startHolder.
                region2.endHolder = (LatLngHolder) builder4.L();
                region2.bitField |= 8;
            } else {
                throw new NullPointerException();
            }
        }
        // The Region is built only here, after both optional holders have been added to
        // regionBuilder.
        this.manager.submitUserAction(routeDetails, routeSegment32, userActionEvent2, (Region) regionBuilder.L(), Optional.of(new ResponseListener(this, routeSegment32)));
    }
}
