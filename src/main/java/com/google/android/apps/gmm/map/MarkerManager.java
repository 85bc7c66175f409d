package com.google.android.apps.gmm.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.model.MapZoomable;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.IconStyle;
import com.google.android.apps.gmm.map.route.extensions.ResolvedIcon;
import com.google.android.apps.gmm.map.route.extensions.StyleProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.dw;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.c.ln;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.FeatureProtoBuilder;
import com.google.maps.rendering.proto.LegendStyle;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.ViewportConfig;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Places markers on the map and removes them again.
 */
public class MarkerManager {

    private final MapZoomable zoomable;
    private final Resources resources;

    /**
     * Mapping from a drawable resource ID to the decoded Bitmap.
     */
    private final SparseArray<Bitmap> bitmapCache = new SparseArray<Bitmap>();

    private static final EnumMap<PinType, Float> pinScales =
            new EnumMap<PinType, Float>(PinType.class);
    static {
        pinScales.put(PinType.SANTA, 6F);
        pinScales.put(PinType.NORTH_POLE, 9F);
        pinScales.put(PinType.NORTH_POLE_SANTA, 9F);
    }

    /**
     * All the {@link MapMarker}s currently on the map with their
     * associated {@link MarkerHolder}s, including those in {@link #markers}.
     */
    private final ln<MapMarker, MarkerHolder> markerMap;


    /**
     * The markers added by {@link #setCenter}. This is only a subset of the
     * values in markerMap, i.e., altering this collection does not cause a
     * marker to be added/removed to the map.
     */
    private List<MapOptions> markers = en.c();

    /**
     * Starts at latitude 0, longitude 0; a setCenter at exactly this point finds no change and
     * adds no center marker.
     */
    private final WorldPoint lastCenter = new WorldPoint();
        {
        lastCenter.setFromLatLng(0D, 0D);
    }

    public final dagger.Lazy<LabelBitmapFactory> engineProvider;

    private final dagger.Lazy<StyleProvider> styleProvider;

    /**
     * The {@link LabelManager} used for placing the markers on the map.
     */
    private final dagger.Lazy<LabelManager> rendererProvider;

    public final EventBus eventBus;

    @f.b.a_2
    public MarkerManager(
            Context context,
            MapZoomable mapZoomable,
            EventBus eventBus,
            dagger.Lazy<LabelManager> lazyRenderer,
            dagger.Lazy<LabelBitmapFactory> engineProvider) {
        this(context.getResources(), mapZoomable, eventBus, lazyRenderer, engineProvider);
    }

    public MarkerManager(
            Resources resources,
            MapZoomable mapZoomable,
            EventBus eventBus,
            dagger.Lazy<LabelManager> lazyRenderer,
            dagger.Lazy<LabelBitmapFactory> engineProvider) {
        this.resources = resources;
        zoomable = mapZoomable;
        this.rendererProvider = lazyRenderer;
        this.engineProvider = engineProvider;
        this.eventBus = eventBus;
        this.markerMap = new dw<MapMarker, MarkerHolder>();

        // Every get() creates a new StyleProvider, so each styleProvider.get() below works on its
        // own instance.
        styleProvider = new IconCacheProvider(this);
    }

    /**
     * Selects a label for the given position and, if the position changed,
     * moves the marker that tracks the center there.
     *
     * @param featureId The feature to select, may be {@code null}.
     * @param cameraPosition The new center.
     */
    public final void setCenter(
            @f.a.a_2 FeatureId featureId, WorldPoint cameraPosition) {
        MapSession.CURRENT.check();

        // The latitude below is the inverse Mercator projection of the y coordinate, in degrees.
        LabelManager rendererChild = rendererProvider.get();
        // A valid feature selects a label by its id and lat/lng; otherwise the label is seeded
        // from the world point. Example: y = 0 gives atan(e^0) = pi/4, minus pi/4 = 0, so latitude
        // 0; 57.29577951308232 is degrees per radian.
        rendererChild.setSelectedLabel(FeatureId.isValid(featureId)
                ? rendererChild.createLegacyLabel(
            featureId.low,
            2 * (Math.atan(Math.exp(cameraPosition.y * 5.8516723170686385e-09))
                    + -0.7853981633974483) * 57.29577951308232,
            WorldPoint.xToLongitude(cameraPosition.x))
                : rendererChild.createLabelForSeed(cameraPosition));

        // The center marker is only replaced when the position actually changed, so repeated calls
        // with the same point do no marker work.
        if (!cameraPosition.equals(lastCenter)) {
            // Update map markers on the map that track the map center.
            lastCenter.x = cameraPosition.x;
            // Coordinates are copied rather than keeping the caller's object, so later changes to
            // cameraPosition do not alter the comparison.
            lastCenter.y = cameraPosition.y;
            lastCenter.z = cameraPosition.z;

            // The previous center markers are passed as stale, so at most one center marker stays
            // on the map; other markers are kept.
            markers = replaceMarkers(en.a(
                    MapMarker.create(new LatLng2(
                            2 * (Math.atan(Math.exp(cameraPosition.y * 5.8516723170686385e-09))
                                    + -0.7853981633974483) * 57.29577951308232,
                            WorldPoint.xToLongitude(cameraPosition.x)))),
                    markers,
                    true);
        }
    }

