/*
 * Contract for managing map labels: it builds LabelSelector objects from seeds, icons, resources
 * or screen positions (all such factories deprecated), tracks the selected label, and keeps
 * add/remove pairs for hit-test registrars, selection listeners, label filters, records and record
 * listeners. It also stores label styles by format string and looks up overlays, placements and
 * labels for a FeatureProto under a RouteFormat.
 */
package com.google.android.apps.gmm.map.camera;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.model.geometry.Placement;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.base.Predicate;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteFormat;

import javax.annotation.Nullable;

public interface LabelManager {
    /** A listener that does nothing. */
    Visitor<FeatureProto, Placement> NO_OP_LISTENER =
        new NoOpListener();

    @Deprecated
    LabelSelector createLabelForSeed(WorldPoint at);

    @Deprecated
    LabelSelector createLabelFromIcon(Coordinates coordinates, double icon_, double text,
                                      int icon);

    /**
     * Takes a viewport feature id and two screen-space doubles.
     */
    @Deprecated
    LabelSelector createLegacyLabel(long viewportFid, double screen_, double screen);

    @Deprecated
    LabelSelector createLabelFromResources(
            Resources resources,
            String f32,
            String v2Batch,
            WorldPoint callout);

    @Deprecated
    LabelSelector createLabelAtScreen(
            long featureId,
            double screenX,
            double screenY);

    /**
     * Set the currently selected label.
     */
    void setSelectedLabel(
            @Nullable
            LabelSelector feature);

    /**
     * Each add method here has a matching remove that takes the same object, so callers must keep
     * the reference they registered.
     */
    void addHitTester(HitTestRegistrar hitTestDispatcher);

    void removeHitTester(HitTestRegistrar dispatcher);

    /**
     * NO_OP_LISTENER has this parameter type, so it can be passed wherever a listener is required
     * but none is wanted.
     */
    void addSelectionListener(Visitor<FeatureProto, Placement> selectionNotifier);

    void removeSelectionListener(Visitor<FeatureProto, Placement> selectionNotifier);

    /**
     * Registers a label style under {@code format}.
     */
    void putLabelStyle(String format, @Nullable LabelBucketOptions style);

    void addRecord(Overlay plain);

    void removeRecord(Overlay plain);

    void hideRecord(Overlay plain);

    /**
     * Adds a filter for labels.
     */
    void addLabelFilter(Predicate<FeatureProto> filter);

    /**
     * Removes a filter for labels.
     */
    void removeLabelFilter(Predicate<FeatureProto> filter);

    void addOverlay(
            CameraManager<FeatureProto> plain);

    Polyline findOverlay(FeatureProto feature, RouteFormat format);

    AnchoredLabel findPlacement(FeatureProto feature, RouteFormat format);

    Overlay findLabel(FeatureProto feature, RouteFormat format);

    /**
     * Same lookup inputs as findLabel plus a BitmapCache.
     */
    Overlay findLabelWithOptions(FeatureProto feature, RouteFormat format, BitmapCache plain);

    void addRecordListener(Visitor<Overlay, Placement> listener);

    void removeRecordListener(Visitor<Overlay, Placement> listener);
}
