/*
 * Runs map label placement. placeLabels takes a camera and a PlacementState and narrows the
 * state's features to those that are in zoom range, inside the visible ground area, deduplicated,
 * sorted and not filtered out. It then places callouts, the selected feature, priority features
 * and the rest, in that order, against one collision grid. Each feature passes through placeLabel,
 * which reuses or builds a point or line label keyed by feature identity, integer zoom and tile
 * layer; tryPlaceLabel tests the label's text and icon bounds in the grid, and placeAndRecord
 * hands a placed label to nextLabels. Reference weights pair up: 2 follows a label into and out of
 * the label maps, and 1 covers a hold inside one call.
 */
package com.google.android.apps.gmm.map.label;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.api.ExperimentManager;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.api.geometry.GroundQuad;
import com.google.android.apps.gmm.map.api.geometry.PointDecoder;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.ViewShape;
import com.google.android.apps.gmm.map.api.geometry.VisualElementIds;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.api.label.AlternatePosition;
import com.google.android.apps.gmm.map.api.label.AlternatePositions;
import com.google.android.apps.gmm.map.camera.Bucket;
import com.google.android.apps.gmm.map.api.label.CalloutAnchor;
import com.google.android.apps.gmm.map.api.label.LabelIcon;
import com.google.android.apps.gmm.map.api.label.LabelOverride;
import com.google.android.apps.gmm.map.api.label.LabelProtoExtensions;
import com.google.android.apps.gmm.map.api.label.LabelRenderOptions;
import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.api.label.SelectedLabel;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.api.label.StyleBudget;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.api.label.settings.CameraSettings;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.debug.labeler.LabelerDebug;
import com.google.android.apps.gmm.map.debug.labeler.LabelingPass;
import com.google.android.apps.gmm.map.events.MapObjectList;
import com.google.android.apps.gmm.map.events.Ue3Event;
import com.google.android.apps.gmm.map.indoor.controller.IndoorController;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.internal.store.resource.icons.IconCache;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.internal.style.AnchorPlacement;
import com.google.android.apps.gmm.map.internal.style.CalloutStyle;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.internal.style.FeatureFilter;
import com.google.android.apps.gmm.map.internal.style.FeatureFilters;
import com.google.android.apps.gmm.map.internal.style.InternalLabelExtensions;
import com.google.android.apps.gmm.map.internal.style.LabelZooms;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.label.callout.CalloutRenderer;
import com.google.android.apps.gmm.map.label.events.LabelNotifier;
import com.google.android.apps.gmm.map.layout.FloatBox;
import com.google.android.apps.gmm.map.label.geometry.ItemBounds;
import com.google.android.apps.gmm.map.label.mode.LabelMetrics;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.label.style.ElementIcon;
import com.google.android.apps.gmm.map.label.style.LabelStyleLookup;
import com.google.android.apps.gmm.map.logging.ImpressionPolicy;
import com.google.android.apps.gmm.map.overlay.OverlayContext;
import com.google.android.apps.gmm.map.text.render.glyph.GlyphCache;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.OverlayRenderBins;
import com.google.android.apps.gmm.renderer.RenderBin;
import com.google.android.apps.gmm.renderer.StandardRenderBins;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.util.stats.api.EventRecorder;
import com.google.common.base.Function;
import com.google.common.c.ii;
import com.google.common.c.kc;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.maps.extension.PlaceExtension;
import com.google.maps.extension.SpeedInfo;
import com.google.maps.extension.transit.TransitInfo;
import com.google.maps.geo.LatLngProto;
import com.google.maps.indoor.proto.LevelReference;
import com.google.maps.model.LoggingIds;
import com.google.maps.model.label.AnchorPosition;
import com.google.maps.model.label.AnchorProto;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.model.label.Justification;
import com.google.maps.model.label.LayoutAnchor;
import com.google.maps.model.label.LineLabelType;
import com.google.maps.model.label.LineProto;
import com.google.maps.model.label.PlaceExtensions;
import com.google.maps.model.label.PlaceTextInfo;
import com.google.maps.model.label.TextElement;
import com.google.maps.model.label.TextProto;
import com.google.maps.place.PlaceInfo;
import com.google.maps.place.SpeedFlags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class LabelPlacer {
    /**
     * Empty defaults. The iterator from EMPTY_FEATURES makes a call with no feature list count as
     * finished, because finished is computed from whether that iterator still has elements.
     */
    private static final ImmutableList<FeatureProto> EMPTY_FEATURES = ImmutableList.of();
    private static final ImmutableList<PlacementInfo> EMPTY_PLACEMENTS = ImmutableList.of();
    private static final ImmutableList<Integer> EMPTY_INDICES = ImmutableList.of();
    private static final com.google.common.h.c_2 logger;
    /**
     * Shared default sorter. It starts as labelFilter and is also the first argument given to the
     * deduper, so replacing labelFilter does not change the deduper.
     */
    public static final Sorter<FeatureProto> DEFAULT_FILTER;
    /**
     * Filtered, deduplicated and sorted feature list from the last rebuild. placements and ranks
     * are kept index-aligned with it. A null value or a new state.version forces placeLabels to
     * rebuild all three.
     */
    @Nullable
    public List<FeatureProto> placedLabels;
    /**
     * Version of the PlacementState the cached lists were built from. It is compared with
     * state.version at the start of each call and updated after the cache check.
     */
    private long lastStateVersion;
    /**
     * Passed unchanged to every label layout call; this class only reads it.
     */
    private volatile boolean interrupted;
    @Nullable
    private LabelerDebug debugLabeler = null;
    /**
     * Sorts the sortable candidate bucket and then the deduplicated list. It is public, so callers
     * may swap in another ordering.
     */
    public Sorter<FeatureProto> labelFilter = LabelPlacer.DEFAULT_FILTER;
    /**
     * Reused across passes. Its entries list is emptied after each rebuild, and its entryPool
     * recycles the DedupeEntry objects that wrap each keyed feature while duplicates are grouped.
     */
    public final LabelDeduper<FeatureProto, FeatureProto> labelDeduper =
            new LabelDeduper<>(LabelPlacer.DEFAULT_FILTER, new ReverseLabelSorter(this), PlacementState.STYLE_HASH);
    /**
     * Holds features marked sortable that passed the zoom and visibility tests, along with the
     * integer zoom of the rebuild.
     */
    private final Bucket<FeatureProto> candidates = new Bucket<>();
    /**
     * Visible, non-sortable features waiting to be deduplicated; cleared at the start of each
     * rebuild.
     */
    private final List<FeatureProto> filteredLabels = new ArrayList<>();
    /**
     * Rank per entry of placedLabels, taken from state.ranks, or -1 when the state has no rank for
     * the feature.
     */
    private final List<Integer> ranks = new ArrayList<>();
    private final List<PlacementInfo> placements = new ArrayList<>();
    /**
     * Scratch list for an unfinished call. It copies the labels left in activeLabels so they can
     * be re-placed or released while the map itself is being worked on.
     */
    private final List<Label> leftovers = new ArrayList<>();
    /**
     * Scratch array handed to MapProjection.computeVisibleQuad on each call.
     */
    private final float[] quad = new float[8];
    /**
     * Indoor level ids collected from placed indoor point labels during a call. They are given to
     * zoomController.setActiveLevels after placement and cleared before the next callout and
     * feature placement.
     */
    private final Set<IndoorLevelId> nearLabels = new HashSet<>();
    /**
     * Labels carried over from the previous pass, keyed by the same int keys placeLabel computes.
     * Entries whose zoom range no longer covers the camera zoom are dropped at the start of every
     * call.
     */
    public e.a.a.a.d.bn<Label> activeLabels = new e.a.a.a.d.bn<>((byte) 0);
    /**
     * Labels placed in the current pass. A key found here makes placeLabel and the callout loop
     * skip the feature. swapLabelSets turns this map into activeLabels.
     */
    private e.a.a.a.d.bn<Label> nextLabels = new e.a.a.a.d.bn<>((byte) 0);
    /**
     * Pinned labels placed with the PINNED flag outside nextLabels. Each keeps the weight-1
     * reference from placeLabel until the end of placeLabels releases it.
     */
    private final ArrayList<Label> pinnedLabels = new ArrayList<>();
    /**
     * Dedupe key (a place id or a feature id) mapped to the anchor point and feature already
     * placed under it in this pass; cleared by swapLabelSets.
     */
    private final Map<Object, com.google.common.a.be<WorldPoint, FeatureProto>> placedAnchors = new HashMap<>();
    /**
     * Collision grid whose bounds are reset at the start of every call. The initial 800 by 600 box
     * only matters before the first call.
     */
    private final CellGrid collisionGrid = new CellGrid(new FloatBox(0.0F, 0.0F, 800.0F, 600.0F));
    /**
     * Visible screen area. Bounds that do not intersect it count as outside the impressed area,
     * and exclusive-budget labels that miss it entirely are dropped.
     */
    private final FloatBox screenRect = new FloatBox(0.0F, 0.0F, 800.0F, 600.0F);
    private LabelMode labelMode = LabelMode.DEFAULT;
    /**
     * Logging events for text and icons placed in the impressed area. They build up across the
     * calls of a pass and are posted and cleared only when a pass finishes.
     */
    private final Set<Ue3Event> impressedFeatures = new HashSet<>();
    /**
     * Features tracked as FIRST (shown with text and any icon). The next three sets hold SECOND
     * (icon hidden), THIRD (pinned and impressed) and FOURTH (suppressed). All four are cleared at
     * the end of every call.
     */
    private final Set<FeatureProto> shownLabels = new HashSet<>();
    private final Set<FeatureProto> suppressedLabels = new HashSet<>();
    private final Set<FeatureProto> iconHiddenLabels = new HashSet<>();
    private final Set<FeatureProto> pinnedShownLabels = new HashSet<>();
    /**
     * Snapshot of the four tracking sets, replaced only when a call finishes its pass.
     */
    public volatile PlacementGroups placementGroups = PlacementGroups.EMPTY;
    /**
     * Wall-clock time at the start of the current call; it is the value written into
     * lastShownTimes.
     */
    private long lastLabelTime = System.currentTimeMillis();
    /**
     * Feature id mapped to the lastLabelTime of the call that impressed it. Entries are added only
     * for features with PlaceTextInfo that styleRegistry does not report as recently shown.
     */
    public final Map<Object, Long> lastShownTimes = new HashMap<>();
    /**
     * Per-budget buckets of visible, hidden and shown features. It is rebuilt from
     * state.styleBudgets at the start of every call and consulted by placeFeatureOnce and by the
     * exclusive-budget screen check in placeLabel.
     */
    private final LabelIndex styleRegistry = new LabelIndex();
    /**
     * Thread time of the first call of an ongoing pass; -1 means no pass is in progress. It is
     * reset only when a pass finishes, so a pass that spans several calls is timed from its first
     * call.
     */
    private long labelingStartTime = -1L;
    private boolean labelingActive = false;
    /**
     * Copy of the active label values, replaced by swapLabelSets so readers get a stable list.
     */
    public volatile ArrayList<Label> labelsSnapshot = new ArrayList<>();
    /**
     * Both placement loops stop once this is true. It is reset to false early in each call, so
     * only a change made while a call runs cuts that call short.
     */
    public volatile boolean labelingAborted = false;
    /**
     * Set to true when a call finishes its pass; nothing in this class sets it back to false.
     */
    public volatile boolean labelingDone = false;
    public final LabelManager2 labelSelector;
    private final ImpressionPolicy renderCamera;
    public final LabelFactory labelSource;
    private IndoorController zoomController;
    public final Provider<CameraSettings> labelProvider;
    private final LabelTracker labelTracker;
    public final LabelManager labelRenderer;
    private final LabelNotifier notifier;
    private PlacementContext collisionState;
    /**
     * Refreshed from collideAllLabels at the start of every call. When false, shouldPlaceIcon
     * withholds icons from indoor features.
     */
    private boolean useCache;
    public final LabelCache labelPool;
    private final LabelStyleSource labelOverrides;
    private final CounterfactualLogger labelFilterer;

    static {
        new WorldPoint(-1, -1);
        logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/map/p/ci");
        DEFAULT_FILTER = new ListMergeSink();
    }

    /**
     * Builds a LabelManager2 from the camera, renderer, style overrides, listener and tracker, and
     * a LabelCache over the cache manager, then delegates to the private constructor.
     */
    public LabelPlacer(MapCamera camera, GlSceneRenderer sceneRenderer, ImpressionPolicy impressionPolicy,
            LabelFactory source, IndoorController zoomController, LabelStyleSource styleOverrides,
            LabelListener labelListener, CacheManager cacheManager, LabelTracker labelTracker,
            EventRecorder eventRecorder, Provider<CameraSettings> labelProvider, EventBus eventBus,
            LabelNotifier notifier, LabelStyleLookup lookup, Provider<Boolean> cacheProvider,
            ExperimentManager experimentManager) {
        this(sceneRenderer, impressionPolicy,
                new LabelManager2(eventRecorder, camera, sceneRenderer, styleOverrides, labelListener, labelTracker),
                source, zoomController, new LabelCache(cacheManager), styleOverrides, labelTracker, labelProvider,
                eventBus, notifier, lookup, cacheProvider, experimentManager);
    }

    /**
     * Wires the collaborators. The selector is installed as sceneRenderer.composer, so the same
     * LabelManager2 that placeAndRecord adds to and releaseLabel removes from is also the
     * renderer's composer.
     */
    private LabelPlacer(GlSceneRenderer sceneRenderer, ImpressionPolicy impressionPolicy, LabelManager2 selector,
            LabelFactory source, IndoorController zoomController, LabelCache labelCache,
            LabelStyleSource styleOverrides, LabelTracker labelTracker, Provider<CameraSettings> labelProvider,
            EventBus eventBus, LabelNotifier notifier, LabelStyleLookup lookup, Provider<Boolean> cacheProvider,
            ExperimentManager experimentManager) {
        new LabelBatch();
        this.labelSelector = selector;
        this.renderCamera = impressionPolicy;
        this.labelSource = source;
        this.zoomController = zoomController;
        this.labelProvider = labelProvider;
        this.labelTracker = labelTracker;
        this.labelRenderer = new LabelManager(sceneRenderer, eventBus, StandardRenderBins.LABELS,
                OverlayRenderBins.OVERLAY_LABELS, OverlayRenderBins.CALLOUT_LABEL_OVER_PLACEMARKS, labelProvider);
        this.notifier = notifier;
        this.collisionState = new PlacementContext();
        this.useCache = labelProvider.get().collideAllLabels();
        sceneRenderer.composer = selector;
        this.labelPool = labelCache;
        this.labelOverrides = styleOverrides;
        this.labelFilterer = new CounterfactualLogger(lookup, labelProvider, experimentManager);
    }

    @Nullable
    private final Label obtainLabel(int key) {
        Label label = activeLabels.d(key);
        if (label != null) {
            label.retain(1);
        } else {
            label = labelPool.getLabel((long) key);
        }
        return label;
    }

    /**
     * Places one feature and reports a PlacementResult. An anchor makes it a point label and a
     * line makes it a line label; the anchor wins when both are present and UNPLACED comes back
     * when neither is. In both paths the label is looked up by key, built if absent, tested by
     * tryPlaceLabel and stashed in labelPool when it fails, and the local hold is released before
     * returning.
     */
    private final PlacementResult placeLabel(FeatureProto feature, int rank, PlacementInfo position, MapCamera camera,
            Feature tileLayer) {
        AbsolutePosition anchor = position.getAnchor();
        Polyline line = position.getLine();
        PlacementResult result;
        if (anchor != null) {
            result = PlacementResult.UNPLACED;
            // Point labels are skipped when the camera tilt exceeds 20 degrees either way and bit
            // 4 of bitField0_ is set. At tilt 25 with the bit set the result stays UNPLACED; at
            // tilt 15 the bit does not matter.
            if (!(Math.abs(camera.position.tilt) > 20.0F) || (feature.bitField0_ & 4) == 0) {
                long featureId = RouteExtensions.getFeatureId(feature);
                boolean hasFeatureId = featureId != 0L;
                // Key used to skip labels already placed for the same place or feature.
                Object dedupeKey;
                // For place labels, a place info is read only when the feature id is 0 and the
                // extension is present. When that place id passes the bf.a check it becomes the
                // key; otherwise a non-zero feature id is the key; otherwise there is no key.
                if (RouteExtensions.isPlaceLabel(feature)) {
                    com.google.ag.bq placeExtension = com.google.ag.bk.a(PlaceExtensions.PLACE_INFO);
                    // Guards against reading the extension from a message of the wrong type; the
                    // mismatch throws IllegalArgumentException instead of returning a wrong value.
                    if (placeExtension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    com.google.ag.bd extensions = feature.D;
                    com.google.ag.bp descriptor = placeExtension.c;
                    Object value = extensions.b.get(descriptor);
                    if (value instanceof com.google.ag.ci) {
                        value = com.google.ag.ci.a();
                    }
                    // An absent extension value falls back to placeExtension.b, so place is read
                    // the same way whether or not the extension was set.
                    PlaceExtension place = (PlaceExtension) (value != null ? placeExtension.a(value) : placeExtension.b);
                    PlaceInfo placeInfo = null;
                    if (featureId == 0L && place != null) {
                        placeInfo = place.placeInfo;
                        if (placeInfo == null) {
                            placeInfo = PlaceInfo.DEFAULT;
                        }
                    }
                    if (placeInfo != null && !com.google.common.a.bf.a(placeInfo.placeId)) {
                        PlaceInfo info = place.placeInfo;
                        dedupeKey = (info == null ? PlaceInfo.DEFAULT : info).placeId;
                    } else if (hasFeatureId) {
                        dedupeKey = featureId;
                    } else {
                        dedupeKey = null;
                    }
                } else if ((feature.bitField0_ & 1) != 0) {
                    dedupeKey = null;
                } else if (hasFeatureId) {
                    // Non-place features are keyed by id only when RouteExtensions marks them
                    // dedupable; others with the same id can all be placed.
                    if (RouteExtensions.isDedupable(feature)) {
                        dedupeKey = featureId;
                    } else {
                        dedupeKey = null;
                    }
                } else {
                    dedupeKey = null;
                }
                if (dedupeKey != null) {
                    com.google.common.a.be placed = placedAnchors.get(dedupeKey);
                    if (placed != null) {
                        WorldPoint placedPoint = (WorldPoint) placed.a;
                        FeatureProto placedFeature = (FeatureProto) placed.b;
                        // Suppressed when the earlier feature under the same key is equal; or has
                        // the same feature id and an anchor less than 100 units away after
                        // dividing by the earlier point's scale; or has a different base zoom. For
                        // example, anchors 150 units apart at scale 2 give 75, which is under 100,
                        // so the feature is suppressed.
                        if (placedFeature != null && (placedFeature.equals(feature)
                                || RouteExtensions.getFeatureId(placedFeature) == RouteExtensions.getFeatureId(feature)
                                && (float) Math.sqrt(placedPoint.distanceSquared(anchor.point)) / placedPoint.getScale() < 100.0
                                || LabelZooms.getBaseZoom(feature) != LabelZooms.getBaseZoom(placedFeature))) {
                            // Only features carrying PlaceTextInfo are reported as suppressed;
                            // others are dropped silently with UNPLACED.
                            if (RouteExtensions.getPlaceTextInfo(feature) != null) {
                                labelTracker.track(feature, PlacementKind.FOURTH);
                                suppressedLabels.add(feature);
                            }
                            return result;
                        }
                    }
                }
                // The key truncates the zoom, so zooms 14.2 and 14.9 share a label while 15.0 gets
                // a new one. Two tile layers showing the same feature object get separate keys.
                int zoom = (int) camera.position.zoom;
                int key = Arrays.hashCode(new Object[]{Integer.valueOf(System.identityHashCode(feature)),
                        Integer.valueOf(zoom), tileLayer});
                // A key already in nextLabels was placed earlier in this pass, so the result stays
                // UNPLACED and no reference is taken.
                if (!nextLabels.b(key)) {
                    Label existing = obtainLabel(key);
                    // A non-point label under this key cannot be reused here. Its weight-1 hold is
                    // dropped and the result stays UNPLACED.
                    if (existing != null && !(existing instanceof PointLabel)) {
                        existing.release(1);
                    } else {
                        PointLabel label = (PointLabel) existing;
                        if (label == null) {
                            LabelFactory factory = this.labelSource;
                            PointLabelFactory pointFactory = factory.pointLabelFactory;
                            LabelMetrics metrics = factory.metrics;
                            GlyphCache glyphCache = factory.glyphCache;
                            LabelStyleLookup styleLookup = factory.styleLookup;
                            IconCache iconCache = factory.iconCache;
                            boolean isPlace = RouteExtensions.isPlaceLabel(feature);
                            float scale = metrics.scale;
                            int baseZoom = LabelZooms.getBaseZoom(feature);
                            // The zoom used for text and style is rebuilt from the feature unless
                            // it has a fixed zoom: clamp(minZoomOffset / 8 + max(0, baseZoom), 0,
                            // 22) with integer division. Base 12 and offset 20 give 14; offset -12
                            // truncates to -1 and gives 11.
                            if (!LabelZooms.hasFixedZoom(feature)) {
                                int minZoomOffset = feature.minZoomOffset;
                                int max = Math.max(0, baseZoom);
                                zoom = Math.min(22, Math.max(0, minZoomOffset / 8 + max));
                            }
                            TextProto text = feature.text;
                            TextBlock primaryText = TextBlock.create(text == null ? TextProto.DEFAULT : text, feature,
                                    rank, zoom, scale, metrics, glyphCache, styleLookup, iconCache);
                            // Leaving this block with label null means no label can be built: the
                            // primary text is null or has no lines, or the secondary text could
                            // not be created.
                            createLabel: {
                                if (primaryText != null) {
                                    if (!primaryText.lines.isEmpty()) {
                                        ImmutableList alternates = ImmutableList.of();
                                        com.google.ag.bq alternatesExtension = com.google.ag.bk.a(LabelProtoExtensions.ALTERNATE_POSITIONS);
                                        if (alternatesExtension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        com.google.ag.bd extensions = feature.D;
                                        com.google.ag.be alternatesDescriptor = alternatesExtension.c;
                                        // Throws if the alternate-positions extension is declared
                                        // repeated, because a presence check is only meaningful
                                        // for a single field.
                                        if (alternatesDescriptor.d()) {
                                            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
                                        }
                                        if (extensions.b.get(alternatesDescriptor) != null) {
                                            com.google.ag.bq alternatesExtension2 = com.google.ag.bk.a(LabelProtoExtensions.ALTERNATE_POSITIONS);
                                            if (alternatesExtension2.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
                                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                            }
                                            com.google.ag.bd extensions2 = feature.D;
                                            com.google.ag.bp alternatesDescriptor2 = alternatesExtension2.c;
                                            Object value = extensions2.b.get(alternatesDescriptor2);
                                            if (value instanceof com.google.ag.ci) {
                                                value = com.google.ag.ci.a();
                                            }
                                            // The feature's alternate positions, in order. The
                                            // first one sets the initial layout and justification,
                                            // and tryAlternatePositions walks all of them when the
                                            // icon collides.
                                            alternates = ImmutableList.copyOf(((AlternatePositions) (value != null
                                                    ? alternatesExtension2.a(value) : alternatesExtension2.b)).positions);
                                        }
                                        TextBlock secondaryText;
                                        AnchorLayout anchorLayout;
                                        // Secondary text and an anchor layout exist only when bit
                                        // 2 of bitField1_ is set. The layout comes from the first
                                        // alternate position if there is one, else from
                                        // feature.layoutAnchor, and an unknown number falls back
                                        // to CENTER_LEFT_TO_CENTER_RIGHT.
                                        if ((feature.bitField1_ & 2) != 2) {
                                            secondaryText = null;
                                            anchorLayout = null;
                                        } else {
                                            if (!alternates.isEmpty()) {
                                                LayoutAnchor layoutAnchor = LayoutAnchor.forNumber(((AlternatePosition) alternates.get(0)).layoutAnchor);
                                                anchorLayout = PointLabel.anchorLayoutFor(layoutAnchor == null
                                                        ? LayoutAnchor.CENTER_LEFT_TO_CENTER_RIGHT : layoutAnchor);
                                            } else {
                                                LayoutAnchor layoutAnchor = LayoutAnchor.forNumber(feature.layoutAnchor);
                                                anchorLayout = PointLabel.anchorLayoutFor(layoutAnchor == null
                                                        ? LayoutAnchor.CENTER_LEFT_TO_CENTER_RIGHT : layoutAnchor);
                                            }
                                            TextProto secondaryProto = feature.secondaryText;
                                            secondaryText = TextBlock.create(secondaryProto == null ? TextProto.DEFAULT
                                                    : secondaryProto, feature, rank, zoom, scale, metrics, glyphCache,
                                                    styleLookup, iconCache);
                                            // A null secondary text aborts the whole label, while
                                            // one with no lines only drops the secondary text and
                                            // keeps the label.
                                            if (secondaryText == null) {
                                                label = null;
                                                break createLabel;
                                            }
                                            if (secondaryText.lines.isEmpty()) {
                                                secondaryText = null;
                                            }
                                            // The first alternate's justification is applied, and
                                            // the text is laid out again so its measured lines
                                            // match that justification before the label is
                                            // initialised.
                                            if (!alternates.isEmpty() && secondaryText != null) {
                                                Justification justification = Justification.forNumber(((AlternatePosition) alternates.get(0)).justification);
                                                secondaryText.justification = justification == null
                                                        ? Justification.LEFT_JUSTIFY : justification;
                                                secondaryText.relayout();
                                            }
                                        }
                                        Style style = styleLookup.getStyle(feature, rank, zoom);
                                        AnchorPosition anchorPosition;
                                        AnchorPlacement placement;
                                        // Anchor placement comes first from the style's anchor
                                        // position. Next it comes from the feature's anchor when
                                        // bit 2 of that anchor proto is set, with CENTER for
                                        // unknown values. Otherwise AnchorPlacement.DEFAULT is
                                        // used.
                                        if (style != null && (anchorPosition = style.anchorPosition) != null) {
                                            placement = AnchorPlacement.fromPosition(anchorPosition);
                                        } else {
                                            AnchorProto anchorProto = feature.anchor;
                                            if (((anchorProto == null ? AnchorProto.DEFAULT : anchorProto).bitField0_ & 2) == 2) {
                                                AnchorProto anchorProto2 = feature.anchor;
                                                AnchorPosition position2 = AnchorPosition.forNumber((anchorProto2 == null
                                                        ? AnchorProto.DEFAULT : anchorProto2).position);
                                                placement = AnchorPlacement.fromPosition(position2 == null
                                                        ? AnchorPosition.CENTER : position2);
                                            } else {
                                                placement = AnchorPlacement.DEFAULT;
                                            }
                                        }
                                        RenderBin renderBin = PointLabel.renderBinFor(feature);
                                        float maxZoom;
                                        float minZoom;
                                        // Zoom range in eighths for non-place labels. With base
                                        // 12, offset 4 gives min 12.5, offset 0 gives min 11, and
                                        // a non-positive base gives offset / 8. Max is base +
                                        // maxZoomOffset / 8, or 30 when that offset is 0. Place
                                        // labels always span 0 to 30.
                                        if (!isPlace) {
                                            int minZoomOffset = feature.minZoomOffset;
                                            if (baseZoom <= 0) {
                                                minZoom = minZoomOffset / 8.0F;
                                            } else if (minZoomOffset != 0) {
                                                minZoom = minZoomOffset / 8.0F + baseZoom;
                                            } else {
                                                minZoom = baseZoom - 1;
                                            }
                                            int maxZoomOffset = feature.maxZoomOffset;
                                            if (maxZoomOffset != 0) {
                                                maxZoom = maxZoomOffset / 8.0F + baseZoom;
                                            } else {
                                                maxZoom = 30.0F;
                                            }
                                        } else {
                                            minZoom = 0.0F;
                                            maxZoom = 30.0F;
                                        }
                                        // The label comes from the factory's pool and is given a
                                        // back-reference to that pool.
                                        PooledLabel pooled = pointFactory.pool.acquire();
                                        pooled.pool = pointFactory.pool;
                                        label = (PointLabel) pooled;
                                        LabelIcon icon = LabelZooms.hasIcon(feature)
                                                ? pointFactory.iconFactory.create(feature) : null;
                                        IconRenderer iconRenderer = pointFactory.iconRenderer;
                                        Style labelStyle = styleLookup.getStyle(feature, rank, zoom);
                                        boolean priority = RouteExtensions.hasPriority(feature);
                                        com.google.ag.bq collisionExtension = com.google.ag.bk.a(InternalLabelExtensions.COLLISION_OVERRIDE);
                                        if (collisionExtension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        com.google.ag.bd extensions3 = feature.D;
                                        com.google.ag.be collisionDescriptor = collisionExtension.c;
                                        if (collisionDescriptor.d()) {
                                            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
                                        }
                                        boolean hasCollisionOverride = extensions3.b.get(collisionDescriptor) != null;
                                        // Collision is turned off only when the COLLISION_OVERRIDE
                                        // extension is present and the feature is none of the
                                        // listed kinds. Any badge, callout, place, POI, transit,
                                        // traffic, crossing, highlighted, sortable or My Maps
                                        // feature still collides despite the override.
                                        boolean collides = !hasCollisionOverride
                                                || RouteExtensions.getBadge(feature) != null
                                                || RouteExtensions.isMyMapsLabel(feature)
                                                || RouteExtensions.isHighlighted(feature)
                                                || RouteExtensions.getCallout(feature) != null
                                                || !RouteExtensions.getTransitInfo(feature).equals(TransitInfo.DEFAULT)
                                                || RouteExtensions.isPlaceLabel(feature)
                                                || RouteExtensions.isSortable(feature)
                                                || RouteExtensions.isTrafficLabel(feature)
                                                || RouteExtensions.getCrossing(feature) != null
                                                || RouteExtensions.isPoi(feature);
                                        com.google.ag.bq renderExtension = com.google.ag.bk.a(LabelProtoExtensions.RENDER_OPTIONS);
                                        if (renderExtension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
                                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                        }
                                        com.google.ag.bd extensions4 = feature.D;
                                        com.google.ag.bp renderDescriptor = renderExtension.c;
                                        Object renderValue = extensions4.b.get(renderDescriptor);
                                        if (renderValue instanceof com.google.ag.ci) {
                                            renderValue = com.google.ag.ci.a();
                                        }
                                        // The collision group comes from the RENDER_OPTIONS
                                        // extension, or from its fallback when unset. Every other
                                        // argument was derived above.
                                        label.init(feature, iconRenderer, labelStyle, key, anchor, minZoom, maxZoom,
                                                primaryText, placement, secondaryText, anchorLayout, priority, collides,
                                                ((LabelRenderOptions) (renderValue != null ? renderExtension.a(renderValue)
                                                        : renderExtension.b)).collisionGroup, renderBin, icon, alternates);
                                    } else {
                                        label = null;
                                    }
                                } else {
                                    label = null;
                                }
                            }
                            // A newly built label gets the weight-1 hold that the release at the
                            // end of this path balances.
                            if (label != null) {
                                label.retain(1);
                            }
                        }
                        if (label != null) {
                            // Indoor features need camera zoom 14 or more, bit 4 of bitField1_ and
                            // an enabled indoor controller. Their level references are added to
                            // nearLabels, which becomes the controller's active levels after the
                            // call.
                            if (!(camera.position.zoom < 14.0F) && (feature.bitField1_ & 4) == 4
                                    && zoomController.isEnabled() && RouteExtensions.isIndoor(feature)) {
                                List<LevelReference> levels = RouteExtensions.getIndoorLevels(feature);
                                List<IndoorLevelId> levelIds = FluentIterable.from(levels)
                                        .transform((Function<LevelReference, IndoorLevelId>) level -> IndoorLevelId.fromProto(level))
                                        .toList();
                                if (!levelIds.isEmpty()) {
                                    nearLabels.addAll(levelIds);
                                }
                            }
                            // Overrides are applied each time the feature is placed, to reused
                            // labels as well as new ones.
                            LabelOverride override = labelOverrides.getOverride(feature);
                            if (override != null) {
                                label.applyOverride(override, false);
                            }
                            LabelIndex index = styleRegistry;
                            String bucketKey = LabelIndex.bucketKey(feature);
                            // In an exclusive budget bucket, a label whose layout succeeds but
                            // whose text and icon both lie off screen is released and reported
                            // UNPLACED. It is not stashed, so it takes no grid space. A failed
                            // layout falls through to normal placement.
                            if (bucketKey != null && index.buckets.containsKey(bucketKey)
                                    && index.buckets.get(bucketKey).budget.isExclusive()) {
                                boolean laidOut = label.layout(this.collisionState, labelMode, camera, interrupted);
                                ItemBounds iconBounds = label.getIconBounds();
                                boolean iconOnScreen = iconBounds != null && iconBounds.intersects(screenRect);
                                boolean textOnScreen = label.textBounds.intersects(screenRect);
                                if (laidOut && !textOnScreen && !iconOnScreen) {
                                    label.release(1);
                                    return PlacementResult.UNPLACED;
                                }
                            }
                            SpeedInfo speedInfo = RouteExtensions.getSpeedInfo(feature);
                            PlaceTextInfo placeTextInfo = RouteExtensions.getPlaceTextInfo(feature);
                            // Pinned speed labels use tryPlaceLabel directly with PINNED flags, so
                            // they never enter nextLabels, the selector or the renderer. A placed
                            // one keeps its weight-1 hold in pinnedLabels until the end of
                            // placeLabels, and a failed one is released at once.
                            if (speedInfo != null && (speedInfo.bitField0_ & 1) != 0) {
                                SpeedFlags flags = speedInfo.flags;
                                if ((flags == null ? SpeedFlags.DEFAULT : flags).pinned) {
                                    result = tryPlaceLabel(camera, label, PlacementFlags.PINNED);
                                    if (!result.isPlaced) {
                                        if (result.isTrumped && placeTextInfo != null) {
                                            labelTracker.track(feature, PlacementKind.FOURTH);
                                            suppressedLabels.add(feature);
                                        }
                                        label.release(1);
                                        return result;
                                    }
                                    pinnedLabels.add(label);
                                    // An impressed pinned label is tracked as THIRD, and its
                                    // feature id gets the current time when it has text info and
                                    // was not recently shown. Both branches return the same
                                    // result.
                                    if (result.isImpressed) {
                                        labelTracker.track(feature, PlacementKind.THIRD);
                                        pinnedShownLabels.add(feature);
                                        if (hasFeatureId && placeTextInfo != null && !styleRegistry.isRecentlyShown(feature)) {
                                            lastShownTimes.put(featureId, lastLabelTime);
                                            return result;
                                        }
                                    }
                                    return result;
                                }
                            }
                            // A label that fails placement is stashed in labelPool so a later call
                            // with the same key can fetch it through obtainLabel.
                            result = placeAndRecord(camera, label);
                            if (!result.isPlaced) {
                                labelPool.stash(label);
                            }
                            // A trumped label with PlaceTextInfo is reported as suppressed.
                            // Otherwise a placed label claims its dedupe key for the rest of the
                            // pass. An impressed one also logs text and visible-icon events,
                            // updates lastShownTimes and is tracked FIRST, or SECOND when it has
                            // icon bounds but the icon is hidden.
                            if (!result.isTrumped || placeTextInfo == null) {
                                if (result.isPlaced) {
                                    if (dedupeKey != null) {
                                        placedAnchors.put(dedupeKey, new com.google.common.a.be<>(anchor.point, feature));
                                    }
                                    LoggingIds loggingIds = RouteExtensions.getLoggingIds(feature);
                                    if (result.isImpressed) {
                                        if (loggingIds != null) {
                                            VisualElementIds ids = new VisualElementIds(loggingIds.eventId,
                                                    loggingIds.textVeType, loggingIds.iconVeType);
                                            Ue3LoggingParams textParams = VisualElementIds.toLoggingParams(ids.eventId,
                                                    null, ids.textVeType, null);
                                            if (textParams != null) {
                                                impressedFeatures.add(new Ue3Event(textParams));
                                            }
                                            Ue3LoggingParams iconParams = VisualElementIds.toLoggingParams(ids.eventId,
                                                    null, ids.iconVeType, null);
                                            if (label.iconVisible && iconParams != null) {
                                                impressedFeatures.add(new Ue3Event(iconParams));
                                            }
                                        }
                                        if (featureId != 0L && placeTextInfo != null && !styleRegistry.isRecentlyShown(feature)) {
                                            lastShownTimes.put(featureId, lastLabelTime);
                                        }
                                        if (label.getIconBounds() == null || label.iconVisible) {
                                            labelTracker.track(feature, PlacementKind.FIRST);
                                            shownLabels.add(feature);
                                        } else {
                                            labelTracker.track(feature, PlacementKind.SECOND);
                                            iconHiddenLabels.add(feature);
                                        }
                                    }
                                }
                            } else {
                                labelTracker.track(feature, PlacementKind.FOURTH);
                                suppressedLabels.add(feature);
                            }
                            // Drops the hold from obtainLabel or creation; a placed label stays
                            // alive through the weight-2 reference placeAndRecord took.
                            label.release(1);
                        }
                    }
                }
            }
        } else if (line != null) {
            int flags = feature.bitField1_;
            // Line features need bit 1 or bit 2 of bitField1_; anything else is reported UNPLACED.
            if ((flags & 1) != 0 || (flags & 2) == 2) {
                RenderBin renderBin = StandardRenderBins.LABELS;
                if (RouteExtensions.isMyMapsLabel(feature)) {
                    renderBin = OverlayRenderBins.MY_MAPS_LABELS;
                }
                // Line labels hide when tilted only if RouteExtensions says so, unlike point
                // labels, which use bitField0_.
                if (Math.abs(camera.position.tilt) > 20.0F && RouteExtensions.hidesWhenTilted(feature)) {
                    result = PlacementResult.UNPLACED;
                } else {
                    float zoom = camera.position.zoom;
                    // The polyline's hash is added into the identity hash, so the same feature on
                    // two different lines gets two keys. The sum may overflow, which only changes
                    // the key value.
                    int key = Arrays.hashCode(new Object[]{Integer.valueOf(System.identityHashCode(feature)
                            + line.hashCode()), Integer.valueOf((int) zoom), tileLayer});
                    if (nextLabels.b(key)) {
                        result = PlacementResult.UNPLACED;
                    } else {
                        result = PlacementResult.UNPLACED;
                        Label label = obtainLabel(key);
                        if (label == null) {
                            LabelFactory factory = this.labelSource;
                            PlacementContext context = this.collisionState;
                            LineLabelFactory lineFactory = factory.lineLabelFactory;
                            Integer boxedKey = key;
                            TextProto text = feature.text;
                            if (text == null) {
                                text = TextProto.DEFAULT;
                            }
                            LabelStyleLookup styleLookup = factory.styleLookup;
                            GlyphCache glyphCache = factory.glyphCache;
                            LabelMetrics metrics = factory.metrics;
                            IconCache iconCache = factory.iconCache;
                            int baseZoom = LabelZooms.getBaseZoom(feature);
                            int minZoomOffset = feature.minZoomOffset;
                            int max = Math.max(0, baseZoom);
                            // Style zoom uses the same clamp as the point path, for example base
                            // 12 and offset 20 giving 14, but here there is no fixed-zoom
                            // exception.
                            int styleZoom = Math.min(22, Math.max(0, minZoomOffset / 8 + max));
                            Style style = styleLookup.getStyle(feature, rank, styleZoom);
                            LineLabel lineLabel;
                            // Only styles with a shield or an icon produce a line label. Anything
                            // else yields null, and the result stays UNPLACED.
                            if (style.shield != null || style.icon != null) {
                                boolean priority = RouteExtensions.hasPriority(feature);
                                LineProto lineProto = feature.line;
                                if (lineProto == null) {
                                    lineProto = LineProto.DEFAULT;
                                }
                                // Spacing and offset are stored in eighths, so a spacing of 24
                                // becomes 3.0.
                                float spacing = lineProto.spacing / 8.0F;
                                int type = LineLabelType.forNumber(lineProto.placementType);
                                int placement = LinePlacement.fromType(type == 0 ? LineLabelType.DEFAULT : type);
                                float offset = lineProto.offset / 8.0F;
                                // The first element's text becomes the label text, and an empty
                                // string is treated as no text.
                                String labelText = text.elements.get(0).text;
                                if (TextUtils.isEmpty(labelText)) {
                                    labelText = null;
                                }
                                Iterator<TextElement> iterator = text.elements.iterator();
                                TextElement iconElement;
                                ElementIcon elementIcon;
                                // Find the first element that carries an icon.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        iconElement = null;
                                        elementIcon = null;
                                        break;
                                    }
                                    iconElement = iterator.next();
                                    int elementFlags = iconElement.bitField0_;
                                    Style elementStyle;
                                    if ((elementFlags & 4) == 4 || (elementFlags & 2) == 2) {
                                        elementStyle = styleLookup.getElementStyle(iconElement, text, feature, rank, styleZoom);
                                    } else {
                                        elementStyle = null;
                                    }
                                    if (elementStyle != null && elementStyle.icon != null) {
                                        elementIcon = new ElementIcon(metrics, iconElement, elementStyle, iconCache);
                                        break;
                                    }
                                }
                                // A line label needs text or an icon element. Its anchor is the
                                // point halfway along the line, written into the context's shared
                                // scratch point, together with the index of the segment it falls
                                // on.
                                if (labelText != null || iconElement != null) {
                                    WorldPoint midPoint = context.scratchPoint;
                                    int segment = line.interpolate(0.5F, midPoint);
                                    PooledLabel pooled = (PooledLabel) lineFactory.pool.acquire();
                                    pooled.pool = lineFactory.pool;
                                    lineLabel = (LineLabel) pooled;
                                    int intValue = boxedKey;
                                    int minOffset = feature.minZoomOffset;
                                    // Same minimum-zoom formula as for point labels: for example
                                    // base 10 and offset -4 give 9.5, and offset 0 gives 9.
                                    float minZoom = baseZoom <= 0 ? minOffset / 8.0F
                                            : minOffset != 0 ? baseZoom + minOffset / 8.0F : baseZoom - 1;
                                    int maxOffset = feature.maxZoomOffset;
                                    lineLabel.init(feature, intValue, labelText, style, priority, spacing, placement,
                                            offset, minZoom, maxOffset != 0 ? baseZoom + maxOffset / 8.0F : 30.0F, line,
                                            midPoint, segment, renderBin, glyphCache, metrics, elementIcon, iconCache);
                                } else {
                                    lineLabel = null;
                                }
                            } else {
                                lineLabel = null;
                            }
                            if (lineLabel != null) {
                                lineLabel.retain(1);
                            }
                            label = lineLabel;
                        }
                        if (label != null) {
                            // Line labels share the success path of point labels but skip dedupe,
                            // overrides and tracking.
                            result = placeAndRecord(camera, label);
                            if (!result.isPlaced) {
                                labelPool.stash(label);
                            }
                            label.release(1);
                        }
                    }
                }
            } else {
                result = PlacementResult.UNPLACED;
            }
        } else {
            result = PlacementResult.UNPLACED;
        }
        return result;
    }

    /**
     * Tests the label with DEFAULT flags. On success it calls onPlaced and passes the key to
     * activeLabels.a. If that returns a label, the label's weight-2 reference is released;
     * otherwise the label is new on screen, goes to the selector unless it has alternate
     * positions, and goes to the renderer if it needs one. Finally it takes a weight-2 reference
     * and hands the label to nextLabels under its key.
     */
    private final PlacementResult placeAndRecord(MapCamera camera, Label label) {
        PlacementResult result = tryPlaceLabel(camera, label, PlacementFlags.DEFAULT);
        if (result.isPlaced) {
            label.onPlaced();
            Label existing = activeLabels.a(label.getKey());
            if (existing != null) {
                existing.release(2);
            } else {
                if (!hasAlternatePositions(label)) {
                    labelSelector.add(label);
                }
                if (label.needsRenderer()) {
                    labelRenderer.add(label);
                }
            }
            label.retain(2);
            nextLabels.a(label.getKey(), label);
        }
        return result;
    }

    /**
     * Returns whether the label's icon takes part in placement. When collideAllLabels is on, every
     * label's icon does. When it is off, only indoor features lose their icon, and a label with no
     * feature keeps it.
     */
    private final boolean shouldPlaceIcon(Label label) {
        boolean place = true;
        if (!useCache) {
            if (label.getFeature() != null) {
                if (!RouteExtensions.isIndoor(label.getFeature())) {
                    place = false;
                }
            } else {
                place = false;
            }
            place ^= true;
        }
        return place;
    }

    /**
     * True only for point labels whose policy allows overlap and that have alternate positions.
     * Such labels skip the selector and the icon step in tryPlaceLabel; their icon is placed in
     * the second loop of placeLabels instead.
     */
    private static boolean hasAlternatePositions(Label label) {
        boolean hasAlternates = false;
        LabelOrientationPolicy policy = label.getCollisionPolicy();
        if (label instanceof PointLabel) {
            PointLabel pointLabel = (PointLabel) label;
            if (policy.overlapAllowed && !pointLabel.alternatePositions.isEmpty()) {
                hasAlternates = true;
            }
        }
        return hasAlternates;
    }

    /**
     * Undoes the registration done by placeAndRecord and evicts the label from labelPool. For
     * speed features it also queues a pending tracker event with state 5 under the tracker's lock.
     * It does not release references; its callers do that themselves.
     */
    final void releaseLabel(Label label) {
        if (label.needsRenderer()) {
            labelRenderer.remove(label);
        }
        labelSelector.remove(label);
        LabelTracker tracker = labelTracker;
        FeatureProto feature = label.getFeature();
        if (feature != null) {
            SpeedInfo speedInfo = RouteExtensions.getSpeedInfo(feature);
            if (speedInfo != null && (speedInfo.bitField0_ & 1) != 0) {
                synchronized (tracker.pendingEvents) {
                    List<TrackedLabel> pending = tracker.pendingEvents;
                    TrackedLabel trackedLabel = tracker.eventPool.acquire();
                    trackedLabel.feature = feature;
                    trackedLabel.state = 5;
                    pending.add(trackedLabel);
                }
            }
        }
        labelPool.evict(label);
    }

    @Nullable
    private static PlacementInfo createLabelPosition(FeatureProto feature, PointDecoder decoder) {
        LabelPosition position;
        try {
            if ((feature.bitField1_ & 4) == 4) {
                AnchorProto anchor = feature.anchor;
                AbsolutePosition absolutePosition = AbsolutePosition.fromProto(anchor == null
                        ? AnchorProto.DEFAULT : anchor, decoder);
                position = new LabelPosition(absolutePosition, null);
            } else {
                LineProto line = feature.line;
                int[] points = decoder.decode((line == null ? LineProto.DEFAULT : line).points, 0);
                Polyline polyline = new Polyline(points);
                position = new LabelPosition(null, polyline);
            }
        } catch (IOException e) {
            Logs.warn("The replacement label does not have a valid label position.");
            position = null;
        }
        return position;
    }

    /**
     * One placement call; it returns true when every feature has been visited. All four arguments
     * must be non-null, while selector may be null, which disables selected and pending features.
     */
    public final boolean placeLabels(MapCamera camera, PlacementState state, LabelMode mode,
            OverlayContext overlayContext, @Nullable LabelSelector selector) {
        if (camera == null) {
            throw new NullPointerException();
        }
        if (state == null) {
            throw new NullPointerException();
        }
        if (mode == null) {
            throw new NullPointerException();
        }
        if (overlayContext == null) {
            throw new NullPointerException();
        }
        labelingActive = false;
        labelMode = mode;
        // Read before placement, so a request arriving during this call is handled by a later one.
        boolean clearAll = labelSelector.clearAllLabels;
        useCache = labelProvider.get().collideAllLabels();
        e.a.a.a.d.bn<Label> active = this.activeLabels;
        if (active.b == null) {
            active.b = new e.a.a.a.d.bu(active);
        }
        Iterator iterator = active.b.b();
        // Active labels whose range [minZoom, maxZoom) no longer holds the camera zoom are
        // unregistered, lose their weight-2 reference and are removed. A label with max 15 goes at
        // zoom 15.0.
        while (iterator.hasNext()) {
            Label value = (Label) ((e.a.a.a.d.by) iterator.next()).getValue();
            float zoom = camera.position.zoom;
            if (!(zoom < value.getMinZoom()) && !(zoom >= value.getMaxZoom())) {
                continue;
            }
            releaseLabel(value);
            value.release(2);
            iterator.remove();
        }
        labelTracker.startPass();
        long startTime = SystemClock.currentThreadTimeMillis();
        if (labelingStartTime < 0L) {
            labelingStartTime = startTime;
        }
        new StringBuilder(36).append("start labeling @").append(startTime);
        boolean tiled = mode.tiled;
        ViewportState viewport = camera.projector;
        Rect rect;
        if (viewport == null) {
            rect = null;
        } else {
            rect = viewport.getVisibleRect();
        }
        int right;
        int bottom;
        int left;
        int top;
        // Untiled placement lets the grid extend 200 px beyond each side and 100 px beyond the top
        // and bottom. A 1080 by 1920 camera gives -200, -100 to 1280, 2020. Tiled mode requires
        // the projector's visible rect and throws when it is missing.
        if (!tiled) {
            right = camera.width + 200;
            bottom = camera.height + 100;
            left = -200;
            top = -100;
        } else {
            if (rect == null) {
                throw new NullPointerException();
            }
            left = rect.left;
            top = rect.top;
            right = rect.right;
            bottom = rect.bottom;
        }
        collisionGrid.setBounds(new FloatBox(left, top, right, bottom));
        if (rect != null) {
            screenRect.set(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            screenRect.set(0.0F, 0.0F, camera.width, camera.height);
        }
        FloatBox gridBounds = collisionGrid.bounds;
        LabelIndex index = styleRegistry;
        CameraSettings settings = labelProvider.get();
        FloatBox screen = screenRect;
        int size = state.styleBudgets.size();
        Map<String, LabelBucket> buckets = new HashMap<>(kc.a(size));
        // Rebuilds one bucket per style budget. Features pending or shown in the previous bucket
        // are split by whether their anchor is on screen within the visibility margin, and
        // features without an anchor are dropped.
        for (Map.Entry<String, StyleBudget> entry : state.styleBudgets.entrySet()) {
            StyleBudget budget = entry.getValue();
            LabelBucket previous = index.buckets.get(entry.getKey());
            int margin = settings.getVisibilityMargin();
            Set<FeatureProto> oldLabels;
            if (previous != null) {
                oldLabels = new HashSet<>(previous.pending);
                oldLabels.addAll(previous.shown);
            } else {
                oldLabels = new HashSet<>();
            }
            Set<FeatureProto> previousCandidates;
            if (previous == null) {
                previousCandidates = new HashSet<>();
            } else {
                previousCandidates = previous.candidates;
            }
            Set<FeatureProto> offScreen = new HashSet<>();
            Set<FeatureProto> visible = new HashSet<>();
            for (FeatureProto feature : oldLabels) {
                int anchorKey = PlacementState.STYLE_HASH.hash(feature);
                AbsolutePosition anchor = state.anchors.get(anchorKey);
                if (anchor != null) {
                    if (index.isOnScreen(anchor, screen, camera, margin)) {
                        visible.add(feature);
                        continue;
                    }
                    offScreen.add(feature);
                }
            }
            Set<FeatureProto> hidden = new HashSet<>();
            int candidateLimit = budget.getCandidateLimit();
            int minVisible = budget.getMinVisible();
            int maxVisible = budget.getMaxVisible() + minVisible;
            // Candidate selection runs only for an enabled budget with a positive candidate limit
            // and 0 <= minVisible <= candidateLimit. Previous candidates plus off-screen features
            // are sorted by distance. On-screen ones fill visible up to maxVisible + minVisible,
            // and the rest become hidden until the limit is spent.
            if (budget.isEnabled() && candidateLimit > 0 && minVisible >= 0 && minVisible <= candidateLimit) {
                // Off-screen features are added into the previous bucket's own candidate set
                // rather than a copy.
                previousCandidates.addAll(offScreen);
                ArrayList<FeatureProto> byDistance = new ArrayList<>(previousCandidates);
                Collections.sort(byDistance, new LabelDistanceComparator(index, screen, state, camera));
                int count = byDistance.size();
                for (int i = 0; i < count; i++) {
                    FeatureProto feature = byDistance.get(i);
                    int anchorKey = PlacementState.STYLE_HASH.hash(feature);
                    AbsolutePosition anchor = state.anchors.get(anchorKey);
                    if (anchor != null) {
                        if (index.isOnScreen(anchor, screen, camera, margin) && visible.size() < maxVisible) {
                            visible.add(feature);
                        } else {
                            // Once the limit is spent the scan stops, even though later features
                            // might have been on screen. With limit 2, the third feature that
                            // would go hidden ends the loop.
                            if (candidateLimit <= 0) {
                                break;
                            }
                            hidden.add(feature);
                            candidateLimit--;
                        }
                    }
                }
            }
            LabelBucket bucket = new LabelBucket(budget, visible, hidden);
            buckets.put(entry.getKey(), bucket);
        }
        // Budgets missing from this state lose their bucket, because the whole map is replaced.
        index.buckets = buckets;
        // The visible ground area comes from the grid bounds. When it cannot be computed,
        // visibleShape stays null and every feature in zoom range counts as visible.
        GroundQuad groundQuad = MapProjection.computeVisibleQuad(camera, gridBounds.left, gridBounds.top,
                gridBounds.right, gridBounds.bottom, quad);
        BoundingBox boundingBox;
        if (groundQuad != null) {
            boundingBox = groundQuad.getBounds();
        } else {
            boundingBox = null;
        }
        ViewShape visibleShape;
        if (boundingBox != null) {
            visibleShape = new Envelope(boundingBox);
        } else {
            visibleShape = null;
        }
        labelingAborted = false;
        lastLabelTime = System.currentTimeMillis();
        nearLabels.clear();
        // Callouts are placed before any feature, so they claim grid space first.
        List<CalloutRequest> requests = state.calloutRequests;
        if (!requests.isEmpty()) {
            float zoom = camera.position.zoom;
            for (CalloutRequest request : requests) {
                CalloutLabel callout;
                boolean positionChanged;
                // Under the request lock, a callout is skipped when absent, already placed this
                // pass or out of zoom range. If another label occupies its key, that label's hold
                // is dropped and the callout is skipped. A callout not found by obtainLabel gets
                // its own weight-1 hold.
                synchronized (request.lock) {
                    callout = request.label;
                    if (callout == null) {
                        continue;
                    }
                    if (nextLabels.b(callout.key)) {
                        continue;
                    }
                    if (zoom < callout.minZoom || zoom >= callout.maxZoom) {
                        continue;
                    }
                    Label existing = obtainLabel(callout.key);
                    if (existing != null && existing != callout) {
                        existing.release(1);
                        continue;
                    }
                    if (existing == null) {
                        callout.retain(1);
                    }
                    // A changed position is consumed once: the flag is cleared and the new
                    // position goes into the shared calloutAnchor, which is read after the request
                    // lock is released.
                    if (request.positionChanged) {
                        collisionState.calloutAnchor.update(request.position);
                        request.positionChanged = false;
                        positionChanged = true;
                    } else {
                        positionChanged = false;
                    }
                }
                if (positionChanged) {
                    CalloutAnchor calloutAnchor = collisionState.calloutAnchor;
                    WorldPoint anchorPoint = calloutAnchor.point;
                    AnchorPosition anchorPosition = calloutAnchor.position;
                    // The callout's own lock guards the anchor copy and anchor-position change.
                    // The renderer is told only when the callout style lists the new position, but
                    // needsUpdate is set either way.
                    callout.lock.acquireUninterruptibly();
                    try {
                        WorldPoint target = callout.anchorPoint;
                        target.x = anchorPoint.x;
                        target.y = anchorPoint.y;
                        target.z = anchorPoint.z;
                        callout.hasAnchorPoint = true;
                        callout.alpha = 1.0F;
                        if (callout.anchorPosition != anchorPosition) {
                            callout.anchorPosition = anchorPosition;
                            Style style = callout.style;
                            CalloutStyle calloutStyle;
                            boolean supported;
                            if (style != null && (calloutStyle = style.calloutStyle) != null) {
                                supported = calloutStyle.getAnchorPositions().contains(callout.anchorPosition);
                            } else {
                                supported = false;
                            }
                            if (supported) {
                                CalloutRenderer renderer = callout.renderer;
                                if (renderer != null) {
                                    renderer.setAnchorPosition(anchorPosition, callout.offsetFor(anchorPosition));
                                }
                            }
                            callout.needsUpdate = true;
                        }
                    } finally {
                        callout.lock.release();
                    }
                }
                // Placed like any other label, then stashed on failure, and its weight-1 hold is
                // released.
                if (!placeAndRecord(camera, callout).isPlaced) {
                    labelPool.stash(callout);
                }
                callout.release(1);
            }
        }
        List<FeatureProto> currentFeatures = placedLabels;
        List<PlacementInfo> currentPlacements = placements;
        float zoom = camera.position.zoom;
        WorldPoint scratchPoint = new WorldPoint();
        // The feature lists are rebuilt only when nothing is cached or the state version changed.
        // Otherwise the previous call's filtered lists are reused as they are.
        if (currentFeatures == null || currentPlacements == null || lastStateVersion != state.version) {
            List<FeatureProto> deduped = new ArrayList<>();
            Bucket<FeatureProto> bucket = candidates;
            int zoomLevel = bucket.zoom = (int) zoom;
            bucket.items.clear();
            filteredLabels.clear();
            List<FeatureProto> allFeatures = state.features;
            LabelingPass beforeFilterPass = LabelingPass.LABELING_PASS_BEFORE_MIN_ZOOM_AND_BOUNDS_FILTER;
            // Zoom filtering uses the same minimum and maximum formulas as label creation, and
            // place labels always pass. For example, a feature with base 12 and offsets 0 is kept
            // from zoom 11 up to 30.
            for (FeatureProto feature : state.features) {
                boolean inZoomRange;
                if (!RouteExtensions.isPlaceLabel(feature)) {
                    int baseZoom = LabelZooms.getBaseZoom(feature);
                    int minZoomOffset = feature.minZoomOffset;
                    if (!(zoom < (baseZoom <= 0 ? minZoomOffset / 8.0F
                            : minZoomOffset != 0 ? minZoomOffset / 8.0F + baseZoom : baseZoom - 1))) {
                        int maxZoomOffset = feature.maxZoomOffset;
                        inZoomRange = !(zoom >= (maxZoomOffset != 0 ? maxZoomOffset / 8.0F + baseZoom : 30.0F));
                    } else {
                        inZoomRange = false;
                    }
                } else {
                    inZoomRange = true;
                }
                if (inZoomRange) {
                    int anchorKey = PlacementState.STYLE_HASH.hash(feature);
                    int lineKey = PlacementState.DISPLAY_HASH.hash(feature);
                    AbsolutePosition anchor = state.anchors.get(anchorKey);
                    Polyline line = state.lines.get(lineKey);
                    boolean visible;
                    // Visibility is tested at the override position when the override has bit 1
                    // set, else at the anchor, else at the line's center. A feature with neither
                    // an anchor nor a line is never visible unless visibleShape is null.
                    if (visibleShape == null) {
                        visible = true;
                    } else if (anchor != null) {
                        LabelOverride override = labelOverrides.getOverride(feature);
                        if (override != null && (override.bitField0_ & 1) != 0) {
                            LatLngProto latLng = override.position;
                            if (latLng == null) {
                                latLng = LatLngProto.DEFAULT;
                            }
                            double latitude = latLng.latitude;
                            LatLngProto latLng2 = override.position;
                            if (latLng2 == null) {
                                latLng2 = LatLngProto.DEFAULT;
                            }
                            scratchPoint.setLatLng(latitude, latLng2.longitude);
                            visible = visibleShape.contains(scratchPoint);
                        } else {
                            visible = visibleShape.contains(anchor.point);
                        }
                    } else {
                        visible = line != null ? visibleShape.contains(line.getCenter()) : false;
                    }
                    if (visible) {
                        // Sortable features go only to the candidates bucket; only the rest take
                        // part in dedupe, filtering and placement.
                        if (RouteExtensions.isSortable(feature)) {
                            candidates.items.add(feature);
                            continue;
                        }
                        filteredLabels.add(feature);
                    }
                }
            }
            labelFilter.sort(candidates);
            LabelDeduper deduper = labelDeduper;
            List<FeatureProto> toDedupe = filteredLabels;
            Map<Integer, AbsolutePosition> stateAnchors = state.anchors;
            Map<Integer, AbsolutePosition> anchorMap;
            if (stateAnchors == null) {
                anchorMap = LabelDeduper.EMPTY_ANCHORS;
            } else {
                anchorMap = stateAnchors;
            }
            // Anchor inheritance needs the state's anchor map; without it duplicates are still
            // resolved but no anchors are written.
            boolean inheritAnchors = stateAnchors != null;
            for (int i = 0; i < toDedupe.size(); i++) {
                FeatureProto item = toDedupe.get(i);
                String dedupeKey = deduper.strategy.getKey(item);
                // Features without a dedupe key go straight to the output. The rest are wrapped in
                // pooled entries for grouping.
                if (dedupeKey == null) {
                    deduped.add(item);
                } else {
                    DedupeEntry dedupeEntry = (DedupeEntry) deduper.entryPool.acquire();
                    dedupeEntry.key = dedupeKey;
                    dedupeEntry.item = item;
                    deduper.entries.add(dedupeEntry);
                }
            }
            // Groups consecutive sorted entries that have equal keys. Each group's entries go back
            // to the pool, and the strategy appends the survivors to deduped and returns how many
            // it kept.
            Collections.sort(deduper.entries);
            int groupStart = 0;
            while (groupStart < deduper.entries.size()) {
                String groupKey = ((DedupeEntry) deduper.entries.get(groupStart)).key;
                int groupEnd;
                for (groupEnd = groupStart + 1; groupEnd < deduper.entries.size()
                        && groupKey.equals(((DedupeEntry) deduper.entries.get(groupEnd)).key); groupEnd++) {}
                deduper.group.clear();
                for (; groupStart < groupEnd; groupStart++) {
                    deduper.group.add(((DedupeEntry) deduper.entries.get(groupStart)).item);
                    deduper.entryPool.release((DedupeEntry) deduper.entries.get(groupStart));
                }
                int kept = deduper.strategy.resolve(deduper.group, deduped);
                if (inheritAnchors) {
                    // Survivors of a duplicate group inherit the anchor of the group's first label.
                    AbsolutePosition groupAnchor = anchorMap.get(deduper.hasher.hash(deduper.group.get(0)));
                    if (groupAnchor == null) {
                        throw new NullPointerException();
                    }
                    int last = deduped.size() - 1;
                    for (int i = 0; i < kept; i++) {
                        anchorMap.put(deduper.hasher.hash(deduped.get(last - i)), groupAnchor);
                    }
                    groupStart = groupEnd;
                    continue;
                }
                groupStart = groupEnd;
            }
            deduper.entries.clear();
            // Two sorts run in sequence, labelFilter's and then the deduper's sorter, so the
            // second ordering decides ties left by neither.
            labelFilter.sort(deduped);
            labelDeduper.sorter.sort(deduped);
            LabelingPass afterDedupePass = LabelingPass.LABELING_PASS_AFTER_LABEL_DEDUPING_AND_RANK_INHERITANCE;
            labelFilterer.log(deduped, zoomLevel, state.ranks, state.loggingContext);
            FeatureFilters filters = state.filters;
            List<FeatureProto> filtered;
            // A feature matched by any non-null filter is dropped; with no filters the list is
            // copied unchanged.
            if (Collections.unmodifiableList(filters.filters).isEmpty()) {
                filtered = ImmutableList.copyOf(deduped);
            } else {
                List<FeatureFilter> filterList = Collections.unmodifiableList(filters.filters);
                filtered = new ArrayList<>(deduped.size());
                for (int i = 0; i < deduped.size(); i++) {
                    FeatureProto feature = deduped.get(i);
                    int filterIndex = 0;
                    while (filterIndex < filterList.size()) {
                        FeatureFilter filter = filterList.get(filterIndex);
                        if (filter != null && filter.matches(feature)) {
                            break;
                        }
                        filterIndex++;
                    }
                    if (filterIndex >= filterList.size()) {
                        filtered.add(feature);
                    }
                }
            }
            // placements and ranks are rebuilt index by index from placedLabels. Each position may
            // hold an anchor, a line, both or neither, and a missing rank becomes -1.
            placedLabels = filtered;
            placements.clear();
            this.ranks.clear();
            List<FeatureProto> labels = placedLabels;
            if (labels != null) {
                for (FeatureProto feature : labels) {
                    int anchorKey = PlacementState.STYLE_HASH.hash(feature);
                    int lineKey = PlacementState.DISPLAY_HASH.hash(feature);
                    List<PlacementInfo> positions = placements;
                    AbsolutePosition anchor = state.anchors.get(anchorKey);
                    Polyline line = state.lines.get(lineKey);
                    positions.add(new LabelPosition(anchor, line));
                    int rankKey = PlacementState.IDENTITY_HASH.hash(feature);
                    Integer rankValue = state.ranks.get(rankKey);
                    this.ranks.add(Integer.valueOf(rankValue != null ? rankValue.intValue() : -1));
                }
            }
        }
        List<FeatureProto> features = placedLabels;
        List<PlacementInfo> positions = placements;
        List<Integer> featureRanks = this.ranks;
        lastStateVersion = state.version;
        // Starts as an empty iterator, so a call with no feature list reports finished.
        Iterator<FeatureProto> remaining = EMPTY_FEATURES.iterator();
        EMPTY_INDICES.iterator();
        EMPTY_PLACEMENTS.iterator();
        boolean foundSelected;
        if (features != null) {
            LabelingPass beforeCollisionPass = LabelingPass.LABELING_PASS_BEFORE_COLLISION_RESOLVER;
            List<FeatureProto> keptFeatures = new ArrayList<>(features.size());
            List<Integer> keptRanks = new ArrayList<>(featureRanks.size());
            List<PlacementInfo> keptPositions = new ArrayList<>(positions.size());
            int selectedRank = -1;
            FeatureProto selectedFeature = null;
            foundSelected = false;
            PlacementInfo selectedPosition = null;
            for (int i = 0; i < features.size(); i++) {
                FeatureProto feature = features.get(i);
                int featureRank = featureRanks.get(i).intValue();
                PlacementInfo position = positions.get(i);
                boolean excluded = false;
                // Features matching any exclusion predicate are left out. Only the first feature
                // the selector reports as selected is pulled aside; later selected ones stay in
                // the normal lists.
                for (com.google.common.a.bi<FeatureProto> exclusion : state.exclusions) {
                    if (exclusion.a(feature)) {
                        excluded = true;
                        break;
                    }
                }
                if (!excluded) {
                    if (foundSelected || selector == null || !selector.isSelected(feature)) {
                        keptFeatures.add(feature);
                        keptRanks.add(Integer.valueOf(featureRank));
                        keptPositions.add(position);
                    } else {
                        selectedRank = featureRank;
                        selectedFeature = feature;
                        foundSelected = true;
                        selectedPosition = position;
                    }
                }
            }
            // The selected feature is placed before every other feature. The selector may
            // substitute a feature; when it returns a decoder, the position is rebuilt from that
            // feature, and a failed decode skips placement.
            if (selectedFeature != null && selectedPosition != null) {
                selectedPosition.getAnchor();
                if (selector == null) {
                    throw new NullPointerException();
                }
                SelectedLabel selection = selector.select(selectedFeature, selectedRank, zoom);
                PointDecoder decoder = selection.decoder;
                if (decoder != null) {
                    selectedPosition = createLabelPosition(selection.feature, decoder);
                }
                if (selectedPosition != null) {
                    placeFeatureOnce(selection.feature, selection.rank, selectedPosition, camera, overlayContext,
                            styleRegistry);
                }
            }
            // Priority labels at the head of the list are placed first.
            Iterator<FeatureProto> featureIterator = keptFeatures.iterator();
            Iterator<Integer> rankIterator = keptRanks.iterator();
            Iterator<PlacementInfo> positionIterator = keptPositions.iterator();
            while (!labelingAborted && featureIterator.hasNext()) {
                FeatureProto feature = featureIterator.next();
                int featureRank = rankIterator.next();
                PlacementInfo position = positionIterator.next();
                if (!RouteExtensions.isPriorityLabel(feature)) {
                    break;
                }
                placeFeatureOnce(feature, featureRank, position, camera, overlayContext, styleRegistry);
            }
            // Walks every kept feature from the start again. Non-priority features are placed
            // here. Priority ones, already placed above, only get the icon step for point labels
            // with alternate positions. Those labels are found in nextLabels under the same key
            // placeLabel computed, and registered with the selector that placeAndRecord skipped.
            remaining = keptFeatures.iterator();
            Iterator<Integer> remainingRanks = keptRanks.iterator();
            Iterator<PlacementInfo> remainingPositions = keptPositions.iterator();
            while (!labelingAborted) {
                if (!remaining.hasNext()) {
                    break;
                }
                FeatureProto feature = remaining.next();
                int featureRank = remainingRanks.next();
                PlacementInfo position = remainingPositions.next();
                if (!RouteExtensions.isPriorityLabel(feature)) {
                    placeFeatureOnce(feature, featureRank, position, camera, overlayContext, styleRegistry);
                    continue;
                }
                Feature tileLayer = overlayContext.tileLayer;
                float labelZoom = camera.position.zoom;
                int key = Arrays.hashCode(new Object[]{Integer.valueOf(System.identityHashCode(feature)),
                        Integer.valueOf((int) labelZoom), tileLayer});
                if (nextLabels.b(key)) {
                    Label label = nextLabels.d(key);
                    if (label instanceof PointLabel) {
                        PooledLabel pointLabel = (PointLabel) label;
                        if (pointLabel != null && shouldPlaceIcon(label) && pointLabel.getIconBounds() != null
                                && hasAlternatePositions(pointLabel)) {
                            pointLabel.setIconPlaced(placeIconAndText(pointLabel, false, PlacementFlags.DEFAULT, camera));
                            labelSelector.add(pointLabel);
                        }
                    }
                }
            }
        } else {
            foundSelected = false;
        }
        // The pass is finished only when the last loop reached the end of the list; a call that
        // stopped on labelingAborted is not finished.
        boolean finished = !remaining.hasNext();
        if (finished) {
            labelingDone = true;
            // When no selected feature was in the list, the selector's pending selection is placed
            // last, if it has a decoder and a valid position.
            if (!foundSelected && selector != null) {
                SelectedLabel pending = selector.getPending();
                if (pending != null) {
                    PointDecoder decoder = pending.decoder;
                    if (decoder != null) {
                        PlacementInfo position = createLabelPosition(pending.feature, decoder);
                        if (position != null && placeLabel(pending.feature, pending.rank, position, camera,
                                overlayContext.tileLayer).isPlaced) {
                            styleRegistry.recordPlaced(pending.feature);
                        }
                    }
                }
            }
        }
        zoomController.setActiveLevels(nearLabels);
        // In an unfinished call, each label still in activeLabels is placed again so it keeps its
        // screen space. Callouts and failures are unregistered instead. The labels are copied out
        // first, under a temporary hold, because placeAndRecord and releaseLabel act on
        // activeLabels while the loop runs.
        if (!finished) {
            leftovers.addAll((e.a.a.a.f.cx) this.activeLabels.values());
            int count = leftovers.size();
            for (int i = 0; i < count; i++) {
                Label label = leftovers.get(i);
                label.retain(1);
                if (label instanceof CalloutLabel) {
                    releaseLabel(label);
                } else if (!placeAndRecord(camera, label).isPlaced) {
                    releaseLabel(label);
                }
                label.release(1);
            }
            leftovers.clear();
        } else if (clearAll) {
            Iterator labelIterator = ((e.a.a.a.f.cx) this.activeLabels.values()).a();
            while (labelIterator.hasNext()) {
                releaseLabel((Label) labelIterator.next());
            }
        }
        // Ends the holds pinned labels kept since placeLabel.
        for (int i = 0; i < pinnedLabels.size(); i++) {
            pinnedLabels.get(i).release(1);
        }
        pinnedLabels.clear();
        // swapLabelSets is called here only after clearAll has emptied activeLabels. Without
        // clearAll, the current and next label maps stay as they are at the end of this call.
        if (clearAll) {
            while (this.activeLabels.size() > 0) {
                // Removes the first entry of the linked map and releases its label.
                e.a.a.a.d.bn<Label> labels = this.activeLabels;
                int labelCount = labels.j;
                if (labelCount == 0) {
                    throw new NoSuchElementException();
                }
                int first = labels.c;
                long[] links = labels.f;
                labels.c = (int) links[first];
                int next = labels.c;
                if (next >= 0) {
                    links[next] |= 0xffffffff00000000L;
                }
                labelCount--;
                labels.j = labelCount;
                Object[] values = labels.k;
                Object removed = values[first];
                int nullSlot = labels.i;
                if (first == nullSlot) {
                    labels.a = false;
                    values[nullSlot] = null;
                } else {
                    labels.e(first);
                }
                if (labels.j < labels.h / 4) {
                    int capacity = labels.i;
                    if (capacity > 16) {
                        labels.f(capacity / 2);
                    }
                }
                ((Label) removed).release(2);
            }
            swapLabelSets();
        }
        int activeCount = this.activeLabels.size();
        new StringBuilder(23).append("Num labels: ").append(activeCount);
        long endTime = SystemClock.currentThreadTimeMillis();
        new StringBuilder(50).append("Label placement is done in ")
                .append(endTime - startTime).append("ms,");
        long passStart = labelingStartTime;
        long elapsed = endTime - passStart;
        if (passStart > 0L && elapsed > TimeUnit.SECONDS.toMillis(20L)) {
            if (!finished) {
                com.google.common.h.c_2.b.a(TimeUnit.SECONDS);
                TimeUnit.MILLISECONDS.toSeconds(elapsed);
            } else {
                TimeUnit.MILLISECONDS.toSeconds(elapsed);
            }
        }
        // Clearing the start time only when finished makes the next pass time itself from its own
        // first call.
        if (finished) {
            labelingStartTime = -1L;
        }
        // Impressions are posted only at the end of a pass and only when the impression policy is
        // enabled, but they are cleared in either case.
        if (finished && impressedFeatures.size() > 0) {
            if (renderCamera.isEnabled()) {
                notifier.post(new MapObjectList(ii.a(impressedFeatures)));
            }
            impressedFeatures.clear();
        }
        if (finished) {
            ImmutableList<FeatureProto> shown = ImmutableList.copyOf(shownLabels);
            ImmutableList<FeatureProto> iconHidden = ImmutableList.copyOf(iconHiddenLabels);
            ImmutableList<FeatureProto> pinnedShown = ImmutableList.copyOf(pinnedShownLabels);
            ImmutableList<FeatureProto> suppressed = ImmutableList.copyOf(suppressedLabels);
            // Publishes immutable copies of the four tracking sets through the volatile field.
            placementGroups = new PlacementGroups<>(new LabelProtoFiller(), shown, iconHidden, pinnedShown, suppressed);
        }
        // Cleared on every call, finished or not, so each call begins tracking from empty sets.
        shownLabels.clear();
        iconHiddenLabels.clear();
        pinnedShownLabels.clear();
        suppressedLabels.clear();
        return finished;
    }

    /**
     * Enforces style budgets, then places the feature. A feature not already shown in its bucket
     * is skipped once shownCount reaches getMaxVisible(); the bucket selection uses
     * getMaxVisible() + minVisible instead. Success is recorded in the index.
     */
    private final void placeFeatureOnce(FeatureProto feature, int rank, PlacementInfo position, MapCamera camera,
            OverlayContext overlayContext, LabelIndex index) {
        String bucketKey = LabelIndex.bucketKey(feature);
        if (bucketKey != null && index.buckets.containsKey(bucketKey)) {
            LabelBucket bucket = index.buckets.get(bucketKey);
            if (!bucket.shown.contains(feature) && bucket.shownCount >= bucket.budget.getMaxVisible()) {
                return;
            }
        }
        if (placeLabel(feature, rank, position, camera, overlayContext.tileLayer).isPlaced) {
            LabelingPass afterCollisionPass = LabelingPass.LABELING_PASS_AFTER_COLLISION_RESOLVER;
            index.recordPlaced(feature);
        }
    }

    /**
     * The labels placed this pass become active, and the old map is emptied for reuse as the next
     * one. Dedupe keys reset, and a fresh snapshot list is published for readers of
     * labelsSnapshot.
     */
    final void swapLabelSets() {
        e.a.a.a.d.bn<Label> previous = this.activeLabels;
        this.activeLabels = nextLabels;
        nextLabels = previous;
        nextLabels.clear();
        placedAnchors.clear();
        labelsSnapshot = new ArrayList<>((e.a.a.a.f.cx) this.activeLabels.values());
    }

    /**
     * Tests one label against the grid. Outside its zoom range or on a failed layout it is
     * UNPLACED. Otherwise the collision policy picks how the icon and text bounds are inserted;
     * text that cannot be placed makes the label TRUMPED, and a placed label is impressed when its
     * text, or its placed icon, intersects the screen.
     */
    private final PlacementResult tryPlaceLabel(MapCamera camera, Label label, int flags) {
        boolean textPlaced = true;
        boolean placedOrOptional = false;
        float zoom = camera.position.zoom;
        PlacementResult result;
        if (!(zoom < label.getMinZoom()) && !(zoom >= label.getMaxZoom())) {
            if (!label.layout(collisionState, labelMode, camera, interrupted)) {
                result = PlacementResult.UNPLACED;
            } else {
                ItemBounds bounds = label.getBounds();
                ItemBounds iconBounds;
                // When icons are withheld, the icon is marked unplaced and the label is handled as
                // text only.
                if (shouldPlaceIcon(label)) {
                    iconBounds = label.getIconBounds();
                } else {
                    label.setIconPlaced(false);
                    iconBounds = null;
                }
                boolean hasAlternates = hasAlternatePositions(label);
                LabelOrientationPolicy policy = label.getCollisionPolicy();
                boolean iconPlaced;
                if (iconBounds != null) {
                    // When text is tied to the icon, both are inserted as one item. That insert is
                    // forced when overlap is allowed and the icon is not optional. An optional
                    // icon that fails still leaves the text placed; a required one fails the text
                    // too. Labels with alternate positions skip the insert here.
                    if (!policy.textIndependent) {
                        boolean force = policy.overlapAllowed ? !policy.iconOptional : false;
                        if (!hasAlternates) {
                            iconPlaced = placeIconAndText(label, force, flags, camera);
                        } else {
                            iconPlaced = false;
                        }
                        if (!iconPlaced) {
                            if (policy.iconOptional) {
                                placedOrOptional = true;
                            }
                        } else {
                            placedOrOptional = true;
                        }
                        textPlaced = placedOrOptional;
                    } else if (policy.overlapAllowed) {
                        if (!hasAlternates) {
                            iconPlaced = placeIconAndText(label, !policy.iconOptional, flags, camera);
                        } else {
                            iconPlaced = false;
                        }
                        collisionGrid.insert(bounds, null, true, flags);
                    } else {
                        // Without overlap, the icon is tried first, through alternate positions
                        // for point labels. If it fits or is optional, the text goes in. The icon
                        // is inserted only when both fit, using fresh bounds because an alternate
                        // position may have moved it.
                        if (label instanceof PointLabel) {
                            iconPlaced = tryAlternatePositions((PointLabel) label, false, flags, camera);
                        } else {
                            iconPlaced = collisionGrid.tryInsert(iconBounds, null, false, flags);
                        }
                        if (iconPlaced || policy.iconOptional) {
                            textPlaced = collisionGrid.insert(bounds, null, false, flags);
                            iconBounds = label.getIconBounds();
                            if (textPlaced && (iconPlaced && iconBounds != null)) {
                                collisionGrid.insert(iconBounds, null, true, flags);
                            }
                        } else {
                            textPlaced = false;
                            iconPlaced = false;
                        }
                    }
                } else {
                    // With no icon, only independent text is inserted, honouring overlapAllowed;
                    // other text counts as placed without a grid insert.
                    if (policy.textIndependent) {
                        boolean overlapAllowed = policy.overlapAllowed;
                        if (!collisionGrid.insert(bounds, null, overlapAllowed, flags)) {
                            textPlaced = false;
                        }
                    }
                    iconPlaced = false;
                }
                if (iconBounds != null && !hasAlternates) {
                    label.setIconPlaced(iconPlaced);
                }
                if (!textPlaced) {
                    result = PlacementResult.TRUMPED;
                } else if (!bounds.intersects(screenRect)) {
                    if (iconPlaced) {
                        if (iconBounds == null) {
                            throw new NullPointerException();
                        }
                        if (iconBounds.intersects(screenRect)) {
                            result = PlacementResult.PLACED_IN_IMPRESSED_AREA;
                        } else {
                            result = PlacementResult.PLACED_OUTSIDE_IMPRESSED_AREA;
                        }
                    } else {
                        result = PlacementResult.PLACED_OUTSIDE_IMPRESSED_AREA;
                    }
                } else {
                    result = PlacementResult.PLACED_IN_IMPRESSED_AREA;
                }
                if (!result.isPlaced) {
                    result = PlacementResult.TRUMPED;
                }
            }
        } else {
            result = PlacementResult.UNPLACED;
        }
        return result;
    }

    /**
     * Tries the icon at its current layout, then at each alternate position whose layout differs
     * from the original. Each alternate changes the layout and the secondary text's justification
     * and re-lays out the label before trying the icon. The first fit returns true and keeps that
     * layout. When every alternate fails, the original layout and justification are restored and
     * the label is laid out again. A null label gives false.
     */
    private final boolean tryAlternatePositions(@Nullable PointLabel pointLabel, boolean force, int flags,
            MapCamera camera) {
        boolean placed = false;
        if (pointLabel != null) {
            ItemBounds iconBounds = pointLabel.getIconBounds();
            boolean iconPlaced;
            if (iconBounds != null) {
                // The text bounds go along with the icon, so the test covers both at once.
                iconPlaced = collisionGrid.tryInsert(iconBounds, pointLabel.textBounds, force, flags);
            } else {
                iconPlaced = false;
            }
            if (!pointLabel.alternatePositions.isEmpty() && !iconPlaced) {
                AnchorLayout originalLayout = pointLabel.anchorLayout;
                if (originalLayout == null) {
                    originalLayout = PointLabel.DEFAULT_ANCHOR_LAYOUT;
                }
                TextBlock secondaryText = pointLabel.secondaryText;
                Justification originalJustification = secondaryText == null
                        ? PointLabel.DEFAULT_JUSTIFICATION : secondaryText.justification;
                for (Object alternateObject : pointLabel.alternatePositions) {
                    AlternatePosition alternate = (AlternatePosition) alternateObject;
                    LayoutAnchor layoutAnchor = LayoutAnchor.forNumber(alternate.layoutAnchor);
                    if (layoutAnchor == null) {
                        layoutAnchor = LayoutAnchor.CENTER_LEFT_TO_CENTER_RIGHT;
                    }
                    AnchorLayout layout = PointLabel.anchorLayoutFor(layoutAnchor);
                    // An alternate with the original layout is skipped, because that layout was
                    // already tried.
                    if (!originalLayout.equals(layout)) {
                        pointLabel.anchorLayout = layout;
                        Justification justification = Justification.forNumber(alternate.justification);
                        if (justification == null) {
                            justification = Justification.LEFT_JUSTIFY;
                        }
                        TextBlock text = pointLabel.secondaryText;
                        if (text != null) {
                            text.justification = justification;
                            text.relayout();
                        }
                        pointLabel.layout(collisionState, labelMode, camera, interrupted);
                        ItemBounds shiftedBounds = pointLabel.getIconBounds();
                        if (shiftedBounds != null
                                && collisionGrid.tryInsert(shiftedBounds, pointLabel.textBounds, force, flags)) {
                            return true;
                        }
                    }
                }
                pointLabel.anchorLayout = originalLayout;
                TextBlock text = pointLabel.secondaryText;
                if (text != null) {
                    text.justification = originalJustification;
                    text.relayout();
                }
                pointLabel.layout(collisionState, labelMode, camera, interrupted);
                return placed;
            }
            placed = iconPlaced;
        }
        return placed;
    }

    /**
     * Non-point labels insert their icon with the text bounds directly. Point labels must first
     * succeed in tryAlternatePositions, which may move them, before the insert. A label without
     * icon bounds is never placed here.
     */
    private final boolean placeIconAndText(Label label, boolean force, int flags, MapCamera camera) {
        boolean isPointLabel = label instanceof PointLabel;
        PointLabel pointLabel;
        if (isPointLabel) {
            pointLabel = (PointLabel) label;
        } else {
            pointLabel = null;
        }
        boolean alternatePlaced = pointLabel != null ? tryAlternatePositions(pointLabel, force, flags, camera) : false;
        boolean placed;
        if (!isPointLabel || alternatePlaced) {
            ItemBounds iconBounds = label.getIconBounds();
            placed = iconBounds != null ? collisionGrid.insert(iconBounds, label.getBounds(), force, flags) : false;
        } else {
            placed = false;
        }
        return placed;
    }
}