    /** Removes the markers previously added with setCenter()
     * and clears the selected label.
     */
    public final void reset() {
        MapSession.CURRENT.check();
        // Removal uses the old list before it is cleared; zeroing lastCenter afterwards makes the
        // next setCenter away from the origin add a marker again.
        removeMarkers(markers);
        markers = en.c();
        lastCenter.x = 0;
        lastCenter.y = 0;
        lastCenter.z = 0;
        rendererProvider.get().setSelectedLabel(null);
    }

    /**
     * Adds the given mapMarkers to the map, replacing all markers on it.
     *
     * @param markerData Each {@link MapMarker} to be added.
     * @param animate If true, animate the newly added markers. The animation
     *        is skipped for any markers that are already present on the map.
     * @return The markers that were added.
     */
    public synchronized final en<MapOptions> addMarkers(
            Iterable<MapMarker> markerData, boolean animate) {
        // With removeAll set, every marker on the map is removed, so the empty stale list is never
        // used.
        return createMarkers(markerData, en.c(), animate, true);
    }

    /**
     * Replaces a set of markers previously added by
     * {@link #addMarkers(Iterable, boolean)} with the given markers.
     * @param markerData The markers to add.
     * @param staleMarkers The markers to remove.
     * @param animate If true, animate the markers that were not on the map yet.
     * @return The markers that were added.
     */
    public final synchronized en<MapOptions> replaceMarkers(
            Iterable<MapMarker> markerData,
            Iterable<MapOptions> staleMarkers,
            boolean animate) {
        return createMarkers(markerData, staleMarkers, animate, false);
    }

    /**
     * Creates "labels" for the given MapMarkers and displays them on the map.
     * @param markerData The new set of MapMarkers to add.
     * @param staleMarkers The markers that are already on the map that
     *        should be removed before adding the new ones.
     * @param animate If true, then the new markers should be animated,
     *        unless they are already present on the map.
     * @param removeAll if true, indicates that all current "labels" will be
     *        removed. If false then {@code staleMarkers} will
     *        only specify which labels will be removed and all other labels will
     *        be maintained.
     * @return The markers that were added.
     */
    private final synchronized en<MapOptions>
            createMarkers(Iterable<MapMarker> markerData,
                    Iterable<MapOptions> staleMarkers,
                    boolean animate,
                    boolean removeAll) {
        eh<MapOptions> markers = new eo<MapOptions>();
        // Find the markers that were already there.
        ef oldMarkers = gb.a(markerMap.r());
        if (removeAll) {
            removeAllMarkers();
        } else {
            removeMarkers(staleMarkers);
        }
        for (MapMarker markerData1 : markerData) {
                IconStyle icon;
                IconStyle calloutIcon;
                // Animates only markers not present before this call, so re-adding the same marker
                // does not bounce it.
                boolean actuallyAnimate = animate ? (!oldMarkers.contains(markerData1)) : false;
                boolean regularPOIPin =
                        (markerData1.isAnchorAtBottom());
                // A NORMAL pin whose zIndex is Integer.MIN_VALUE uses the spotlight legend style
                // instead of a bitmap.
                if (markerData1.getPinType() == PinType.NORMAL
                        && markerData1.getOrdinal() == Integer.MIN_VALUE) {
                    icon = new ResolvedIcon(styleProvider.get().styleTable.forLegendStyle(
                            LegendStyle.LEGEND_STYLE_SPOTLIGHT_PIN));
                } else if (markerData1.getPinType() == PinType.NAMED_STYLE) {
                    icon = new ResolvedIcon(styleProvider.get().styleTable.forStyleId(
                            markerData1.getIconNamedStyleId()));
                } else {
                    // Any other pin type falls back to a bitmap, from the custom icon or a
                    // drawable resource.
                    Bitmap markerBitmap = getMarkerBitmap(markerData1);
                    icon = styleProvider.get().iconForBitmap(markerBitmap);
                }

                if (markerData1.getPinType() == PinType.NAMED_STYLE) {
                    calloutIcon = new ResolvedIcon(styleProvider.get().styleTable.forStyleId(
                            (markerData1.getLayoutNamedStyleId())));
                } else {
                    // Top-aligned markers get a TOP callout, all others CENTER.
                    calloutIcon = styleProvider.get().iconForCallout(regularPOIPin
                            ? CalloutStyleProto.TOP
                            : CalloutStyleProto.CENTER);
                }
                markers.b(createMarker(markerData1,
                        actuallyAnimate,
                        icon, calloutIcon));
        }
        // The result keeps the order of markerData, one holder per input marker.
        return (en<MapOptions>) markers.a();
    }

