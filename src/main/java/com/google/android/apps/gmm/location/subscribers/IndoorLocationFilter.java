/*
 * Adjusts incoming location fixes while the device is judged to be indoors, keeping them inside or
 * pulling them back toward a tracked region, and leaves fixes unchanged otherwise. filterLocation
 * first gates on the active, ready and speed-filter flags and on recent slow movement, then votes
 * over the last minute of indoor-state samples and posts the outcome on the event bus. Indoors it
 * tracks a current region through currentEdge, lastSnappedFix, edgeHistory and an optional
 * anchorFix, and either keeps a fix, interpolates it from the anchor, or moves it with
 * projectOntoEdge. Raw and adjusted fixes are gathered in paired lists that go to the
 * LocationPairMerger when a fix is free, lacks region data or is not indoor. The class annotation
 * and every registered handler name the location dispatcher thread.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.base.events.BaseStateEvent;
import com.google.android.apps.gmm.location.mapinfo.GpsStatusEvent;
import com.google.android.apps.gmm.location.mapinfo.NetworkLocationEvent;
import com.google.android.apps.gmm.location.updates.LocationFilter;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.map.geometry.model.Polygon;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.UnionRegion;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.m.event.TilesChangedEvent;
import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.mylocation.events.BooleanEvent;
import com.google.android.apps.gmm.mylocation.events.IndoorState;
import com.google.android.apps.gmm.mylocation.events.LocationStateEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.a.be;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gu;
import com.google.au.proto.ScanSettings2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

@LocationSensorsAnnotation(threadType = ThreadType.LOCATION_DISPATCHER)
public class IndoorLocationFilter implements LocationFilter {
    /**
     * Anchor lifetime: an older anchor is dropped, and this is also the span over which a snapped
     * fix is interpolated from the anchor.
     */
    private static final long FIX_EXPIRY_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * A snapped fix older than this no longer counts as the last snapped position.
     */
    private static final long PENDING_EXPIRY_MS = TimeUnit.MINUTES.toMillis(2);
    /**
     * Indoor-state samples at least this much older than the fix are pruned before the vote.
     */
    private static final long INDOOR_HISTORY_MS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Window for the region-switch vote and grace period after a fix first matches a region other
     * than currentEdge.
     */
    private static final long PROXIMITY_WINDOW_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * After the last fix faster than 4.0, slower fixes pass through untouched for this long.
     */
    private static final long STILL_WINDOW_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Each subscriber only keeps a back-reference to this filter; the constructor registers it
     * with the event bus as the owner of its handlers.
     */
    private final MapEventSubscriber mapEventSubscriber = new MapEventSubscriber(this);
    private final GpsStatusSubscriber gpsSubscriber = new GpsStatusSubscriber(this);
    private final NetworkLocationSubscriber networkSubscriber = new NetworkLocationSubscriber(this);
    private final LocationEventSubscriber2 locationEventSubscriber = new LocationEventSubscriber2(this);
    /**
     * Every fix that got past the gating, paired by index with the value returned for it in
     * outputLocations.
     */
    public final List<LocationFix> inputLocations = new ArrayList<>();
    public final List<LocationFix> outputLocations = new ArrayList<>();
    /**
     * Raw and adjusted fixes for the current indoor stretch, always added together so both stay
     * the same length; flushed to mergeStartEdges only when a fix is judged not indoor.
     */
    public final List<LocationFix> rawBatch = new ArrayList<>();
    public final List<LocationFix> adjustedBatch = new ArrayList<>();
    /**
     * Raw and adjusted fixes since the last flush to mergeEndEdges; flushed, with the flushing fix
     * appended, on a free fix, on missing region data or on leaving indoors.
     */
    private final List<LocationFix> pendingRaw = new ArrayList<>();
    private final List<LocationFix> pendingAdjusted = new ArrayList<>();
    /**
     * Statistics: each fix past the gating increments one of the first three by classification and
     * exactly one of the rest by the path it took.
     */
    public int indoorCount = 0;
    public int outdoorCount = 0;
    public int noCandidateCount = 0;
    public int snapCount = 0;
    public int snapFailCount = 0;
    public int lockCount = 0;
    public int unmatchedCount = 0;
    public int freeCount = 0;
    public int noRoadCount = 0;
    public int noSignalCount = 0;
    public int snappedCount = 0;
    public int adjustedCount = 0;
    /**
     * Set from scan settings in the constructor; while false every fix passes through untouched.
     */
    private boolean speedFilterEnabled = false;
    /**
     * Selects bisection toward the region in projectOntoEdge instead of clipping at the region's
     * outer boundary.
     */
    private boolean edgeInterpolationEnabled = false;
    /**
     * When set, a fix inside the anchor's region is kept as is rather than interpolated from the
     * anchor.
     */
    private boolean skipSnapping = false;
    /**
     * Both must be true before any fix is filtered.
     */
    public boolean active = false;
    public boolean ready = false;
    /**
     * Time of the most recent fix with speed above 4.0; starts at 0.
     */
    private long lastFastTimeMs = 0;
    /**
     * Last fix accepted as lying in currentEdge; a start point for projection and a precondition
     * for switching regions.
     */
    @Nullable
    private LocationFix lastSnappedFix = null;
    /**
     * Public, nullable reference fix; while younger than FIX_EXPIRY_MS and inside a candidate
     * region, it decides the current region instead of the fix itself.
     */
    @Nullable
    public LocationFix anchorFix = null;
    /**
     * Candidate indoor regions; null means no region data, and indoor fixes then pass through on
     * the noRoad path.
     */
    @Nullable
    public Collection<IndoorBuildingState> edges = null;
    /**
     * Region the filter is locked to; compared by identity, not equals.
     */
    @Nullable
    private IndoorBuildingState currentEdge = null;
    /**
     * One entry per indoor fix with region data since the last reset, holding the matched region
     * (possibly null) and the fix time, read by the switch vote.
     */
    private final List<be<IndoorBuildingState, Long>> edgeHistory = new ArrayList<>();
    /**
     * Time of the first fix that matched a region other than currentEdge; cleared only when
     * tracking resets.
     */
    @Nullable
    private Long edgeEntryTime = null;
    /**
     * Default 25.0, replaced by minDistanceMeters from scan settings when that is non-zero.
     */
    public float accuracyThreshold = 25.0f;
    /**
     * Posted with INDOOR and OUTDOOR state events and tested against 30.0 in the vote; -1 until
     * assigned.
     */
    public float accuracy = -1.0f;
    /**
     * Indoor-state samples with their times; must be in time order, because pruning stops at the
     * first recent entry.
     */
    public final List<be<IndoorState, Long>> indoorHistory = new ArrayList<>();
    private final EventBus eventBus;
    public final Clock clock;
    public final LocationPairMerger smoother;

    /**
     * Reads scan settings, falling back to the default instance when absent, then registers each
     * subscriber with the event bus under a handler map keyed by event class.
     */
    public IndoorLocationFilter(ServerParameters serverParam, EventBus eventBus, AnalyticsLogger analyticsLogger, Clock clock) {
        this.eventBus = eventBus;
        this.clock = clock;
        ScanSettings2 scanSettings = serverParam.getLocationParameters().scanSettings;
        if (scanSettings == null) {
            scanSettings = ScanSettings2.DEFAULT_INSTANCE;
        }
        this.speedFilterEnabled = scanSettings.highAccuracy;
        this.edgeInterpolationEnabled = scanSettings.wakeupEnabled;
        this.skipSnapping = scanSettings.passiveOnly;
        // Zero is treated as unset, so the default 25.0 is kept.
        if (scanSettings.minDistanceMeters != 0.0f) {
            this.accuracyThreshold = scanSettings.minDistanceMeters;
        }
        MapEventSubscriber mapEventSubscriber = this.mapEventSubscriber;
        fn mapHandlers = new gf<>();
        mapHandlers.a(TilesChangedEvent.class, new MapEventSubscriber2(TilesChangedEvent.class, mapEventSubscriber, ThreadType.LOCATION_DISPATCHER));
        eventBus.registerHandlers(mapEventSubscriber, (ge) mapHandlers.a());
        GpsStatusSubscriber gpsStatusSubscriber = this.gpsSubscriber;
        fn gpsHandlers = new gf<>();
        gpsHandlers.a(GpsStatusEvent.class, new GpsStatusSubscriber2(GpsStatusEvent.class, gpsStatusSubscriber, ThreadType.LOCATION_DISPATCHER));
        eventBus.registerHandlers(gpsStatusSubscriber, (ge) gpsHandlers.a());
        NetworkLocationSubscriber networkLocationSubscriber = this.networkSubscriber;
        fn networkHandlers = new gf<>();
        networkHandlers.a(NetworkLocationEvent.class, new NetworkLocationSubscriber2(NetworkLocationEvent.class, networkLocationSubscriber, ThreadType.LOCATION_DISPATCHER));
        eventBus.registerHandlers(networkLocationSubscriber, (ge) networkHandlers.a());
        LocationEventSubscriber2 locationEventSubscriber = this.locationEventSubscriber;
        fn locationHandlers = new gf<>();
        // The location subscriber gets two handlers, told apart by index 0 and 1, for base-state
        // and boolean events.
        locationHandlers.a(BaseStateEvent.class, new LocationEventSubscriberHandler(0, BaseStateEvent.class, locationEventSubscriber, ThreadType.LOCATION_DISPATCHER));
        locationHandlers.a(BooleanEvent.class, new LocationEventSubscriberHandler(1, BooleanEvent.class, locationEventSubscriber, ThreadType.LOCATION_DISPATCHER));
        eventBus.registerHandlers(locationEventSubscriber, (ge) locationHandlers.a());
        this.smoother = new LocationPairMerger(analyticsLogger);
    }

    /**
     * Returns null for null, the same object when gated out or not indoor, and otherwise possibly
     * a new fix from interpolation or projectOntoEdge. Each call mutates the region tracking and
     * batch lists, so fixes must arrive in time order.
     */
    @Override
    @Nullable
    public final LocationFix filterLocation(@Nullable LocationFix fix) {
        if (fix == null) {
            return null;
        }
        fix.getLatitude();
        fix.getLongitude();
        // Until all three flags hold, fixes pass straight through and no state is touched.
        if (!(this.active && this.ready && this.speedFilterEnabled)) {
            return fix;
        }
        // Fixes without a speed skip this check and go on to classification. Example: last fast
        // fix at 100000 ms, a slow fix at 120000 ms is 20000 < 30000 and passes through; one at
        // 131000 ms is processed.
        if (fix.hasSpeed()) {
            if (fix.getSpeed() > 4.0d) {
                this.lastFastTimeMs = fix.timeMs;
                return fix;
            }
            // Leave fixes untouched until the device has been slow for a while.
            if (fix.timeMs - this.lastFastTimeMs < STILL_WINDOW_MS) {
                return fix;
            }
        }
        long now = fix.timeMs;
        // Drops leading samples at least a minute older than this fix; e.g. samples at 0, 30000
        // and 70000 with a fix at 100000 lose the first two.
        if (!this.indoorHistory.isEmpty()) {
            int i;
            for (i = 0; i < this.indoorHistory.size() && now - this.indoorHistory.get(i).b.longValue() >= INDOOR_HISTORY_MS; i++) {
            }
            this.indoorHistory.subList(0, i).clear();
        }
        boolean isIndoor;
        // No samples left means the state is unknown; it is posted with accuracy -1 and treated as
        // not indoor.
        if (this.indoorHistory.isEmpty()) {
            this.noCandidateCount++;
            this.eventBus.post(new LocationStateEvent(IndoorState.UNKNOWN, -1.0f));
            isIndoor = false;
        } else {
            int indoorSamples = 0;
            for (be<IndoorState, Long> sample : this.indoorHistory) {
                if (sample.a == IndoorState.INDOOR) {
                    indoorSamples++;
                }
            }
            // Outdoor unless the entry returned by gu.a is INDOOR, or over 70% of samples are
            // INDOOR with accuracy at most 30. Example: 8 of 10 INDOOR (0.8) with accuracy 20
            // counts as indoor; with accuracy 35 it needs that entry to be INDOOR.
            int size = this.indoorHistory.size();
            if (gu.a(this.indoorHistory).a != IndoorState.INDOOR
                    && (!((double) indoorSamples / size > 0.7d) || !(this.accuracy <= 30.0f))) {
                this.outdoorCount++;
                this.eventBus.post(new LocationStateEvent(IndoorState.OUTDOOR, this.accuracy));
                isIndoor = false;
            } else {
                this.indoorCount++;
                this.eventBus.post(new LocationStateEvent(IndoorState.INDOOR, this.accuracy));
                gu.a(this.indoorHistory);
                isIndoor = true;
            }
        }
        LocationFix filtered;
        if (isIndoor) {
            // Expire the anchor after 30 s and the last snapped fix after 2 minutes, both measured
            // from this fix's time.
            LocationFix anchor = this.anchorFix;
            if (anchor != null) {
                long anchorTime = anchor.timeMs;
                if (fix.timeMs - anchorTime >= FIX_EXPIRY_MS) {
                    this.anchorFix = null;
                }
            }
            LocationFix lastSnapped = this.lastSnappedFix;
            if (lastSnapped != null) {
                long snappedTime = lastSnapped.timeMs;
                if (fix.timeMs - snappedTime >= PENDING_EXPIRY_MS) {
                    this.lastSnappedFix = null;
                }
            }
            // With neither reference left, region tracking restarts from scratch.
            if (this.lastSnappedFix == null && this.anchorFix == null) {
                this.lastSnappedFix = null;
                this.currentEdge = null;
                this.edgeEntryTime = null;
                this.edgeHistory.clear();
            }
            Collection<IndoorBuildingState> edges;
            if (fix != null && (edges = this.edges) != null) {
                LocationFix anchorFix = this.anchorFix;
                IndoorBuildingState window;
                // An anchor inside a candidate region takes precedence: the fix is judged against
                // that region, and a change of region resets tracking before adopting it.
                if (anchorFix != null && (window = findContainingEdge(anchorFix, edges)) != null) {
                    if (this.currentEdge != window) {
                        this.lastSnappedFix = null;
                        this.currentEdge = null;
                        this.edgeEntryTime = null;
                        this.edgeHistory.clear();
                        this.currentEdge = window;
                    }
                    this.edgeHistory.add(new be<>(window, Long.valueOf(fix.timeMs)));
                    WorldPoint fixPoint = new WorldPoint();
                    fixPoint.setLatLng(fix.getLatitude(), fix.getLongitude());
                    // A fix inside the anchor's region becomes the new last snapped fix.
                    if (window.location.containsPoint(fixPoint)) {
                        this.lastSnappedFix = fix;
                        this.snappedCount++;
                        if (!this.skipSnapping) {
                            // Move linearly from the anchor towards the new fix over the anchor's lifetime.
                            LocationFix start = this.anchorFix;
                            long interval = FIX_EXPIRY_MS;
                            filtered = fix;
                            if (start != null) {
                                // Age stays below 30000 here because older anchors were dropped
                                // above, and a negative age keeps the fix. Example: anchor
                                // latitude 10.0, fix 10.0004, age 15000 ms gives 10.0 + 0.0004 *
                                // 0.5 = 10.0002.
                                long age = fix.timeMs - start.timeMs;
                                if (age >= 0L && age <= interval) {
                                    double lat = start.getLatitude() + (fix.getLatitude() - start.getLatitude()) * (double) age / (double) interval;
                                    double lng = start.getLongitude() + (fix.getLongitude() - start.getLongitude()) * (double) age / (double) interval;
                                    LocationFixBuilder builder = new LocationFixBuilder().copyFrom(fix).setLatLng(lat, lng);
                                    if (builder.latLng == null) {
                                        throw new IllegalStateException("latitude and longitude must be set");
                                    }
                                    filtered = new LocationFix(builder);
                                }
                            }
                            this.rawBatch.add(fix);
                            this.adjustedBatch.add(filtered);
                            this.pendingRaw.add(fix);
                            this.pendingAdjusted.add(filtered);
                        } else {
                            this.rawBatch.add(fix);
                            this.adjustedBatch.add(fix);
                            this.pendingRaw.add(fix);
                            this.pendingAdjusted.add(fix);
                            filtered = fix;
                        }
                    } else {
                        // A fix outside the anchor's region is pulled back by projectOntoEdge,
                        // which starts from the anchor because the anchor lies in currentEdge.
                        filtered = projectOntoEdge(fix);
                        this.rawBatch.add(fix);
                        this.adjustedBatch.add(filtered);
                        this.pendingRaw.add(fix);
                        this.pendingAdjusted.add(filtered);
                        this.adjustedCount++;
                    }
                } else {
                    // Without a usable anchor the fix itself picks the region; the first match is
                    // recorded, null included, for the vote below.
                    IndoorBuildingState edge = findContainingEdge(fix, this.edges);
                    this.edgeHistory.add(new be<>(edge, Long.valueOf(fix.timeMs)));
                    // Outside every region with nothing snapped, the fix is free, and any pending
                    // pairs are flushed to mergeEndEdges with this fix as their end.
                    if (edge == null && this.lastSnappedFix == null) {
                        this.rawBatch.add(fix);
                        this.adjustedBatch.add(fix);
                        if (!this.pendingRaw.isEmpty()) {
                            this.pendingRaw.add(fix);
                            this.pendingAdjusted.add(fix);
                            this.smoother.mergeEndEdges(this.pendingRaw, this.pendingAdjusted);
                            this.pendingRaw.clear();
                            this.pendingAdjusted.clear();
                        }
                        this.freeCount++;
                        filtered = fix;
                    } else if (edge != null) {
                        IndoorBuildingState current = this.currentEdge;
                        // A different region while locked onto another starts a possible switch.
                        if (edge != current && current != null && this.lastSnappedFix != null) {
                            // Stamped by the first differing fix and kept until a reset, even if
                            // later fixes return to currentEdge.
                            if (this.edgeEntryTime == null) {
                                this.edgeEntryTime = Long.valueOf(fix.timeMs);
                            }
                            long fixTime = fix.timeMs;
                            Long entryTime = this.edgeEntryTime;
                            switchEdge:
                            {
                                // Only switch early when most recent samples agree on the new edge.
                                if (entryTime == null || fixTime - entryTime < PROXIMITY_WINDOW_MS) {
                                    // Counts history entries from the last 10 s; this fix was
                                    // added above, so recent is at least 1 and matches. Example: 7
                                    // of 10 recent entries in the new region gives 0.7 and
                                    // switches; 6 of 10 projects onto currentEdge instead.
                                    int matching = 0;
                                    int recent = 0;
                                    for (be<IndoorBuildingState, Long> entry : this.edgeHistory) {
                                        IndoorBuildingState oldEdge = entry.a;
                                        if (fixTime - entry.b.longValue() < PROXIMITY_WINDOW_MS) {
                                            recent++;
                                            if (oldEdge == edge) {
                                                matching++;
                                            }
                                        }
                                    }
                                    if (recent == 0 || !((double) matching / recent >= 0.7d)) {
                                        filtered = projectOntoEdge(fix);
                                        this.snapFailCount++;
                                        break switchEdge;
                                    }
                                }
                                // Switch: reset tracking and lock onto the new region with this
                                // fix; 10 s after the first differing fix this happens without a
                                // vote.
                                this.lastSnappedFix = null;
                                this.currentEdge = null;
                                this.edgeEntryTime = null;
                                this.edgeHistory.clear();
                                this.lastSnappedFix = fix;
                                this.currentEdge = edge;
                                this.snapCount++;
                                filtered = fix;
                            }
                            this.rawBatch.add(fix);
                            this.adjustedBatch.add(filtered);
                            this.pendingRaw.add(fix);
                            this.pendingAdjusted.add(filtered);
                        } else {
                            // Same region, or nothing locked yet: lock onto it and keep the fix.
                            this.lastSnappedFix = fix;
                            this.currentEdge = edge;
                            this.rawBatch.add(fix);
                            this.adjustedBatch.add(fix);
                            this.pendingRaw.add(fix);
                            this.pendingAdjusted.add(fix);
                            this.lockCount++;
                            filtered = fix;
                        }
                    } else {
                        // Outside every region but something is still snapped: pull the fix toward
                        // currentEdge.
                        this.unmatchedCount++;
                        filtered = projectOntoEdge(fix);
                        this.rawBatch.add(fix);
                        this.adjustedBatch.add(filtered);
                        this.pendingRaw.add(fix);
                        this.pendingAdjusted.add(filtered);
                    }
                }
            } else {
                // Indoors without region data: keep the fix and flush the pending pairs as for a
                // free fix.
                this.rawBatch.add(fix);
                this.adjustedBatch.add(fix);
                if (!this.pendingRaw.isEmpty()) {
                    this.pendingRaw.add(fix);
                    this.pendingAdjusted.add(fix);
                    this.smoother.mergeEndEdges(this.pendingRaw, this.pendingAdjusted);
                    this.pendingRaw.clear();
                    this.pendingAdjusted.clear();
                }
                this.noRoadCount++;
                filtered = fix;
            }
        } else {
            // Not indoor: reset tracking, then close the indoor stretch with this fix via
            // mergeStartEdges and the pending pairs via mergeEndEdges.
            this.lastSnappedFix = null;
            this.currentEdge = null;
            this.edgeEntryTime = null;
            this.edgeHistory.clear();
            if (!this.rawBatch.isEmpty()) {
                this.rawBatch.add(fix);
                this.adjustedBatch.add(fix);
                this.smoother.mergeStartEdges(this.rawBatch, this.adjustedBatch);
                this.rawBatch.clear();
                this.adjustedBatch.clear();
            }
            if (!this.pendingRaw.isEmpty()) {
                this.pendingRaw.add(fix);
                this.pendingAdjusted.add(fix);
                this.smoother.mergeEndEdges(this.pendingRaw, this.pendingAdjusted);
                this.pendingRaw.clear();
                this.pendingAdjusted.clear();
            }
            this.noSignalCount++;
            filtered = fix;
        }
        // Records fixes that passed the gating, whether changed or not.
        this.inputLocations.add(fix);
        this.outputLocations.add(filtered);
        filtered.getLatitude();
        filtered.getLongitude();
        return filtered;
    }

    /**
     * Returns the first candidate, in the collection's iteration order, whose region contains the
     * fix's position, or null when none does or the collection is null.
     */
    @Nullable
    private static IndoorBuildingState findContainingEdge(LocationFix fix, @Nullable Collection<IndoorBuildingState> collection) {
        if (collection != null) {
            for (IndoorBuildingState indoorBuildingState : collection) {
                WorldPoint point = new WorldPoint();
                point.setLatLng(fix.getLatitude(), fix.getLongitude());
                if (indoorBuildingState.location.containsPoint(point)) {
                    return indoorBuildingState;
                }
            }
        }
        return null;
    }

    /**
     * Moves a fix toward currentEdge, starting from the anchor when it lies in currentEdge and
     * otherwise from lastSnappedFix. Returns the fix unchanged when there is no current region or
     * start fix; if the start point is outside the region, the result sits at the start point. The
     * new fix copies freeFix and replaces only latitude and longitude.
     */
    private final LocationFix projectOntoEdge(LocationFix freeFix) {
        IndoorBuildingState edge = this.currentEdge;
        if (edge == null) {
            return freeFix;
        }
        LocationFix startFix = this.lastSnappedFix;
        LocationFix anchor = this.anchorFix;
        if (anchor != null) {
            WorldPoint anchorPoint = new WorldPoint();
            anchorPoint.setLatLng(anchor.getLatitude(), anchor.getLongitude());
            if (edge.location.containsPoint(anchorPoint)) {
                startFix = this.anchorFix;
            }
        }
        if (startFix == null) {
            return freeFix;
        }
        WorldPoint freePoint = new WorldPoint();
        freePoint.setLatLng(freeFix.getLatitude(), freeFix.getLongitude());
        WorldPoint snapPoint = new WorldPoint();
        snapPoint.setLatLng(startFix.getLatitude(), startFix.getLongitude());
        new WorldPoint();
        WorldPoint resultPoint = snapPoint;
        if (this.edgeInterpolationEnabled) {
            if (this.currentEdge != null && this.currentEdge.location.containsPoint(snapPoint)) {
                Region region = this.currentEdge.location;
                // Bisect between the free point and the snapped point until the result lies inside the region.
                resultPoint = freePoint;
                // The loop always bisects at least once, so freePoint itself is never returned;
                // after 3 passes the candidate sits 1/8 of the way from the start point. On the
                // 20th pass the start point is used without testing that midpoint.
                int count = 0;
                do {
                    count++;
                    double snapLat = Math.atan(Math.exp(snapPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                    double resultLat = Math.atan(Math.exp(resultPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                    double snapLng = WorldPoint.xToLongitude(snapPoint.x);
                    double resultLng = WorldPoint.xToLongitude(resultPoint.x);
                    resultPoint = new WorldPoint();
                    resultPoint.setLatLng(((snapLat + snapLat) * 57.29577951308232 + (resultLat + resultLat) * 57.29577951308232) / 2.0d,
                            (snapLng + resultLng) / 2.0d);
                    if (count == 20) {
                        resultPoint = snapPoint;
                        break;
                    }
                } while (!region.containsPoint(resultPoint));
            }
        } else {
            if (this.currentEdge != null && this.currentEdge.location.containsPoint(snapPoint)) {
                Region region = this.currentEdge.location;
                // Count how often each polygon edge occurs; shared edges are interior.
                HashMap<EdgeKey, Integer> hashMap;
                // Every union member must be a Polygon; the modulo joins the last vertex back to
                // the first. Example: two squares sharing a side count that side 2 and their other
                // six sides 1.
                if (region instanceof UnionRegion) {
                    UnionRegion union = (UnionRegion) region;
                    hashMap = new HashMap<>();
                    Iterator<Region> iterator = union.regions.iterator();
                    while (iterator.hasNext()) {
                        Polygon polygon = (Polygon) iterator.next();
                        int vertexCount = polygon.getVertexCount();
                        int vertex = 0;
                        while (vertex < vertexCount) {
                            int next = vertex + 1;
                            EdgeKey key = new EdgeKey(polygon.getVertex(vertex), polygon.getVertex(next % vertexCount));
                            Integer count = hashMap.get(key);
                            if (count == null) {
                                hashMap.put(key, 1);
                            } else {
                                hashMap.put(key, Integer.valueOf(count.intValue() + 1));
                            }
                            vertex = next;
                        }
                    }
                } else {
                    // Any non-union region is cast to BoundingBox, so another Region type would
                    // throw; its four sides each count once.
                    Polygon boundingBox = (BoundingBox) region;
                    hashMap = new HashMap<>();
                    int vertex = 0;
                    while (vertex < 4) {
                        int next = vertex + 1;
                        hashMap.put(new EdgeKey(boundingBox.getVertex(vertex), boundingBox.getVertex(next % 4)), 1);
                        vertex = next;
                    }
                }
                // segmentIntersection overwrites intersection for each crossing side, so the
                // closest one is copied into bestPoint; if no outer side crosses, the result stays
                // at the start point.
                WorldPoint intersection = new WorldPoint(snapPoint.x, snapPoint.y, snapPoint.z);
                WorldPoint bestPoint = new WorldPoint(intersection.x, intersection.y, intersection.z);
                double minD = Double.MAX_VALUE;
                // Keep the crossing of an outer edge that is closest to the free point.
                for (EdgeKey key : hashMap.keySet()) {
                    // Only sides seen once qualify, and only if they cross the segment from the
                    // start point to freePoint; distance is measured in world x and y.
                    if (hashMap.get(key).intValue() <= 1
                            && GeometryUtil2.segmentsIntersect(key.start, key.end, snapPoint, freePoint)) {
                        GeometryUtil2.segmentIntersection(key.start, key.end, snapPoint, freePoint, intersection);
                        double d = Math.hypot((double) freePoint.x - intersection.x, (double) freePoint.y - intersection.y);
                        if (d < minD) {
                            minD = d;
                            bestPoint = new WorldPoint(intersection.x, intersection.y, intersection.z);
                        }
                    }
                }
                resultPoint = bestPoint;
            }
        }
        LocationFixBuilder builder = new LocationFixBuilder().copyFrom(freeFix);
        // Mercator y back to latitude in degrees.
        double halfLat = Math.atan(Math.exp(resultPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        LocationFixBuilder located = builder.setLatLng((halfLat + halfLat) * 57.29577951308232,
                WorldPoint.xToLongitude(resultPoint.x));
        if (located.latLng == null) {
            throw new IllegalStateException("latitude and longitude must be set");
        }
        return new LocationFix(located);
    }
}
