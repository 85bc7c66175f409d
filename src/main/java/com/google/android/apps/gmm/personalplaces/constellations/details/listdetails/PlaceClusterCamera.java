/*
 * Moves the map camera to frame the places of a list whenever the bottom sheet settles HIDDEN or
 * COLLAPSED. onStateTransition records the sheet state and calls updateCameraBounds. That method
 * gathers points from placeList, or from places when placeList is null, then computes bounds once
 * and caches them. When the points span more than 72 degrees of longitude or 60 of latitude,
 * neighbour-based clustering with NeighborFinder picks the largest group, and only that group is
 * framed. The bounds are fitted inside the content area below the style's top offset and applied
 * as an animated camera move.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.app.Activity;
import android.graphics.Rect;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.ScreenSize;
import com.google.android.apps.gmm.renderer.SimpleScreenSize;
import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.kc;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaceClusterCamera extends NoOpSheetListener {
    private final Activity activity;
    /**
     * Fallback points, used only while placeList is null.
     */
    public final List<SavedList> places;
    @Nullable
    public PlaceList2 placeList;
    @Nullable
    public SheetState sheetState;
    private final MapController mapController;
    private final LayoutBounds insetsProvider;
    private final Lazy<MapCamera> rendererProvider;
    /**
     * Cached framing. Once set, later calls reuse it until a caller resets it to null.
     */
    @Nullable
    public LatLngBounds2 bounds;

    @Inject
    public PlaceClusterCamera(Activity activity, MapController mapController, LayoutBounds insetsProvider, Lazy<MapCamera> rendererProvider) {
        this.bounds = null;
        this.activity = activity;
        this.mapController = mapController;
        this.insetsProvider = insetsProvider;
        this.rendererProvider = rendererProvider;
        this.places = new ArrayList();
    }

    public final void updateCameraBounds() {
        // The camera moves only when the sheet state is known and is not fully expanded; with a
        // null sheetState nothing happens.
        if (this.sheetState != null && this.sheetState != SheetState.FULLY_EXPANDED) {
            eh pointsBuilder = en.g();
            if (placeList != null) {
                for (MyMapsFeature feature : placeList.getEntries()) {
                    pointsBuilder.b(feature.getLatLng());
                }
            } else {
                for (SavedList savedList : this.places) {
                    pointsBuilder.b(savedList.getLatLng());
                }
            }
            en points = (en) pointsBuilder.a();
            if (!points.isEmpty()) {
                if (this.bounds == null) {
                    if (!points.isEmpty()) {
                        LatLngBounds2 build = buildBounds(points).build();
                        // The longitude span wraps across the antimeridian. Southwest 170 and
                        // northeast -170 give (-340 + 360) % 360 = 20 degrees, not 340.
                        double lngSpan = (build.northeast.longitude - build.southwest.longitude + 360.0d) % 360.0d;
                        double latSpan = build.northeast.latitude - build.southwest.latitude;
                        // Places spread too widely: frame the largest group of nearby places instead.
                        if (lngSpan > 72.0d || latSpan > 60.0d) {
                            cr fluentPoints;
                            if ((Object) points instanceof cr) {
                                fluentPoints = (cr) (Object) points;
                            } else {
                                fluentPoints = new cs(points, points);
                            }
                            cr limitedPoints = (cr) gu.d((Iterable) fluentPoints.a.or(fluentPoints), 500);
                            // Clustering runs on this sample. Each neighbour lookup scans the
                            // whole sample, so the cost grows with the square of its size.
                            List<LatLng2> sample = en.a((Iterable) limitedPoints.a.or(limitedPoints));
                            List<List<LatLng2>> clusters = new ArrayList();
                            // Unlabelled points are absent from the map. NOISE means the point has
                            // no neighbours; CLUSTERED means it already belongs to a cluster.
                            Map labels = new HashMap(kc.a(sample.size()));
                            for (LatLng2 latLng2 : sample) {
                                // A seed already clustered through an earlier seed is skipped, and
                                // together with the label check further down this puts each point
                                // in at most one cluster.
                                if (!labels.containsKey(latLng2)) {
                                    List<LatLng2> findNeighbors = NeighborFinder.findNeighbors(latLng2, sample);
                                    if (findNeighbors.isEmpty()) {
                                        labels.put(latLng2, PointLabel.NOISE);
                                    } else {
                                        List cluster = new ArrayList();
                                        cluster.add(latLng2);
                                        labels.put(latLng2, PointLabel.CLUSTERED);
                                        // Grows while neighbours of unlabelled points are appended.
                                        List queue = new ArrayList(findNeighbors);
                                        // Chain example: A is near B and B is near C, but A is not
                                        // near C. Seeding A queues B; expanding B queues A and C;
                                        // the cluster ends as A, B, C.
                                        for (int i = 0; i < queue.size(); i++) {
                                            LatLng2 neighbor = (LatLng2) queue.get(i);
                                            // Only unlabelled points expand the queue. The seed
                                            // can be queued again as a neighbour's neighbour, but
                                            // its CLUSTERED label keeps it from being added to the
                                            // cluster twice.
                                            if (!labels.containsKey(neighbor)) {
                                                findNeighbors = NeighborFinder.findNeighbors(neighbor, sample);
                                                if (!findNeighbors.isEmpty()) {
                                                    // The set is rebuilt from the queue on each
                                                    // expansion so that points already queued are not
                                                    // appended again.
                                                    Set queued = new HashSet(queue);
                                                    for (LatLng2 candidate : findNeighbors) {
                                                        if (!queued.contains(candidate)) {
                                                            queue.add(candidate);
                                                        }
                                                    }
                                                }
                                            }
                                            if (labels.get(neighbor) != PointLabel.CLUSTERED) {
                                                labels.put(neighbor, PointLabel.CLUSTERED);
                                                cluster.add(neighbor);
                                            }
                                        }
                                        clusters.add(cluster);
                                    }
                                }
                            }
                            // No cluster means every sampled point had no neighbour, so the camera
                            // frames only the first point.
                            if (clusters.isEmpty()) {
                                build = buildBounds(en.a((LatLng2) points.get(0))).build();
                            } else {
                                if (clusters.isEmpty()) {
                                    throw new IllegalArgumentException();
                                }
                                List<LatLng2> list = (List) clusters.get(0);
                                // Keeps the largest cluster, with the earlier one winning ties:
                                // sizes 3, 5, 5 select the second cluster.
                                for (int i2 = 1; i2 < clusters.size(); i2++) {
                                    List<LatLng2> list2 = (List) clusters.get(i2);
                                    if (list2.size() <= list.size()) {
                                        list2 = list;
                                    }
                                    list = list2;
                                }
                                build = buildBounds(list).build();
                            }
                        }
                        // Caching here lets later sheet transitions reuse this framing without
                        // clustering again.
                        this.bounds = build;
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
                // The top of the content area is pushed down by the style's top offset, so the
                // framed places sit below it.
                Rect rect = this.insetsProvider.getContentBounds();
                int contentTop = rect.top;
                if (AppStyleConfig.instance == null) {
                    AppStyleConfig.instance = new AppStyleConfig(false);
                }
                float f = AppStyleConfig.instance.getTopOffset(this.activity);
                // Rounds to the nearest pixel but keeps any nonzero offset at least 1: 0.3 becomes
                // 1 and 2.6 becomes 3.
                int offset = (int) (0.5f + f);
                if (offset == 0 && f != 0.0f) {
                    offset = 1;
                }
                rect.top = offset + contentTop;
                ProjectionCamera mapCamera = (MapCamera) this.rendererProvider.get();
                ScreenSize screenSize = new SimpleScreenSize(mapCamera.width, mapCamera.height);
                LatLngBounds2 latLngBounds2 = this.bounds;
                if (latLngBounds2 == null) {
                    throw new NullPointerException();
                }
                Optional cameraUpdateOptional;
                int left = rect.left;
                int right = rect.right;
                int top = rect.top;
                int bottom = rect.bottom;
                // Each padding is the distance from a rect edge to the matching screen edge. An
                // empty or inverted rect produces no camera move.
                if (right > left && bottom > top) {
                    cameraUpdateOptional = Optional.of(CameraUpdateFactory.fitPaddedBounds(latLngBounds2, left, screenSize.getWidth() - right, top, screenSize.getHeight() - bottom));
                } else {
                    cameraUpdateOptional = Optional.absent();
                }
                if (cameraUpdateOptional.isPresent()) {
                    MapController mapController = this.mapController;
                    CameraUpdate cameraUpdate = (CameraUpdate) cameraUpdateOptional.get();
                    // The move is animated over 2000 ms.
                    cameraUpdate.durationMs = 2000;
                    mapController.moveCamera(cameraUpdate);
                }
            }
        }
    }

    /**
     * Extends a fresh bounds builder with every point's latitude and longitude, in iteration
     * order.
     */
    private static LatLngBoundsBuilder buildBounds(Iterable<LatLng2> iterable) {
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        for (LatLng2 latLng2 : iterable) {
            builder.extend(latLng2.latitude, latLng2.longitude);
        }
        return builder;
    }

    @Override
    public final void onStateTransition(SheetPositionHelper sheetPositionHelper, SheetState sheetState, SheetState sheetState2, int i) {
        if (sheetState2 != null) {
            if ((sheetState2 == SheetState.HIDDEN || sheetState2 == SheetState.COLLAPSED) && this.sheetState != sheetState2) {
                this.sheetState = sheetState2;
                updateCameraBounds();
            }
        }
    }
}
