/*
 * Turns one PathRequest into road render states and appends them to a list the caller owns.
 * addRoads and addRoadsForTile both lead into buildRoads. It reads the request's geometry, zoom
 * range, style references, label text and transit extensions. It then emits either one RoadSegment
 * per polyline or a single segment spanning all polylines, depending on whether the request
 * carries zoom-switching style data. Each segment later reports its style through getRoadAt, and
 * the static isRoadVisible and isRoadHidden helpers filter segments against a Style.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.camera.LabelNames;
import com.google.android.apps.gmm.map.camera.LabelNamesBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.model.geometry.RoadGeometry;
import com.google.common.c.en;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.PathRequest;
import com.google.maps.paths.proto.RoadEndType;
import com.google.maps.rendering.RouteUtils;
import com.google.maps.rendering.TextBlock;
import com.google.maps.paths.proto.TextBlockFlags;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;

import java.util.ArrayList;
import java.util.List;

public final class RoadSegment extends RenderState {
    /**
     * Style entry chosen in buildRoads, which is StyleEntry.EMPTY on the multi-zoom paths;
     * getRoadAt returns it unless multi-zoom styling overrides it.
     */
    public final StyleEntry roadRef;
    /**
     * Road-end type minus one; when a road is split per polyline, only the first and last
     * polylines get the request's start and end types, and every inner end gets INTERIOR.
     */
    public final int startNode;
    public final int endNode;
    /**
     * RouteUtils segment type minus one, with DEFAULT substituted when forNumber yields zero.
     */
    public final int segmentCount;
    public final LabelNames labelNames;
    /**
     * Receives whether the request has a transit-step extension.
     */
    public final boolean isReversed;
    /**
     * Per-polyline segments take these from their single polyline and leave segmentIds null;
     * switching segments take the road geometry's ids at the request's x,y.
     */
    public final int[] nodeIds;
    public final int[] segmentIds;
    @f.a.a_2
    private final String roadName;
    public int maxZoom;
    public int minZoom;

    /**
     * Uses the StyleEntry's default style when zoomLevel is -1, otherwise its style at that level,
     * and passes it to RenderState with the zoom range, repeat values, polylines and flags.
     */
    private RoadSegment(int featureIndex, float minZoom2, float maxZoom2, int repeatInt, int repeatFrac, Polyline[] segments, int[] nodeIds2, int[] segmentIds2, @f.a.a_2 String roadName2, StyleEntry roadRef2, int flags, int startNode2, int endNode2, int segmentCount2, LabelNames labelNames2, boolean isReversed2, int zoomLevel) {
        super(zoomLevel == -1 ? roadRef2.getDefault() : roadRef2.getStyle(zoomLevel), minZoom2, maxZoom2, repeatInt, repeatFrac, segments, flags);
        this.roadName = roadName2;
        this.roadRef = roadRef2;
        this.startNode = startNode2;
        this.endNode = endNode2;
        this.segmentCount = segmentCount2;
        this.labelNames = labelNames2;
        this.isReversed = isReversed2;
        this.nodeIds = nodeIds2;
        this.segmentIds = segmentIds2;
    }

    /**
     * Passes MultiZoomStyleInfo and the zoom level to RenderState instead of a style taken from a
     * StyleEntry.
     */
    private RoadSegment(int featureIndex, float minZoom2, float maxZoom2, int repeatInt, int repeatFrac, Polyline[] segments, int[] nodeIds2, int[] segmentIds2, @f.a.a_2 String roadName2, StyleEntry roadRef2, MultiZoomStyleInfo stylingInfo, int flags, int startNode2, int endNode2, int segmentCount2, LabelNames labelNames2, boolean isReversed2, int zoomLevel) {
        super(stylingInfo, zoomLevel, minZoom2, maxZoom2, repeatInt, repeatFrac, segments, flags);
        this.roadName = roadName2;
        this.roadRef = roadRef2;
        this.startNode = startNode2;
        this.endNode = endNode2;
        this.segmentCount = segmentCount2;
        this.labelNames = labelNames2;
        this.isReversed = isReversed2;
        this.nodeIds = nodeIds2;
        this.segmentIds = segmentIds2;
    }

    /**
     * Takes node ids from segments[0], so segments must hold at least one polyline; buildRoads
     * always passes exactly one here.
     */
    private RoadSegment(int featureIndex, float minZoom2, float maxZoom2, int repeatInt, int repeatFrac, Polyline[] segments, @f.a.a_2 String roadName2, StyleEntry roadRef2, int textSize, int flags, int startNode2, int endNode2, int segmentCount2, boolean isRoad2, LabelNames labelNames2, boolean isReversed2, int zoomLevel) {
        this(featureIndex, minZoom2, maxZoom2, repeatInt, repeatFrac, segments, segments[0].nodeIds, null, roadName2, roadRef2, flags, startNode2, endNode2, segmentCount2, labelNames2, isReversed2, zoomLevel);
    }

    private RoadSegment(int featureIndex, float minZoom2, float maxZoom2, int repeatInt, int repeatFrac, Polyline[] segments, @f.a.a_2 String roadName2, StyleEntry roadRef2, MultiZoomStyleInfo stylingInfo, int textSize, int flags, int startNode2, int endNode2, int segmentCount2, boolean isRoad2, LabelNames labelNames2, boolean isReversed2, int zoomLevel) {
        this(featureIndex, minZoom2, maxZoom2, repeatInt, repeatFrac, segments, segments[0].nodeIds, null, roadName2, roadRef2, stylingInfo, flags, startNode2, endNode2, segmentCount2, labelNames2, isReversed2, zoomLevel);
    }

    /**
     * Passes info both as style lookup and as tile info with checkIndex false, so the zoom level
     * comes from info.styleKey.level and per-polyline styles become MultiZoomStyleInfo values
     * rather than loaded entries.
     */
    public static void addRoads(PathRequest path, int featureIndex, RoadTileInfo info, List<StyleProvider> result) {
        buildRoads(path, featureIndex, info.geometry, info, info, false, result);
    }

    /**
     * With no tile info the zoom level is 0, so a default minZoom is max(0, -4) = 0; checkIndex
     * true lets the styleId extension and the id bit select a StyleEntry.
     */
    public static void addRoadsForTile(PathRequest path, RoadGeometry roadGeometry, ZoomStyleLookup styleLookup, List<StyleProvider> result) {
        buildRoads(path, -1, roadGeometry, styleLookup, null, true, result);
    }

    private static void buildRoads(PathRequest path, int featureIndex, RoadGeometry roadGeometry, ZoomStyleLookup styleLookup, @f.a.a_2 RoadTileInfo info, boolean checkIndex, List<StyleProvider> result) {
        PathRequest pathRequest = path;
        int[] nodeIds2 = roadGeometry.getNodeIds(pathRequest.x, pathRequest.y);
        int[] segmentIds2 = com.google.common.q.g_2.a(pathRequest.zoom);
        Polyline[] geometry = roadGeometry.getPolylines(pathRequest.x, pathRequest.y, pathRequest.zoom);
        int zoomStyleLevel = info == null ? 0 : info.styleKey.level;
        // Eighths count up from the style level: level 10 with minZoomEighths 12 gives 11.5; a
        // zero field means the level minus four, clamped at 0 (level 10 gives 6, level 2 gives 0).
        float minZoom2 = pathRequest.minZoomEighths == 0 ? (float) Math.max(0, zoomStyleLevel - 4) : ((float) zoomStyleLevel) + (((float) pathRequest.minZoomEighths) / 8.0f);
        // Zero means the upper bound 30; level 10 with 20 eighths gives 12.5.
        float maxZoom2 = pathRequest.maxZoomEighths == 0 ? 30.0f : ((float) zoomStyleLevel) + (((float) pathRequest.maxZoomEighths) / 8.0f);
        StyleEntry styleRef = null;
        // Precedence is the styleId extension (tile path only), then presence bit 256 on either
        // path, then bit 512 (tile path only); the first match wins.
        if (checkIndex && hasExtension(pathRequest, com.google.ag.bk.a(FeatureExtensionKey.styleId))) {
            styleRef = styleLookup.getStyleForId(((FeatureExtension) getExtension(pathRequest, com.google.ag.bk.a(FeatureExtensionKey.styleId))).styleId);
        } else if ((pathRequest.presenceBits & 256) == 256) {
            styleRef = styleLookup.getStyleAtIndex(pathRequest.multiZoomStyleIndex);
        } else if (checkIndex && (pathRequest.presenceBits & 512) == 512) {
            styleRef = styleLookup.getStyleForId(pathRequest.multiZoomStyleId);
        }
        // Either presence bit turns switching on even when no styleRef was found, which leads to
        // the single-segment multi-zoom branch below.
        boolean hasSwitching = (pathRequest.presenceBits & 512) == 512 || (pathRequest.presenceBits & 256) == 256 || styleRef != null;
        MultiZoomStyleInfoBuilder styleInfoBuilder = MultiZoomStyleInfo.builder().setMultiZoomInfo((pathRequest.presenceBits & 512) == 512, pathRequest.multiZoomStyleId, (pathRequest.presenceBits & 256) == 256, pathRequest.multiZoomStyleIndex, (FeatureExtension) getExtension(pathRequest, com.google.ag.bk.a(FeatureExtensionKey.styleId)));
        // These start empty and are replaced by new ArrayLists only when ids exist; checkIndex
        // decides which one of the two gets filled.
        List<StyleEntry> styleEntries = en.c();
        List<MultiZoomStyleInfo> styleInfo = en.c();
        int multiZoomCount = pathRequest.multiZoomStyleIds.size();
        if (multiZoomCount > 0) {
            styleEntries = new ArrayList<>();
            styleInfo = new ArrayList<>();
            for (int i = 0; i < multiZoomCount; i++) {
                if (checkIndex) {
                    styleEntries.add(styleLookup.getStyleAtIndex((int) pathRequest.multiZoomStyleIds.b(i)));
                } else {
                    MultiZoomStyleInfoBuilder builder = MultiZoomStyleInfo.builder();
                    builder.multiZoomStyleId = pathRequest.multiZoomStyleIds.b(i);
                    styleInfo.add(builder.build(styleLookup, zoomStyleLevel));
                }
            }
        }
        // Built on both paths but only read when switching is on and no styleRef was found.
        MultiZoomStyleInfo multiZoomInfo = styleInfoBuilder.build(styleLookup, zoomStyleLevel);
        String roadName = null;
        boolean isRoad = false;
        int textSize = 0;
        int roadFlags = 0;
        // An alert-info extension supplies the label text, its size and flags and sets isRoad;
        // without it the name stays null and the flags 0.
        if (hasExtension(pathRequest, com.google.ag.bk.a(TransitExtensions.alertInfo))) {
            TextBlock textBlock = (TextBlock) getExtension(pathRequest, com.google.ag.bk.a(TransitExtensions.alertInfo));
            isRoad = true;
            roadName = textBlock.text;
            textSize = textBlock.size;
            // Remaps the text block's flag bits into render flags: FLAG_8 maps to 16 and FLAG_16,
            // FLAG_32 and FLAG_64 to 512, 1024 and 2048; e.g. FLAG_1 plus FLAG_32 gives 1 | 1024 =
            // 1025.
            roadFlags = ((textBlock.code & TextBlockFlags.FLAG_1) != 0 ? 1 : 0) | ((textBlock.code & TextBlockFlags.FLAG_2) != 0 ? 2 : 0) | ((textBlock.code & TextBlockFlags.FLAG_4) != 0 ? 4 : 0) | ((textBlock.code & TextBlockFlags.FLAG_8) != 0 ? 16 : 0) | ((textBlock.code & TextBlockFlags.FLAG_16) != 0 ? 512 : 0) | ((textBlock.code & TextBlockFlags.FLAG_32) != 0 ? 1024 : 0) | ((textBlock.code & TextBlockFlags.FLAG_64) != 0 ? 2048 : 0);
        }
        LabelNamesBuilder labelNamesBuilder = (LabelNamesBuilder) LabelNames.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        if (hasExtension(pathRequest, com.google.ag.bk.a(TransitExtensions.transitStep))) {
            TransitInfo transitInfo = (TransitInfo) getExtension(pathRequest, com.google.ag.bk.a(TransitExtensions.transitStep));
            // Transit labels are set only when the agency is non-empty; otherwise names keeps the
            // default instance's values, whose category isRoadVisible reads.
            if (!transitInfo.agency.isEmpty()) {
                labelNamesBuilder.setName(transitInfo.lineName).setLabel(transitInfo.headsign).setCategory(transitInfo.agency);
            }
        }
        LabelNames names = (LabelNames) labelNamesBuilder.L();
        boolean hasTransitStep = hasExtension(pathRequest, com.google.ag.bk.a(TransitExtensions.transitStep));
        // Flips the sign bit: repeatY 5 gives -2147483643 and 0 gives Integer.MIN_VALUE.
        int repeatFrac = pathRequest.repeatY ^ Integer.MIN_VALUE;
        int dataLength = checkIndex ? styleEntries.size() : styleInfo.size();
        // Without zoom switching, every polyline needs its own style entry.
        if (!hasSwitching && (dataLength != geometry.length || geometry.length == 0)) {
            // Nothing is appended here; e.g. three polylines with two style ids produce no
            // segments.
            return;
        }
        // With switching, one segment covers all polylines; otherwise there is one per polyline,
        // and here dataLength equals geometry.length.
        int styleCount = hasSwitching ? 1 : dataLength;
        int countLastIndex = styleCount - 1;
        if (!hasSwitching) {
            int i2 = 0;
            // For three polylines, index 0 carries the request's start type, index 2 its end type,
            // and every other end is INTERIOR; a single polyline gets both. A zero from forNumber
            // becomes DEFAULT_END before one is subtracted.
            while (i2 < styleCount) {
                if (checkIndex) {
                    RoadSegment rs = new RoadSegment(featureIndex, minZoom2, maxZoom2, pathRequest.repeatX, repeatFrac, new Polyline[]{geometry[i2]}, roadName, styleEntries.get(i2), textSize, roadFlags, (i2 == 0 ? (RoadEndType.forNumber(pathRequest.startNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.startNodeType)) : RoadEndType.INTERIOR) - 1, (i2 == countLastIndex ? (RoadEndType.forNumber(pathRequest.endNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.endNodeType)) : RoadEndType.INTERIOR) - 1, (RouteUtils.forNumber(pathRequest.segmentType) == 0 ? RouteUtils.DEFAULT : RouteUtils.forNumber(pathRequest.segmentType)) - 1, isRoad, names, hasTransitStep, zoomStyleLevel);
                    // Entries are loaded only on the paths that style a segment by a StyleEntry;
                    // the EMPTY-entry paths skip load.
                    rs.roadRef.load();
                    result.add(rs);
                } else {
                    // Non-tile path: the entry is EMPTY, and styling comes from the
                    // MultiZoomStyleInfo at the same index as the polyline.
                    result.add(new RoadSegment(featureIndex, minZoom2, maxZoom2, pathRequest.repeatX, repeatFrac, new Polyline[]{geometry[i2]}, roadName, StyleEntry.EMPTY, styleInfo.get(i2), textSize, roadFlags, (i2 == 0 ? (RoadEndType.forNumber(pathRequest.startNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.startNodeType)) : RoadEndType.INTERIOR) - 1, (i2 == countLastIndex ? (RoadEndType.forNumber(pathRequest.endNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.endNodeType)) : RoadEndType.INTERIOR) - 1, (RouteUtils.forNumber(pathRequest.segmentType) == 0 ? RouteUtils.DEFAULT : RouteUtils.forNumber(pathRequest.segmentType)) - 1, isRoad, names, hasTransitStep, zoomStyleLevel));
                }
                i2++;
            }
        } else if (styleRef == null) {
            // Switching without a resolved entry: the segment takes its style from multiZoomInfo
            // and spans every polyline with the tile's node and segment ids.
            result.add(new RoadSegment(featureIndex, minZoom2, maxZoom2, pathRequest.repeatX, repeatFrac, geometry, nodeIds2, segmentIds2, roadName, StyleEntry.EMPTY, multiZoomInfo, roadFlags, (RoadEndType.forNumber(pathRequest.startNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.startNodeType)) - 1, (RoadEndType.forNumber(pathRequest.endNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.endNodeType)) - 1, (RouteUtils.forNumber(pathRequest.segmentType) == 0 ? RouteUtils.DEFAULT : RouteUtils.forNumber(pathRequest.segmentType)) - 1, names, hasTransitStep, zoomStyleLevel));
        } else {
            // Switching with a resolved entry: the segment is styled by styleRef's default style
            // or its style at the level.
            RoadSegment rs = new RoadSegment(featureIndex, minZoom2, maxZoom2, pathRequest.repeatX, repeatFrac, geometry, nodeIds2, segmentIds2, roadName, styleRef, roadFlags, (RoadEndType.forNumber(pathRequest.startNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.startNodeType)) - 1, (RoadEndType.forNumber(pathRequest.endNodeType) == 0 ? RoadEndType.DEFAULT_END : RoadEndType.forNumber(pathRequest.endNodeType)) - 1, (RouteUtils.forNumber(pathRequest.segmentType) == 0 ? RouteUtils.DEFAULT : RouteUtils.forNumber(pathRequest.segmentType)) - 1, names, hasTransitStep, zoomStyleLevel);
            rs.roadRef.load();
            result.add(rs);
        }
    }

    /** Whether the path carries a value for the given non-repeated extension. */
    private static boolean hasExtension(PathRequest pathRequest, com.google.ag.bq extension) {
        // An extension registered for another message type throws instead of reading an unrelated
        // field.
        if (extension.a != (com.google.ag.bk) pathRequest.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        com.google.ag.be descriptor = extension.c;
        // Repeated extensions are rejected; presence is then a non-null entry in the path's
        // extension map.
        if (descriptor.d()) {
            throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
        }
        return pathRequest.D.b.get(descriptor) != null;
    }

    /** Reads the given extension from the path, falling back to the extension's default value. */
    private static Object getExtension(PathRequest pathRequest, com.google.ag.bq extension) {
        if (extension.a != (com.google.ag.bk) pathRequest.a(com.google.ag.br.b, null)) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        com.google.ag.bd<com.google.ag.bp> fields = pathRequest.D;
        com.google.ag.bp descriptor = extension.c;
        Object value = fields.b.get(descriptor);
        if (value instanceof com.google.ag.ci) {
            value = com.google.ag.ci.a();
        }
        return value != null ? extension.a(value) : extension.b;
    }

    @Override
    public final String toString() {
        String name = com.google.common.a.bf.b(this.roadName);
        StringBuilder sb = new StringBuilder(name.length() + 10);
        sb.append("Road{");
        // A name that converts to an empty string prints as Road{}.
        if (name.length() > 0) {
            sb.append("name = ");
            sb.append(name);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Overrides roadRef only when usesOffset is set, a table is given and the inherited styling
     * info names an id or an index or has a non-zero zoomGrade.
     */
    public final StyleEntry getRoadAt(@f.a.a_2 StyleEntryTable entries) {
        if (this.usesOffset && entries != null) {
            MultiZoomStyleInfo styleInfo = this.stylingInfo;
            if (styleInfo.multiZoomStyleId != -1 || styleInfo.multiZoomStyleIndex != -1 || styleInfo.zoomGrade != 0) {
                return styleInfo.resolveZoomStyle(entries);
            }
        }
        return this.roadRef;
    }

    public static boolean isRoadVisible(StyleProvider provider, Style style) {
        // The cast runs only after getTileSize() returned 2, the value RoadSegment reports. A
        // style with no line strokes is never visible, and one with a stroke width also needs a
        // non-empty label category.
        return provider.getTileSize() == 2 && style.lineStrokes.length != 0 && (!style.hasLineStrokeWidth() || !((RoadSegment) provider).labelNames.category.isEmpty());
    }

    public static boolean isRoadHidden(StyleProvider provider, Style default_) {
        // Providers whose tile size is not 2 are never reported hidden.
        return provider.getTileSize() == 2 ? !isRoadVisible(provider, default_) : false;
    }

    @Override
    @f.a.a_2
    public final FeatureId getBaseTile() {
        return null;
    }

    @Override
    public final int getTileSize() {
        // This value is the tag that isRoadVisible and isRoadHidden test before they cast to
        // RoadSegment.
        return 2;
    }

    @Override
    public final int getLayerCount() {
        return 0;
    }
}
