/*
 * Throttles trip updates for one sharing session before handing them to an UpdateListener.
 * Subclasses supply the config intervals, the current location, the last journey and the
 * activation hooks. publishUpdate takes a snapshot of the journey and location and decides, under
 * this object's lock, whether it differs enough from the last sent update; the listener is then
 * called outside the lock. deactivate and notifyArrival end the session, and onDeactivated runs
 * once for each switch of active from true to false.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.libraries.clock.Clock;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.au.proto.AccountInfo2;
import com.google.au.proto.RouteQuery2;
import com.google.au.proto.TransitTextSpan;
import com.google.au.proto.TripUpdate;
import com.google.au.proto.TripUpdateBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

abstract class UpdateSession {
    /**
     * Read and cleared under this object's lock in this class; publishUpdate and notifyArrival act
     * only while it is true.
     */
    public boolean active;
    private final Clock clock;
    /**
     * The last update actually sent. Intervals are measured from its creation time, not from the
     * last attempt.
     */
    @f.a.a_2
    private JourneyUpdate lastUpdate;
    private final UpdateListener listener;

    protected abstract AccountInfo2 getConfig();

    @f.a.a_2
    public abstract LocationFix getCurrentLocation();

    @f.a.a_2
    protected abstract TripUpdate getLastJourney();

    protected abstract void onActivated();

    protected abstract void onDeactivated();

    public UpdateSession(Clock clock, UpdateListener updateListener) {
        this.clock = clock;
        this.listener = updateListener;
    }

    /**
     * The flag is flipped under the lock, but onDeactivated runs after the lock is released. A
     * second call finds active false and does nothing.
     */
    public final void deactivate() {
        boolean wasActive;
        synchronized (this) {
            if (this.active) {
                this.active = false;
                wasActive = true;
            } else {
                wasActive = false;
            }
        }
        if (wasActive) {
            onDeactivated();
        }
    }

    /**
     * Builds a fresh TripUpdate stamped with the current wall-clock time.
     */
    public final TripUpdate createJourney() {
        TripUpdate lastJourney = getLastJourney();
        TripUpdateBuilder builder = (TripUpdateBuilder) TripUpdate.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        bk message = builder.b_3;
        TripUpdate tripUpdate = (TripUpdate) message;
        // This cancelled=true default survives only when getLastJourney returns null. Otherwise
        // the builder is replaced by one derived from the last journey, which discards this
        // setting.
        tripUpdate.flags |= 4;
        tripUpdate.cancelled = true;
        if (lastJourney != null) {
            bl copy = (bl) lastJourney.a(br.e, null);
            copy.G();
            bk copiedMessage = copy.b_3;
            ds.a.a(copiedMessage.getClass()).b(copiedMessage, lastJourney);
            builder = (TripUpdateBuilder) copy;
        }
        long timestamp = this.clock.currentTimeMillis();
        builder.G();
        TripUpdate tripUpdate2 = (TripUpdate) builder.b_3;
        // Bit 1 marks timestampMillis, which overwrites any timestamp the last journey carried.
        tripUpdate2.flags |= 1;
        tripUpdate2.timestampMillis = timestamp;
        return (TripUpdate) (bk) builder.L();
    }

    protected final void publishUpdate() {
        boolean shouldSend;
        TripUpdate createJourney = createJourney();
        LocationFix currentLocation = getCurrentLocation();
        // The update's creation time comes from a separate clock read than the journey's
        // timestamp, so the two can differ slightly.
        TimestampedUpdate timestampedUpdate = new TimestampedUpdate(this.clock.currentTimeMillis(), createJourney, currentLocation);
        boolean send = false;
        synchronized (this) {
            if (this.active) {
                if (this.lastUpdate == null) {
                    shouldSend = true;
                } else {
                    // The checks run in order. No previous update means send; older than
                    // maxIntervalSeconds means send; a location appearing where the previous
                    // update had none means send; younger than minIntervalSeconds means hold;
                    // otherwise the content decides. With min 5 and max 60, an update 3 s after
                    // the last with a location present both times is held. One 61 s after is sent,
                    // and one exactly 60 s after is not stale because the comparison is strict.
                    boolean stale = this.clock.currentTimeMillis() - this.lastUpdate.getCreationTimestamp() > TimeUnit.SECONDS.toMillis((long) getConfig().maxIntervalSeconds);
                    if (stale) {
                        int maxInterval = getConfig().maxIntervalSeconds;
                        shouldSend = stale;
                    } else if (this.lastUpdate.getLocation() == null && timestampedUpdate.getLocation() != null) {
                        shouldSend = true;
                    } else if (this.clock.currentTimeMillis() - this.lastUpdate.getCreationTimestamp() < TimeUnit.SECONDS.toMillis((long) getConfig().minIntervalSeconds)) {
                        int minInterval = getConfig().minIntervalSeconds;
                        shouldSend = false;
                    } else {
                        TripUpdate journey = this.lastUpdate.getJourney();
                        TripUpdate journey2 = timestampedUpdate.getJourney();
                        if (journey == null || journey2 == null) {
                            shouldSend = false;
                        } else if (journey.cancelled == journey2.cancelled) {
                            RouteQuery2 routeQuery2 = journey.query;
                            if (routeQuery2 == null) {
                                routeQuery2 = RouteQuery2.DEFAULT_INSTANCE;
                            }
                            List list = routeQuery2.constraints;
                            RouteQuery2 routeQuery22 = journey2.query;
                            if (routeQuery22 == null) {
                                routeQuery22 = RouteQuery2.DEFAULT_INSTANCE;
                            }
                            if (!list.equals(routeQuery22.constraints)) {
                                shouldSend = true;
                            } else {
                                RouteQuery2 routeQuery23 = journey.query;
                                if (routeQuery23 == null) {
                                    routeQuery23 = RouteQuery2.DEFAULT_INSTANCE;
                                }
                                // A null from forNumber counts as DRIVE, so such a journey
                                // compares equal to a DRIVE journey.
                                TravelMode travelMode = TravelMode.forNumber(routeQuery23.offset);
                                if (travelMode == null) {
                                    travelMode = TravelMode.DRIVE;
                                }
                                RouteQuery2 routeQuery24 = journey2.query;
                                if (routeQuery24 == null) {
                                    routeQuery24 = RouteQuery2.DEFAULT_INSTANCE;
                                }
                                TravelMode travelMode2 = TravelMode.forNumber(routeQuery24.offset);
                                if (travelMode2 == null) {
                                    travelMode2 = TravelMode.DRIVE;
                                }
                                if (!travelMode.equals(travelMode2)) {
                                    shouldSend = true;
                                } else {
                                    RouteQuery2 routeQuery25 = journey.query;
                                    if (routeQuery25 == null) {
                                        routeQuery25 = RouteQuery2.DEFAULT_INSTANCE;
                                    }
                                    TransitTextSpan transitTextSpan = routeQuery25.context;
                                    if (transitTextSpan == null) {
                                        transitTextSpan = TransitTextSpan.DEFAULT_INSTANCE;
                                    }
                                    RouteQuery2 routeQuery26 = journey2.query;
                                    if (routeQuery26 == null) {
                                        routeQuery26 = RouteQuery2.DEFAULT_INSTANCE;
                                    }
                                    TransitTextSpan transitTextSpan2 = routeQuery26.context;
                                    if (transitTextSpan2 == null) {
                                        transitTextSpan2 = TransitTextSpan.DEFAULT_INSTANCE;
                                    }
                                    if (!transitTextSpan.equals(transitTextSpan2)) {
                                        shouldSend = true;
                                    } else {
                                        RouteQuery2 routeQuery27 = journey.query;
                                        if (routeQuery27 == null) {
                                            routeQuery27 = RouteQuery2.DEFAULT_INSTANCE;
                                        }
                                        boolean useRealtime = routeQuery27.useRealtime;
                                        RouteQuery2 routeQuery28 = journey2.query;
                                        if (routeQuery28 == null) {
                                            routeQuery28 = RouteQuery2.DEFAULT_INSTANCE;
                                        }
                                        shouldSend = useRealtime != routeQuery28.useRealtime;
                                    }
                                }
                            }
                        } else {
                            shouldSend = true;
                        }
                    }
                }
                if (shouldSend) {
                    // lastUpdate advances only for updates that are sent, so held updates never
                    // reset the interval timing.
                    this.lastUpdate = timestampedUpdate;
                    send = true;
                }
            }
        }
        if (send) {
            // Called outside the lock, so listener work, such as UpdateSender building and sending
            // a request, does not hold this session's monitor.
            this.listener.sendUpdate(timestampedUpdate.getJourney(), timestampedUpdate.getLocation());
        }
    }

    /**
     * Reports the arrival result only while active and then deactivates, so onDeactivated runs
     * after the listener has been told.
     */
    protected final void notifyArrival(boolean arrived) {
        boolean wasActive;
        synchronized (this) {
            wasActive = this.active;
        }
        if (wasActive) {
            this.listener.onArrivalResult(arrived);
            deactivate();
        }
    }
}
