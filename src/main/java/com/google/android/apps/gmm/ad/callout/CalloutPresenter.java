/*
 * Shows a map callout for a group of simulated cars tied to a request key, and hides it again.
 * updateCallout finds or builds a CarsLayer for the request's key, caching new ones in
 * calloutsByKey. It then hides whatever was shown and registers the chosen layer with the shared
 * RenderableManager so its cars get rendered. showCallout runs updateCallout and then, when the
 * manager holds no CalloutState, builds one: two markers, a feature proto with name, location and
 * style, and a scored label added to the overlay manager. hideCallout reverses both steps and
 * queues two delayed tasks, while calloutPending records whether a label teardown is owed.
 */
package com.google.android.apps.gmm.ad.callout;

import android.support.v7.app.p;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.ad.api.AdsManager;
import com.google.android.apps.gmm.ad.api.model.CalloutDetails;
import com.google.android.apps.gmm.ad.api.model.CalloutRequest;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.map.api.camera.FeaturePlacer;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.api.camera.MarkerFactory;
import com.google.android.apps.gmm.map.api.camera.MarkerReference;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.api.camera.PlacedFeature;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.labeling.placement.LabelQueryBuilder;
import com.google.android.apps.gmm.map.labeling.placement.LabelQueryResult;
import com.google.android.apps.gmm.map.labeling.placement.LabelQueryStage;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.OverlayManager;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.labeling.placement.ScorerListBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.proto.rendering.ElementBuilder;
import com.google.maps.proto.rendering.FeatureBuilder;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.proto.rendering.LayoutBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.proto.rendering.StepDetailBuilder;
import com.google.maps.rendering.ViewportConfig;
import com.google.protos.geo.common.proto.BoundsProto;

import e.a.a.a.f.ce;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every state change goes through calloutState, which is also handed to the factory listener and
 * the route refresh tasks installed here.
 */
public class CalloutPresenter implements AdsManager {
    /**
     * Ten seconds; the delay before refreshRunnable runs after each hideCallout.
     */
    private static final long LONG_DELAY_MS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Queued for LONG_DELAY_MS by every hideCallout and handed to handler.cancel at the end of
     * each updateCallout.
     */
    public final Runnable refreshRunnable = new ModelCleanupTask(this);
    /**
     * Caches one CarsLayer per key, so a later request with the same key reuses that layer and its
     * cars instead of building new ones.
     */
    public final Map<CarsKey, CarsLayer> calloutsByKey = new ce<>();
    /**
     * Supplies the layer provider, component factories and mover factory used when updateCallout
     * builds a new layer.
     */
    private final CarsLayerFactory calloutFactory;
    /**
     * Shared renderer state: its groups set, its renderedEntities map, and defaultStyle, the
     * single CalloutState for the label on the map.
     */
    public final RenderableManager calloutState;
    /**
     * Runs the two delayed tasks; hideCallout posts to it and updateCallout cancels through it.
     */
    public final DelayedTaskScheduler handler;
    /**
     * Built with this presenter and registered with the activity in the constructor.
     */
    private final android.arch.lifecycle.l lifecycleObserver = new CalloutLifecycleObserver(this);
    /**
     * Queued for SHORT_DELAY_MS by every hideCallout; unlike refreshRunnable, updateCallout does
     * not cancel it.
     */
    public final Runnable expireRunnable = new ExpireCarsTask(this);
    /**
     * Set by showCallout and cleared by hideCallout; only while it is true does hideCallout tear
     * down the label held in calloutState.defaultStyle.
     */
    private boolean calloutPending = false;
    /**
     * The layer whose cars are currently registered for rendering, or null; replaced by
     * updateCallout and cleared by hideCallout.
     */
    @f.a.a_2
    public CarsLayer currentCallout;
    /**
     * Twenty seconds; the delay before expireRunnable runs after each hideCallout.
     */
    private static final long SHORT_DELAY_MS = TimeUnit.SECONDS.toMillis(20L);