    private final MapOptions createMarker(
            MapMarker markerData,
            boolean animate,
            IconStyle icon, IconStyle calloutIcon) {

        LabelManager rendererChild = rendererProvider.get();

        LatLng2 latLng = markerData.getPosition();
        // Stays null when the marker has no position; the same null is handed to the click
        // callback.
        WorldPoint cameraPosition = null;
        if (latLng != null) {
            cameraPosition = new WorldPoint();
            cameraPosition.setFromLatLng(
                    latLng.latitude, latLng.longitude);
        }


        FeatureProto markerFeature;
        // The feature comes from the callout icon's template, while its layout element comes from
        // the main icon's template.
        FeatureProtoBuilder text = calloutIcon.getTemplate().newFeatureBuilder();
        {

            ResponseBuilder stepDetailBuilder =
                    (ResponseBuilder)
                    StepDetail.DEFAULT_INSTANCE.a(br.e, null);
            ViewportConfig translatedLatLng = GeoEncoder.encode(cameraPosition);
            {
                // Every write to b_3 in this method comes right after G(); keep that pairing when
                // adding fields.
                stepDetailBuilder.G();
                StepDetail build_instance = (StepDetail) stepDetailBuilder.b_3;
                // A null encoding aborts this marker with NullPointerException before anything is
                // registered; markers earlier in the batch stay added.
                if (translatedLatLng == null) {
                    throw new NullPointerException();
                } else {
                    build_instance.mode = translatedLatLng;
                    // Each field set here is paired with its bit (index 1; bits 4, 1, 64, 32,
                    // 8192); keep them together when changing a field.
                    build_instance.index |= 1;
                }
            }
            {
              text.G();
              FeatureProto feature = (FeatureProto) text.b_3;
              feature.stepDetail = (StepDetail) stepDetailBuilder.L();
              feature.bits |= 4;
            }

            FeatureLayoutBuilder layoutBuilder =
                    (FeatureLayoutBuilder)
                    FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
            bl buildPartial = icon.getTemplate().newElementBuilder();
            {
                layoutBuilder.G();
                FeatureLayout build_instance = (FeatureLayout) layoutBuilder.b_3;
                if ( !build_instance.elements.a()) {
                    build_instance.elements =
                          bk.a(
                          build_instance.elements);
                }
                // Exactly one element, built from the main icon's template, is added to the
                // layout.
                build_instance.elements.add((FeatureLayoutElement) buildPartial.L());
            }
            {
              text.G();
              FeatureProto feature = (FeatureProto) text.b_3;
              feature.layout = (FeatureLayout) layoutBuilder.L();
              feature.bits |= 1;
            }
            {
              text.G();
              FeatureProto feature = (FeatureProto) text.b_3;
              feature.bits |= 64;
              // Every marker gets Integer.MAX_VALUE here, whatever markerData.getOrdinal() returns.
              feature.zIndex = Integer.MAX_VALUE;
            }
            {
              text.G();
              FeatureProto feature = (FeatureProto) text.b_3;
              feature.bits |= 32;
              feature.type = 1;
            }
            {
              bq labelPlacement = LabelExtensions.PLACEMENT_EXTENSION;
              LabelPlacementBuilder labelPlacementBuilder0 =
                      (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e,
                              null);
              {
                labelPlacementBuilder0.G();
                LabelPlacement build_instance = (LabelPlacement) labelPlacementBuilder0.b_3;
                build_instance.mode = 2;
                build_instance.payload = true;
              }
              {
                labelPlacementBuilder0.G();
                LabelPlacement build_instance = (LabelPlacement) labelPlacementBuilder0.b_3;
                build_instance.kind |= 16384;
                build_instance.hidden = true;
              }
              Object returnValue = (LabelPlacement) labelPlacementBuilder0.L();
              {
                // Sets the placement extension on the feature.
                bq extension = bk.a(labelPlacement);
                // Rejects an extension whose containing type does not match this feature builder.
                if (extension.a != text.a) {
                  throw new IllegalArgumentException("This extension is for a "
                      + "different message type.  Please make sure that you are not suppressing any "
                      + "generics type warnings.");
                }
                text.G();
                bd<bp> fields = text.a();
                bp descriptor = extension.c;
                // Enum-typed extensions are stored as their Integer value, all others as the
                // message itself.
                fields.a(descriptor,
                    descriptor.e.k == fv.ENUM ?
                        Integer.valueOf(((bv) returnValue).a())
                        : returnValue
                );
              }
            }
            {
              // Stored as the enum ordinal, so reordering the placement enum changes the stored
              // value.
              int placement = markerData.getDrawOrder().ordinal();
              text.G();
              FeatureProto feature = (FeatureProto) text.b_3;
              feature.bits |= 8192;
              feature.kind = placement;
            }
        }
          markerFeature = (FeatureProto) text.L();
          Polyline overlay = rendererChild.findOverlay(
                  (markerFeature),
                  RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
          // The listener is attached before registerOverlay, so the overlay is never registered
          // without one.
          overlay.addListener(
              new MarkerClickCallback(this, cameraPosition, markerData));
          rendererChild.addRecord(overlay);

        if (animate) {
            // A new animator per marker, since each keeps its own start time.
            overlay.setResolver(new BounceAnimator());
        }

        MarkerHolder marker =
                new MarkerHolder(this, overlay, icon, calloutIcon);

        synchronized (this) {
            markerMap.a(markerData, marker);
        }

        // Returned as MapOptions; removeMarker matches by identity, so callers must keep this
        // exact object.
        return marker;
    }

    @f.a.a_2
    public final synchronized LatLng2 getFirstMarkerPosition() {
        // Returns null when no marker is on the map.
        if (markerMap.p()) {
            return null;
        }
        // Picks the lowest zIndex; on ties the first in markerMap's iteration order wins.
        MapMarker marker = Collections.min(markerMap.r(),
                new ZIndexComparator());
        return marker.getPosition();
    }

    /**
     * A linear scan by identity; an unknown or already removed holder is ignored, so duplicates in
     * removeMarkers are harmless.
     */
    public synchronized final void removeMarker(MapOptions markerOpts) {
        Map.Entry<MapMarker, MarkerHolder> entry = null;
        for (Map.Entry<MapMarker, MarkerHolder> entryIter :
                markerMap.q()) {
            if (entryIter.getValue() == markerOpts) {
                entry = entryIter;
                break;
            }
        }
        if (entry != null) {
            MarkerHolder markerObj =
                    entry.getValue();

            // Remove the old item.
            LabelManager rendererChild = markerObj.owner.rendererProvider.get();
            rendererChild.hideRecord(markerObj.overlay);
            rendererChild.addRecord(markerObj.overlay);
            // Both icons are released once the overlay is taken off.
            markerObj.normalIcon.release();
            markerObj.selectedIcon.release();

            markerMap.c(entry.getKey(),
                    entry.getValue());
        }
    }

    public synchronized final void removeMarkers(
            Iterable<MapOptions> markers) {
        for (MapOptions staleMarker : markers) {
            removeMarker(staleMarker);
        }
    }

    public synchronized final void removeAllMarkers() {
        for (Map.Entry<MapMarker, MarkerHolder> entry
                : markerMap.q()) {

            MarkerHolder markerObj = entry.getValue();

            // Remove the old item.
            LabelManager rendererChild = markerObj.owner.rendererProvider.get();
            rendererChild.hideRecord(markerObj.overlay);
            rendererChild.addRecord(markerObj.overlay);
            markerObj.normalIcon.release();
            markerObj.selectedIcon.release();
        }

        markerMap.f();
    }

    /**
     * Gets the bounding rectangle of a marker.
     *
     * @param markerData Data for the marker, if {@code null} use a marker on the map,
     *        or the default marker if there is none.
     * @param bounds The object to store the computed marker bounds.
     * @return {@code bounds}.
     */
    public synchronized final Rect getMarkerBounds(
            @f.a.a_2 MapMarker markerData,
            Rect bounds) {
        if (markerData == null) {
            // With no marker given, the first key in markerMap is used, or MapMarker.DEFAULT when
            // the map is empty.
            markerData = markerMap.p() ? MapMarker.DEFAULT : markerMap.r().iterator().next();
        }
        Bitmap bitmap = getMarkerBitmap(markerData);
        int width = bitmap.getWidth();
        // Bounds are anchored at the bottom center. Example: a 31x40 bitmap gives left -15, top
        // -40, right 16, bottom 0.
        int left = -width / 2;
        bounds.set(left, -bitmap.getHeight(), left + width, 0);
        return bounds;
    }

    private final Bitmap getMarkerBitmap(MapMarker marker) {
        PinType type = marker.getPinType();
        Bitmap bitmap = marker.getIcon();
        // The custom icon is used only for CUSTOM_ICON with a non-null bitmap; otherwise the
        // drawable is chosen by pin type and zIndex.
        if (type != PinType.CUSTOM_ICON || bitmap == null) {
            int bitmapResId = zoomable.getZoomForType(type, marker.getOrdinal());
            bitmap = bitmapCache.get(bitmapResId);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, bitmapResId);
                // Each decoded resource is cached by its id, so later markers of the same kind
                // skip decoding.
                bitmapCache.put(bitmapResId, bitmap);
            }
        }
        return bitmap;
    }
}