    /**
     * Undoes showCallout and then updateCallout: label first, then the current layer, and finally
     * queues both delayed tasks, which happens even when nothing was showing.
     */
    @Override
    public final void hideCallout() {
        // Label teardown is skipped unless a showCallout has run since the last hide, even if
        // defaultStyle is set.
        if (calloutPending) {
            calloutPending = false;
            RenderableManager labelRenderer = calloutState;
            CalloutState callout = labelRenderer.defaultStyle;
            if (callout != null) {
                // A state that exists but was never made visible is reported rather than thrown,
                // and no markers are released; defaultStyle is still cleared below.
                if (!callout.visible) {
                    Logger.report(new RuntimeException("Attempted to remove callout to map before it was added."));
                } else {
                    // Teardown mirrors showCallout: the label leaves the overlay manager, the
                    // placed feature leaves the projection, then both markers go back to the tile
                    // source. Any of these being null throws NullPointerException midway, after
                    // visible is already false.
                    callout.visible = false;
                    OverlayManager overlayManager = callout.mapView;
                    PlacedFeature markerNode = callout.markerNode;
                    if (markerNode == null) {
                        throw new NullPointerException();
                    }
                    overlayManager.removeLabel(markerNode);
                    FeaturePlacer projection = callout.projection;
                    PlacedFeature placedMarkerNode = callout.markerNode;
                    if (placedMarkerNode == null) {
                        throw new NullPointerException();
                    }
                    projection.removeFeature((Overlay) placedMarkerNode);
                    MarkerFactory tileSource = callout.tileSource;
                    Marker marker = callout.marker;
                    if (marker == null) {
                        throw new NullPointerException();
                    }
                    tileSource.releaseMarker((MarkerReference) marker);
                    MarkerFactory secondaryTileSource = callout.tileSource;
                    Marker secondaryMarker = callout.secondaryMarker;
                    if (secondaryMarker == null) {
                        throw new NullPointerException();
                    }
                    secondaryTileSource.releaseMarker((MarkerReference) secondaryMarker);
                }
                // Cleared in both branches so the next showCallout builds a fresh CalloutState.
                labelRenderer.defaultStyle = null;
            }
        }
        EntityGroup carsLayer = currentCallout;
        if (carsLayer != null) {
            RenderableManager renderableManager = calloutState;
            // Unregisters the layer first, then detaches its listener; the listener change is
            // checked to happen on the UI thread.
            renderableManager.groups.remove(carsLayer);
            ThreadType.UI_THREAD.enforce(true);
            carsLayer.listener = null;
            if (renderableManager.renderedEntities.containsKey(carsLayer)) {
                // Cancels any animation still attached to each rendered car and drops the
                // reference, then forgets the layer's rendered entries.
                for (CarEntry carEntry : renderableManager.renderedEntities.get(carsLayer)) {
                    if (carEntry.track != null) {
                        RenderableAnimation track = carEntry.track;
                        if (track == null) {
                            throw new NullPointerException();
                        } else {
                            track.cancel();
                            carEntry.track = null;
                        }
                    }
                }
                renderableManager.renderedEntities.remove(carsLayer);
            }
            // The factory listener is kept only while some group is registered; updateCallout
            // installs it again when the first group is added.
            if (renderableManager.groups.isEmpty()) {
                renderableManager.factory.listener = null;
            }
            this.currentCallout = null;
        }
        // Queued on every call, including the call updateCallout makes before switching layers.
        this.handler.postDelayed(this.expireRunnable, SHORT_DELAY_MS);
        this.handler.postDelayed(this.refreshRunnable, LONG_DELAY_MS);
    }

    /**
     * True when a layer is current and either has cars or, with no cars, is still registered in
     * calloutState.groups. Example: a layer built with count 0 that updateCallout registered gives
     * true; with no current layer the result is false.
     */
    @Override
    public final boolean isCalloutShowing() {
        boolean showing = true;
        boolean hasEntities = false;
        EntityGroup entityGroup = this.currentCallout;
        if (entityGroup != null) {
            if (entityGroup.getEntities().isEmpty()) {
                RenderableManager groupRenderer = this.calloutState;
                CarsLayer carsLayer = this.currentCallout;
                if (groupRenderer.groups.contains(carsLayer)) {
                    return showing;
                }
            } else {
                hasEntities = true;
            }
        }
        // Reached with hasEntities false when there is no current layer, or when the current layer
        // is empty and not registered.
        showing = hasEntities;
        return showing;
    }

    /**
     * Carries the preconditions of updateCallout, which runs first and may throw
     * IllegalStateException or IllegalArgumentException before anything else changes.
     */
    @Override
    public final void showCallout(CalloutRequest request, @f.a.a_2 String title, LatLng2 pos, CharSequence label) {
        updateCallout(request, title);
        // Because updateCallout has already run hideCallout, a label left by an earlier
        // showCallout is torn down and defaultStyle is null here, so a new CalloutState is built
        // for this label and position.
        this.calloutPending = true;
        RenderableManager groupRenderer = this.calloutState;
        if (groupRenderer.defaultStyle == null) {
            CarsMapProvider carsMapProvider = groupRenderer.scheduler;
            // label must be non-null; its text becomes the feature name.
            String labelText = label.toString();
            groupRenderer.defaultStyle = new CalloutState(carsMapProvider.mapView, carsMapProvider.tileSource, carsMapProvider.projection, labelText, pos);
            CalloutState calloutState = groupRenderer.defaultStyle;
            // A fresh state is expected to start hidden; if it reports visible, the error is
            // logged and no markers or label are made.
            if (calloutState.visible) {
                Logger.report(new RuntimeException("Attempted to add callout to map multiple times."));
            } else {
                calloutState.visible = true;
                // Two markers come from the tile source, one in the text style and one in the pill
                // style; their indices are written into the feature layout below.
                calloutState.secondaryMarker = calloutState.tileSource.createMarker(MapStyleDefaults.textStyle);
                calloutState.marker = calloutState.tileSource.createMarker(MapStyleDefaults.pillStyle);
                FeatureBuilder _featureProto = (FeatureBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
                ElementBuilder _featureLayoutElement = (ElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
                LayoutBuilder _featureLayout = (LayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
                String name = calloutState.name;
                // The layout element carries the label text as its name and the text marker's
                // index in count3, each recorded with its own bit in index (1 and 2).
                _featureLayoutElement.G();
                FeatureLayoutElement featureLayoutElement = (FeatureLayoutElement) _featureLayoutElement.b_3;
                if (name == null) {
                    throw new NullPointerException();
                }
                featureLayoutElement.index |= 1;
                featureLayoutElement.name = name;
                Marker secondaryMarker = calloutState.secondaryMarker;
                if (secondaryMarker == null) {
                    throw new NullPointerException();
                }
                int index = secondaryMarker.getIndex();
                _featureLayoutElement.G();
                FeatureLayoutElement featureLayoutElement2 = (FeatureLayoutElement) _featureLayoutElement.b_3;
                featureLayoutElement2.index |= 2;
                featureLayoutElement2.count3 = index;
                _featureLayout.G();
                FeatureLayout featureLayout = (FeatureLayout) _featureLayout.b_3;
                if (!featureLayout.step.a()) {
                    featureLayout.step = bk.a(featureLayout.step);
                }
                // The step list receives exactly one element, the one built above.
                featureLayout.step.add((FeatureLayoutElement) _featureLayoutElement.L());
                Marker marker = calloutState.marker;
                if (marker == null) {
                    throw new NullPointerException();
                }
                // The pill marker's index goes into the layout's offset, marked by bit 1.
                int index2 = marker.getIndex();
                _featureLayout.G();
                FeatureLayout featureLayout2 = (FeatureLayout) _featureLayout.b_3;
                featureLayout2.index |= 1;
                featureLayout2.offset = index2;
                // The layout is stored on the feature and recorded with bit 1 in bits; the step
                // detail below uses bit 4.
                _featureProto.G();
                FeatureProto featureProto = (FeatureProto) _featureProto.b_3;
                featureProto.layout = (FeatureLayout) _featureLayout.L();
                featureProto.bits |= 1;
                StepDetailBuilder responseBuilder = (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);
                // A null position gives a null WorldPoint, which is passed to GeoEncoder.encode as
                // is; a null result from encode throws NullPointerException.
                LatLng2 latLng3 = calloutState.latLng;
                WorldPoint worldPoint;
                if (latLng3 != null) {
                    double latitude = latLng3.latitude;
                    double longitude = latLng3.longitude;
                    worldPoint = new WorldPoint();
                    worldPoint.setFromLatLng(latitude, longitude);
                } else {
                    worldPoint = null;
                }
                ViewportConfig viewportConfig = GeoEncoder.encode(worldPoint);
                responseBuilder.G();
                StepDetail stepDetail = (StepDetail) responseBuilder.b_3;
                if (viewportConfig == null) {
                    throw new NullPointerException();
                }
                stepDetail.mode = viewportConfig;
                stepDetail.index |= 1;
                // The step detail stores the BOTTOM style by its numeric value in version, marked
                // with bit 2.
                CalloutStyleProto styleProto = CalloutStyleProto.BOTTOM;
                responseBuilder.G();
                StepDetail stepDetail2 = (StepDetail) responseBuilder.b_3;
                if (styleProto == null) {
                    throw new NullPointerException();
                }
                stepDetail2.index |= 2;
                stepDetail2.version = styleProto.value;
                _featureProto.G();
                FeatureProto featureProto2 = (FeatureProto) _featureProto.b_3;
                featureProto2.detail = (StepDetail) responseBuilder.L();
                featureProto2.bits |= 4;
                // Tag the feature with the callout style extension.
                bq styleExtension = bk.a(LabelExtensions.STYLE_EXTENSION);
                Object extensionValue = MapStyleDefaults.iconStyle;
                // Compares the extension's containing type with the builder's, so the extension is
                // never applied to a message of another type.
                if (styleExtension.a != _featureProto.a) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                _featureProto.G();
                bd<bp> extensions = _featureProto.a();
                bp descriptor = styleExtension.c;
                // Enum-typed extensions take the enum's integer value rather than the enum object;
                // other types take iconStyle as given.
                extensions.a(descriptor,
                        descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) extensionValue).a())
                                : extensionValue);
                // The finished feature is placed with WORLD_ENCODING_LAT_LNG_E7, and the placed
                // node is kept so hideCallout can remove it.
                calloutState.markerNode = calloutState.projection.findPlacement(
                        (FeatureProto) _featureProto.L(),
                        RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
                OverlayManager overlayManager = calloutState.mapView;
                // The query targets the placed node with four scorers, priority 0, kind TAXI and
                // the default anchor positions. The two overlap scorers get true and the
                // visibility and same-endpoint scorers false, with integer arguments 0, 10, 2 and
                // 1, and float arguments of 0.0 for the first and infinity for the rest.
                LabelQueryStage labelQuery = new LabelQueryBuilder().limit(0);
                PlacedFeature markerNode = calloutState.markerNode;
                if (markerNode == null) {
                    throw new NullPointerException();
                }
                LabelQueryResult result = labelQuery.target(markerNode)
                        .hitTester(new CarsHitTester(new ScorerListBuilder()
                                .addScorer(new OverlapSumScorer(), true, 0, 0.0F)
                                .addScorer(new OverlapScorer(), true, 10,
                                        Float.POSITIVE_INFINITY)
                                .addScorer(new CarsVisibilityScorer(), false, 2,
                                        Float.POSITIVE_INFINITY).addScorer(
                                        new SameEndpointScorer(), false, 1,
                                        Float.POSITIVE_INFINITY).build()))
                        .priority(0).kind(FeatureKind.TAXI)
                        .anchors(MapStyleDefaults.anchorPositions).build();
                // No candidate placements throws IllegalStateException after the markers and
                // placed feature already exist, with visible still true.
                if (result.getCandidates().isEmpty()) {
                    throw new IllegalStateException();
                }
                overlayManager.addLabel(result.getLabel(), result.getPlacement(), result.getFilter(),
                        result.getScorer(), result.getCandidates());
            }
        }
    }

    /**
     * Stores the collaborators and registers lifecycleObserver with the given activity at
     * construction.
     */
    @f.b.a_2
    public CalloutPresenter(p activity, CarsLayerFactory renderableFactory, RenderableManager renderableManager, DelayedTaskScheduler handler) {
        this.calloutFactory = renderableFactory;
        this.calloutState = renderableManager;
        this.handler = handler;
        activity.f.a(this.lifecycleObserver);
    }

    /**
     * Chooses the layer for the request's key, hides what was shown, and registers the new layer
     * for rendering. Bit 1 of flags must be set; bit 2 allows building a layer when none is
     * cached.
     */
    @Override
    public final void updateCallout(CalloutRequest calloutRequest, @f.a.a_2 String title) {
        CarsLayer carsLayer;
        BoundsProto envelope;
        if ((calloutRequest.flags & 1) == 0) {
            throw new IllegalStateException();
        }
        AvailableCarsKey carsKey = new AvailableCarsKey(calloutRequest.key);
        CarsLayer group = this.calloutsByKey.get(carsKey);
        // Missing details or envelope fall back to the default instances, so bounds then come from
        // a default BoundsProto.
        CalloutDetails calloutDetails = calloutRequest.details;
        if (calloutDetails == null) {
            calloutDetails = CalloutDetails.DEFAULT_INSTANCE;
        }
        if (calloutDetails.envelope == null) {
            envelope = BoundsProto.DEFAULT_INSTANCE;
        } else {
            envelope = calloutDetails.envelope;
        }
        LatLngBounds2 bounds = LatLngBounds2.fromProto(envelope);
        int carIndex = 0;
        // A new layer is built only when none is cached, bit 2 of flags is set and bounds is
        // non-null. Example: flags 3 with count 2 and no cached layer builds a layer with two
        // cars; flags 1 with no cached layer leaves carsLayer null, so hideCallout still runs but
        // nothing is registered.
        if (group == null && (calloutRequest.flags & 2) == 2 && bounds != null) {
            CarsLayerFactory carsLayerFactory = this.calloutFactory;
            CalloutDetails calloutDetails2 = calloutRequest.details;
            if (calloutDetails2 == null) {
                calloutDetails2 = CalloutDetails.DEFAULT_INSTANCE;
            }
            int carCount = calloutDetails2.count;
            // The layer is obtained before count is checked, so a negative count throws
            // IllegalArgumentException after that call and nothing is cached.
            CarsLayer carsLayer2 = carsLayerFactory.layerProvider.a();
            if (carCount >= 0) {
                CarsComponentsFactory carsComponentsFactory = carsLayer2.configs;
                // The car source gets the bounds plus the values of five providers, each argument
                // checked non-null by its position, 1 to 6.
                carsLayer2.source = new CarsSource(CarsComponentsFactory.requireNonNullArgument(bounds, 1), CarsComponentsFactory.requireNonNullArgument(carsComponentsFactory.configProvider.a(), 2), CarsComponentsFactory.requireNonNullArgument(carsComponentsFactory.cacheProvider.a(), 3), CarsComponentsFactory.requireNonNullArgument(carsComponentsFactory.carsProviderSource.a(), 4), CarsComponentsFactory.requireNonNullArgument(carsComponentsFactory.randomProvider.a(), 5), CarsComponentsFactory.requireNonNullArgument(carsComponentsFactory.threadPoolsProvider.a(), 6));
                eh entriesBuilder = en.g();
                // Each car starts at a default LatLng2 carrying the title and is asked to fetch
                // its location right away.
                while (carIndex < carCount) {
                    CarEntry carEntry = new CarEntry(new LatLng2(), title);
                    entriesBuilder.b(carEntry);
                    carsLayer2.fetchCarLocation(carEntry);
                    carIndex = (carIndex + 1);
                }
                // The built list becomes the layer's entity list; count 0 gives an empty list.
                carsLayer2.entities = (en) entriesBuilder.a();
                EntityMoverFactory entityMoverFactory = carsLayerFactory.renderer;
                EntityMover entityMover = new EntityMover(EntityMoverFactory.requireNonNull(carsLayer2, 1), EntityMoverFactory.requireNonNull(entityMoverFactory.executor.a(), 2), EntityMoverFactory.requireNonNull(entityMoverFactory.random.a(), 3));
                // Starts the mover once: its first moveEntities run is posted to the UI thread one
                // second later.
                if (!entityMover.running) {
                    entityMover.running = true;
                    entityMover.executor.postDelayed(entityMover::moveEntities, ThreadType.UI_THREAD, 1000L);
                }
                this.calloutsByKey.put(carsKey, carsLayer2);
                carsLayer = carsLayer2;
            } else {
                throw new IllegalArgumentException(String.valueOf("Number of cars should >= 0"));
            }
        } else {
            carsLayer = group;
        }
        // Hides the previous label and layer before switching; this also queues both delayed
        // tasks.
        hideCallout();
        this.currentCallout = carsLayer;
        if (carsLayer != null) {
            RenderableManager renderableManager = this.calloutState;
            // A layer already registered is left as is, so it gets no second listener or refresh.
            if (!renderableManager.groups.contains(carsLayer)) {
                // The first group to be registered installs the factory's LabelRemovalListener;
                // hideCallout clears it when the last group is removed.
                if (renderableManager.groups.isEmpty()) {
                    renderableManager.factory.listener = new LabelRemovalListener(renderableManager);
                }
                renderableManager.groups.add(carsLayer);
                RouteRefreshTask remapping = new RouteRefreshTask(renderableManager, carsLayer);
                // The listener assignment is checked to happen on the UI thread, before the
                // layer's renderables are refreshed.
                ThreadType.UI_THREAD.enforce(true);
                carsLayer.listener = remapping;
                renderableManager.refreshRenderables(carsLayer);
            }
        }
        // Cancels the refresh task that the hideCallout call above queued.
        this.handler.cancel(this.refreshRunnable);
    }
}
