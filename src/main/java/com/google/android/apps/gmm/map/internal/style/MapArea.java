/*
 * Turns a route-segment proto into an immutable map area feature and later rebuilds its boundary
 * loops from the stored geometry. createFromProto reads the segment and its proto extensions to
 * produce a triangle mesh, ring-end and hole-start indices, attribute bits, a style entry,
 * optional indoor overlays, label names and zoom values, and then picks one of two private
 * constructors. fromProto and fromProtoTiled are thin entry points that differ only in where tile
 * data and style lookup come from and in the tiled flag. Once built, the getters only return
 * stored values, and getOutlines walks the mesh vertices using the two index arrays.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;
import com.google.android.apps.gmm.map.camera.LabelNames;
import com.google.android.apps.gmm.map.camera.LabelNamesBuilder;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.IntPointList;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.model.geometry.TileData;
import com.google.android.apps.gmm.map.model.geometry.TriangleMesh;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.proto.indoor.LevelIdListData;
import com.google.maps.route.RouteRequest;
import com.google.maps.rendering.RouteSegment;
import com.google.maps.proto.rendering.StyleReference;
import com.google.maps.proto.rendering.StyleReferenceExtensions;
import com.google.maps.rendering.TransitDetails;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.proto.records.CountRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and are set once by a private constructor, so the static factories are the
 * only way to create instances.
 */
public final class MapArea extends RoadPosition {

  private final float minZoom;
  private final float maxZoom;
  private final int zIndex;
  private final int renderFlags;
  public final LabelDrawMode displayMode;

  @f.a.a_2 private final FeatureId anchor;

  public final TriangleMesh triangles;
  /**
   * Vertex indices at which a ring closes, used by getOutlines; null when the segment is not
   * tolled, and then getOutlines returns an empty list.
   */
  private final int[] ringEnds;
  /**
   * Vertex indices at which a hole loop begins; null when the segment is not tolled, with the same
   * effect on getOutlines as a null ringEnds.
   */
  public final int[] holeStarts;

  public final StyleEntry styleParams;

  /**
   * Bit set built in createFromProto: 4 when the show-transit extension is present and true, and 8
   * when the place-info extension is present, so the value is 0, 4, 8 or 12.
   */
  public final int attributes;

  /**
   * True when the built label names carry a non-empty category.
   */
  public final boolean hasMetadata;

  /**
   * Null when the segment has no place-info extension or when its first level id does not parse.
   */
  @f.a.a_2 public final IndoorBuilding labelOverlay;

  /**
   * Null when the segment has no route-detail extension.
   */
  @f.a.a_2 public final IndoorLevelIdList iconOverlay;

  public final LabelNames myMapsMetadata;

  private MapArea(float minZoom, float maxZoom, int zIndex, int renderFlags,
      LabelDrawMode showGeometry, @f.a.a_2 FeatureId anchor, TriangleMesh triangles,
      int[] ringEnds, int[] holeStarts, MultiZoomStyleInfo multiZoomInfo, int zoom,
      StyleEntry styleParams, int attributes, @f.a.a_2 IndoorBuilding labelOverlay,
      @f.a.a_2 IndoorLevelIdList iconOverlay, LabelNames myMapsMetadata,
      boolean hasMetadata) {
    // The style is not passed here, so resolving it is left to the base class from the multi-zoom
    // info and zoom.
    super(multiZoomInfo, zoom);
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.zIndex = zIndex;
    this.renderFlags = renderFlags;
    this.displayMode = showGeometry;
    this.anchor = anchor;
    this.triangles = triangles;
    this.ringEnds = ringEnds;
    this.holeStarts = holeStarts;
    this.styleParams = styleParams;
    this.attributes = attributes;
    this.labelOverlay = labelOverlay;
    this.iconOverlay = iconOverlay;
    this.myMapsMetadata = myMapsMetadata;
    this.hasMetadata = hasMetadata;
  }

  private MapArea(float minZoom, float maxZoom, int zIndex, int renderFlags,
      LabelDrawMode showGeometry, @f.a.a_2 FeatureId anchor, TriangleMesh triangles,
      int[] ringEnds, int[] holeStarts, Style baseStyle, StyleEntry styleParams,
      MultiZoomStyleInfo multiZoomInfo, int zoom, int attributes,
      @f.a.a_2 IndoorBuilding labelOverlay, @f.a.a_2 IndoorLevelIdList iconOverlay,
      LabelNames myMapsMetadata, boolean hasMetadata) {
    // Receives a style that the factory has already resolved. Note that its parameter order
    // differs from the other constructor: styleParams comes after baseStyle and before
    // multiZoomInfo.
    super(baseStyle, multiZoomInfo, zoom);
    this.minZoom = minZoom;
    this.maxZoom = maxZoom;
    this.zIndex = zIndex;
    this.renderFlags = renderFlags;
    this.displayMode = showGeometry;
    this.anchor = anchor;
    this.triangles = triangles;
    this.ringEnds = ringEnds;
    this.holeStarts = holeStarts;
    this.styleParams = styleParams;
    this.attributes = attributes;
    this.labelOverlay = labelOverlay;
    this.iconOverlay = iconOverlay;
    this.myMapsMetadata = myMapsMetadata;
    this.hasMetadata = hasMetadata;
  }

  @Override
  public int getTileSize() {
    return 3;
  }

  @Override
  public int getLayerCount() {
    return 0;
  }

  @Override
  public float getStartOffset() {
    // Returns the minZoom value that createFromProto derives from the segment's warning count.
    return minZoom;
  }

  @Override
  public float getDefaultWidth() {
    // Returns the value passed as maxZoom, which createFromProto computes from the step count (30
    // when the count is zero).
    return maxZoom;
  }

  @Override
  public int getMinZoom() {
    // Returns the segment's startIndex, which the constructor stores as zIndex.
    return zIndex;
  }

  @Override
  public int getMaxZoom() {
    // Returns the sign-flipped endIndex that the constructor stores as renderFlags.
    return renderFlags;
  }

  @Override
  public int getSymbolCount(@f.a.a_2 StyleEntryTable styleTable) {
    // The inherited offset is only used when usesOffset is set; otherwise the style is resolved at
    // offset 0.
    int offset = usesOffset ? this.offset : 0;
    Style style = resolveAt(styleTable, offset);
    // Only the first entry of the resolved style's symbol count array is reported.
    return style.symbolCounts[0];
  }

  @Override
  @f.a.a_2
  public FeatureId getBaseTile() {
    // Returns the FeatureId that createFromProto builds from the transit route start and end
    // times; it is null when that extension or its start-time bit is missing.
    return anchor;
  }

  @Override
  public String toString() {
    StringBuilder sb =
      new StringBuilder("Area{").append(FeatureFormatter.format(this))
          .append("\n  num triangle vertices=");
    int length = triangles.vertices.length;
    // Each vertex takes two ints, so the count is half the array length. For example, 12 ints in
    // vertices give 6. When vertices is empty, the compactVertices array is counted instead.
    sb.append(length <= 0 ? triangles.compactVertices.length >> 1 : length >> 1)
        .append(", attributes=")
        .append(attributes)
        .append(", myMapsMetadata=")
        .append("MyMapsMetadata{layerBackendSpec=" + myMapsMetadata.layerBackendSpec
            + ", layerBackendFeatureId=" + myMapsMetadata.layerBackendFeatureId
            + ", geoAssetId=" + myMapsMetadata.category + "}");
    return sb.append("\n}").toString();
  }

  /**
   * Returns a list of line loops representing the boundary of the polygon; multiple loops may
   * result from the presence of holes.
   */
  public List<Polyline> getOutlines() {
    // Uses the instance's mesh and index arrays, so the result is rebuilt on every call and is
    // never cached.
    return getOutlines(triangles, ringEnds, holeStarts);
  }

  private static List<Polyline> getOutlines(TriangleMesh triangles, int[] ringEnds,
      int[] holeStarts) {
    List<Polyline> outlines = new ArrayList<Polyline>();
    // The vertex count is half the coordinate count. For example, 12 coordinates give 6 vertices,
    // and fewer than 2 vertices cannot form a loop.
    int lineSize = triangles.coordinateCount / 2;
    // require at least min poly (line-size = 2)
    if (lineSize < 2 || holeStarts == null || ringEnds == null) {
      return outlines;
    }
    // a sequence of vertices defining the current "outline" of the polygon
    IntPointList line = new IntPointList();
    // -1 acts as a sentinel that no loop index can match, so the array being used up ends hole or
    // ring handling.
    int nextHole = holeStarts.length > 0 ? holeStarts[0] : -1;
    int holeIndex = 0;
    int nextRingEnd = ringEnds.length > 0 ? ringEnds[0] : -1;
    int ringIndex = 0;
    // initial line loop start
    WorldPoint firstPoint = new WorldPoint(
      triangles.vertices[0], triangles.vertices[1], 0);
    // closing vertex of current line loop; reset when a hole starts
    WorldPoint closePoint = firstPoint;

    // handle first point
    if (nextRingEnd == 0) {
      // A ring end at index 0 means the first vertex is left out of the line and the first
      // ring-end entry is consumed, so the next one is read from index 1.
      nextRingEnd = (ringIndex + 1 < ringEnds.length) ? ringEnds[ringIndex + 1] : -1;
      ringIndex = 1;
    } else {
      line.add(firstPoint);
    }

    // iterate through remaining vertices
    for (int i = 1; i < lineSize; i++) {
      int x = triangles.vertices[i + i];
      int y = triangles.vertices[i + i + 1];
      WorldPoint toPoint = new WorldPoint(x, y, 0);
      // closePoint is cleared when a hole begins, so the first vertex after that becomes the point
      // the new loop returns to.
      if (closePoint == null) {
        closePoint = toPoint;
      }
      // The check uses i + 1, so the loop that precedes a hole is closed while its last vertex is
      // processed. Trace: 6 vertices, holeStarts = [4] and no ring ends give the outlines p0 p1 p2
      // p3 p0 and p4 p5 p4.
      if (nextHole == i + 1) {
        holeIndex++;
        // we are about to start a hole, so close out the current loop
        nextHole = (holeIndex < holeStarts.length) ? holeStarts[holeIndex] : -1;
        // add toPoint to join line loop
        line.add(toPoint);
        // If the same vertex also ends a ring, that ring-end entry is consumed and no closing
        // point is appended.
        if (nextRingEnd == i) {
          ringIndex++;
          nextRingEnd = (ringIndex < ringEnds.length) ? ringEnds[ringIndex] : -1;
        } else {
          line.add(closePoint);
        }
        // Loops with a single point are dropped rather than emitted as degenerate polylines.
        if (line.count > 1) {
          outlines.add(line.build());
        }
        line = new IntPointList();
        closePoint = null;
      } else if (nextRingEnd == i) {
        line.add(toPoint);
        ringIndex++;
        nextRingEnd = (ringIndex < ringEnds.length) ? ringEnds[ringIndex] : -1;
        if (line.count > 1) {
          outlines.add(line.build());
        }
        line = new IntPointList();
      } else {
        line.add(toPoint);
      }
    }
    // The trailing loop is closed back to its start only when no ring end is still pending.
    if (nextRingEnd == -1 && closePoint != null) {
      line.add(closePoint);
    }
    if (line.count > 1) {
      outlines.add(line.build());
    }

    return outlines;
  }

  public static MapArea fromProto(RouteSegment routeSegment, RoadTileInfo roadTileInfo) {
    // Untiled entry point: the segment held by roadTileInfo serves as the tile data and
    // roadTileInfo itself as the style lookup. With tiled false the style entry stays DEFAULT and
    // the mesh is created with its flag set to true.
    return createFromProto(routeSegment, roadTileInfo.segment, roadTileInfo, roadTileInfo, false);
  }

  public static MapArea fromProtoTiled(RouteSegment routeSegment, TileData tileData,
      ZoomStyleLookup styleLookup, RoadTileInfo roadTileInfo) {
    // Tiled entry point: the caller supplies the tile data and style lookup, and tiled true makes
    // createFromProto resolve a per-segment style entry.
    return createFromProto(routeSegment, tileData, styleLookup, roadTileInfo, true);
  }

  private static MapArea createFromProto(
      RouteSegment segment, TileData tileData, ZoomStyleLookup zoomStyleLookup,
      RoadTileInfo roadTileInfo, boolean tiled) {
    // A missing travel mode is replaced by the default instance, so later reads of its lists and
    // mesh data never see null.
    TransitDetails travelMode = segment.travelMode == null
        ? TransitDetails.DEFAULT_INSTANCE : segment.travelMode;
    TriangleMesh triangles;
    // One-way segments ignore their own geometry and use four vertices at the tile's bounding box
    // corners, in the order (minX,minY), (minX,maxY), (maxX,maxY), (maxX,minY).
    if (segment.isOneWay) {
      BoundingBox bbox = roadTileInfo.tile.getBoundingBox();
      int[] bboxTriangles = new int[8];

      bboxTriangles[(0 * 2)] = bbox.min.x;
      bboxTriangles[(0 * 2) + 1] = bbox.min.y;
      bboxTriangles[(1 * 2)] = bbox.min.x;
      bboxTriangles[(1 * 2) + 1] = bbox.max.y;
      bboxTriangles[(2 * 2)] = bbox.max.x;
      bboxTriangles[(2 * 2) + 1] = bbox.max.y;
      bboxTriangles[(3 * 2)] = bbox.max.x;
      bboxTriangles[(3 * 2) + 1] = bbox.min.y;

      triangles = TriangleMesh.create(bboxTriangles);
    } else {
      triangles = TriangleMesh.create(travelMode, tileData, !tiled);
    }

    int[] ringEnds = null;
    int[] holeStarts = null;
    // Ring ends and hole starts are only filled for tolled segments. An empty source list gives an
    // empty array, not null, so getOutlines can still run over such a segment.
    if (segment.isTolled) {
      int count = travelMode.shortName.size();
      ringEnds = count > 0 ? com.google.common.q.g_2.a(travelMode.shortName) : new int[0];
    }
    if (segment.isTolled) {
      int count = travelMode.lineName.size();
      holeStarts = count > 0 ? com.google.common.q.g_2.a(travelMode.lineName) : new int[0];
    }

    // Each extension lookup below follows the same steps: it throws IllegalArgumentException if
    // the extension is registered for a different message type, rejects repeated fields for the
    // presence check, tests presence in the segment's extension map, and then reads the value or
    // falls back to the extension default.
    com.google.ag.bq showTransitExtension = com.google.ag.bk.a(TransitExtensions.showTransit);
    if (showTransitExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.be showTransitDescriptor = showTransitExtension.c;
    if (showTransitDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    int attributes;
    if (segment.D.b.get(showTransitDescriptor) != null) {
      com.google.ag.bq showTransitValueExtension =
          com.google.ag.bk.a(TransitExtensions.showTransit);
      if (showTransitValueExtension.a
          != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bp showTransitValueDescriptor = showTransitValueExtension.c;
      Object showTransitValue = segment.D.b.get(showTransitValueDescriptor);
      if (showTransitValue instanceof com.google.ag.ci) {
        showTransitValue = com.google.ag.ci.a();
      }
      // bit 4 is set only when the show-transit extension is present and true
      if ((Boolean) (showTransitValue != null
          ? showTransitValueExtension.a(showTransitValue) : showTransitValueExtension.b)) {
        attributes = 4;
      } else {
        attributes = 0;
      }
    } else {
      attributes = 0;
    }
    // The tile's zoom level is the base from which the min zoom and width below are derived, and
    // it is also passed to the style build and the constructors.
    int maxZoom = roadTileInfo.tile.zoom;

    MultiZoomStyleInfoBuilder multiZoomBuilder = MultiZoomStyleInfo.builder();
    int presenceBits = segment.presenceBits;
    // Presence bits 0x100 and 0x80 tell whether the departure-time and congestion-index fields
    // were set; the raw values are passed along regardless.
    boolean hasDepartureTime = (presenceBits & 0x100) == 256;
    long departureTimeSec = segment.departureTimeSec;
    boolean hasCongestionIndex = (presenceBits & 0x80) == 128;
    int congestionIndex = segment.trafficCongestionIndex;
    com.google.ag.bq styleReferenceExtension =
        com.google.ag.bk.a(StyleReferenceExtensions.styleReference);
    if (styleReferenceExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.bp styleReferenceDescriptor = styleReferenceExtension.c;
    Object styleReferenceValue = segment.D.b.get(styleReferenceDescriptor);
    if (styleReferenceValue instanceof com.google.ag.ci) {
      styleReferenceValue = com.google.ag.ci.a();
    }
    // The style-reference extension value is read without a presence check, so when the extension
    // is absent its default instance is used.
    MultiZoomStyleInfo multiZoomInfo = multiZoomBuilder
        .setMultiZoomInfo(hasDepartureTime, departureTimeSec, hasCongestionIndex,
            congestionIndex,
            (StyleReference) (styleReferenceValue != null
                ? styleReferenceExtension.a(styleReferenceValue) : styleReferenceExtension.b))
        .build(zoomStyleLookup, maxZoom);
    StyleEntry styleParams = StyleEntry.DEFAULT;
    // Only tiled areas get a specific style entry. The explicit style id takes priority, then the
    // departure-time field when bit 0x100 is set, and otherwise the congestion index is used as a
    // position in the lookup.
    if (tiled) {
      com.google.ag.bq styleIdExtension =
          com.google.ag.bk.a(StyleReferenceExtensions.styleReference);
      if (styleIdExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.be styleIdDescriptor = styleIdExtension.c;
      if (styleIdDescriptor.d()) {
        throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
      }
      if (segment.D.b.get(styleIdDescriptor) != null) {
        com.google.ag.bq styleIdValueExtension =
            com.google.ag.bk.a(StyleReferenceExtensions.styleReference);
        if (styleIdValueExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        com.google.ag.bp styleIdValueDescriptor = styleIdValueExtension.c;
        Object styleIdValue = segment.D.b.get(styleIdValueDescriptor);
        if (styleIdValue instanceof com.google.ag.ci) {
          styleIdValue = com.google.ag.ci.a();
        }
        int styleId = ((StyleReference) (styleIdValue != null
            ? styleIdValueExtension.a(styleIdValue) : styleIdValueExtension.b)).styleId;
        styleParams = zoomStyleLookup.getStyleForId(styleId);
      } else if ((segment.presenceBits & 0x100) == 256) {
        styleParams = zoomStyleLookup.getStyleForId(segment.departureTimeSec);
      } else {
        styleParams = zoomStyleLookup.getStyleAtIndex(segment.trafficCongestionIndex);
      }
    }

    com.google.ag.bq placeInfoExtension = com.google.ag.bk.a(TransitExtensions.placeInfo);
    if (placeInfoExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.be placeInfoDescriptor = placeInfoExtension.c;
    if (placeInfoDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    IndoorBuilding labelOverlay;
    if (segment.D.b.get(placeInfoDescriptor) != null) {
      com.google.ag.bq placeInfoValueExtension = com.google.ag.bk.a(TransitExtensions.placeInfo);
      if (placeInfoValueExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bp placeInfoValueDescriptor = placeInfoValueExtension.c;
      Object placeInfoValue = segment.D.b.get(placeInfoValueDescriptor);
      if (placeInfoValue instanceof com.google.ag.ci) {
        placeInfoValue = com.google.ag.ci.a();
      }
      RouteRequest routeRequest = (RouteRequest) (placeInfoValue != null
          ? placeInfoValueExtension.a(placeInfoValue) : placeInfoValueExtension.b);
      // A level id that does not parse leaves labelOverlay null, but attribute bit 8 is still set
      // further down.
      FeatureId levelId =
          FeatureId.parseOrNull(routeRequest.firstLevelId);
      if (levelId != null) {
        int numGeofencePoints = routeRequest.relationshipPoints.size();
        eh levelsBuilder = en.a(numGeofencePoints);
        // Entries that IndoorLevel.fromProto returns as null are skipped, so the level list may be
        // shorter than the proto's point list.
        for (int i = 0; i < numGeofencePoints; i++) {
          IndoorLevel indoorLevel =
              IndoorLevel.fromProto(routeRequest.relationshipPoints.get(i));
          if (indoorLevel != null) {
            levelsBuilder.b(indoorLevel);
            if (!indoorLevel.points.contains(levelId)) {
              FeatureId newLevelId = indoorLevel.levelId.id;
            }
          }
        }
        en levels = (en) levelsBuilder.a();

        boolean makingManifest = routeRequest.hasMacaroon;
        int selectedLevelIndex = routeRequest.defaultLevelIndex;
        // An out-of-range default index falls back to 0, or to -1 when there are no points. For
        // example, index 5 with 3 points becomes 0.
        if (selectedLevelIndex < 0 || selectedLevelIndex >= numGeofencePoints) {
          selectedLevelIndex = numGeofencePoints == 0 ? -1 : 0;
        }
        ImmutableWorldPoint boundingBox;
        // Bit 8 marks a location as present. The E7 integers are scaled by 1e-7 to degrees, so a
        // latE7 of 375000000 becomes 37.5.
        if ((routeRequest.presenceBits & 8) == 8) {
          CountRecord location = routeRequest.location;
          int latE7 = (location == null ? CountRecord.DEFAULT_INSTANCE : location).latE7;
          CountRecord locationForLng = routeRequest.location;
          int lngE7 =
              (locationForLng == null ? CountRecord.DEFAULT_INSTANCE : locationForLng).lngE7;
          WorldPoint center = new WorldPoint();
          center.setLatLng(latE7 * 1e-07, lngE7 * 1e-07);
          boundingBox = new ImmutableWorldPoint(center);
        } else {
          boundingBox = null;
        }
        labelOverlay =
          new IndoorBuilding(
              levelId,
              levels,
              selectedLevelIndex,
              makingManifest,
              boundingBox);
        // In manifest mode the building built above is replaced. Its levels get an extra first
        // entry made from IndoorLevel.DEFAULT_ID and levelId, and the selected index becomes 0,
        // which points at that new entry.
        if (makingManifest) {
          levels = (en) ((eo) ((eo) en.a(levels.size() + 1)
              .b(new IndoorLevel(IndoorLevel.DEFAULT_ID,
                  en.a(levelId),
                  "\u2014", "\u2014"))).a(levels)).a();
          labelOverlay =
              new IndoorBuilding(
                  levelId,
                  levels,
                  0,
                  makingManifest,
                  boundingBox);
        }
      } else {
        String label = routeRequest.firstLevelId;
        labelOverlay = null;
      }
      attributes |= 8;
    } else {
      labelOverlay = null;
    }

    com.google.ag.bq routeDetailExtension = com.google.ag.bk.a(TransitExtensions.routeDetail);
    if (routeDetailExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.be routeDetailDescriptor = routeDetailExtension.c;
    if (routeDetailDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    IndoorLevelIdList iconOverlay;
    if (segment.D.b.get(routeDetailDescriptor) != null) {
      com.google.ag.bq routeDetailValueExtension =
          com.google.ag.bk.a(TransitExtensions.routeDetail);
      if (routeDetailValueExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bp routeDetailValueDescriptor = routeDetailValueExtension.c;
      Object routeDetailValue = segment.D.b.get(routeDetailValueDescriptor);
      if (routeDetailValue instanceof com.google.ag.ci) {
        routeDetailValue = com.google.ag.ci.a();
      }
      iconOverlay =
        IndoorLevelIdList.fromProto(
            (LevelIdListData) (routeDetailValue != null
                ? routeDetailValueExtension.a(routeDetailValue) : routeDetailValueExtension.b));
    } else {
      iconOverlay = null;
    }

    // A fresh builder is taken from the default LabelNames, so fields that are never set keep
    // their default values.
    LabelNamesBuilder labelNamesBuilder = (LabelNamesBuilder) (com.google.ag.bl)
        LabelNames.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    com.google.ag.bq transitRouteExtension = com.google.ag.bk.a(TransitExtensions.transitRoute);
    if (transitRouteExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.be transitRouteDescriptor = transitRouteExtension.c;
    if (transitRouteDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    FeatureId dynamicIcon;
    if (segment.D.b.get(transitRouteDescriptor) != null) {
      com.google.ag.bq transitRouteValueExtension =
          com.google.ag.bk.a(TransitExtensions.transitRoute);
      if (transitRouteValueExtension.a
          != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bp transitRouteValueDescriptor = transitRouteValueExtension.c;
      Object transitRouteValue = segment.D.b.get(transitRouteValueDescriptor);
      if (transitRouteValue instanceof com.google.ag.ci) {
        transitRouteValue = com.google.ag.ci.a();
      }
      TransitInfo transitInfo = (TransitInfo) (transitRouteValue != null
          ? transitRouteValueExtension.a(transitRouteValue) : transitRouteValueExtension.b);
      // Name, label and category are only copied when the agency is non-empty, and the category is
      // set from the agency.
      if (!transitInfo.agency.isEmpty()) {
        labelNamesBuilder.setName(transitInfo.lineName);
        labelNamesBuilder.setLabel(transitInfo.headsign);
        labelNamesBuilder.setCategory(transitInfo.agency);
      }
      int transitBits = transitInfo.presenceBits;
      // Bit 8 requires a start time. Bit 16 adds the end time, giving the two-argument FeatureId;
      // without bit 8 there is no anchor.
      if ((transitBits & 8) == 8) {
        dynamicIcon = ((transitBits & 16) == 16) ?
            new FeatureId(transitInfo.startTime, transitInfo.endTime)
          : new FeatureId(transitInfo.startTime);
      } else {
        dynamicIcon = null;
      }
    } else {
      dynamicIcon = null;
    }

    LabelNames labelNames = (LabelNames) (com.google.ag.bk) labelNamesBuilder.L();

    // The draw mode stays DEFAULT unless the label-mode extension is present on the segment.
    LabelDrawMode labelDrawMode = LabelDrawMode.DEFAULT;
    com.google.ag.bq labelModeExtension = com.google.ag.bk.a(LabelModeExtensions.labelMode);
    if (labelModeExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.be labelModeDescriptor = labelModeExtension.c;
    if (labelModeDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    if (segment.D.b.get(labelModeDescriptor) != null) {
      com.google.ag.bq labelModeValueExtension =
          com.google.ag.bk.a(LabelModeExtensions.labelMode);
      if (labelModeValueExtension.a != (com.google.ag.bk) segment.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bp labelModeValueDescriptor = labelModeValueExtension.c;
      Object labelModeValue = segment.D.b.get(labelModeValueDescriptor);
      if (labelModeValue instanceof com.google.ag.ci) {
        labelModeValue = com.google.ag.ci.a();
      }
      labelDrawMode = (LabelDrawMode) (labelModeValue != null
          ? labelModeValueExtension.a(labelModeValue) : labelModeValueExtension.b);
    }
    // XOR with 0x80000000 flips only the sign bit. For example, 0x80000005 becomes 5 and 5 becomes
    // a negative value.
    int endIndex = segment.endIndex ^ 0x80000000;
    int startOffset = segment.warningCount;
    // A zero warning count gives maxZoom - 4, clamped at 0 (zoom 14 gives 10, zoom 2 gives 0).
    // Otherwise the count is added in eighths of a zoom level, so zoom 14 with a count of 12 gives
    // 15.5.
    float minZoom = (startOffset == 0) ? Math.max(0, maxZoom - 4) :
        (float) maxZoom + ((float) startOffset) / 8;
    int tolerance = segment.stepCount;
    // The step count also works in eighths: zoom 14 with a count of 4 gives 14.5, and a count of 0
    // falls back to 30.
    float width = (tolerance != 0) ? ((float) maxZoom) + ((float) tolerance) / 8 : 30;

    boolean hasMetadata = !labelNames.category.isEmpty();

    // When the multi-zoom info has no style id (-1) and a zero zoom grade, the base style is
    // resolved now and passed up through the second constructor; otherwise resolution is left to
    // the base class.
    if (multiZoomInfo.multiZoomStyleId == -1 && multiZoomInfo.zoomGrade == 0) {
      Style baseStyle = multiZoomInfo.resolveStyle(roadTileInfo, maxZoom);
      return new MapArea(minZoom, width, segment.startIndex, endIndex,
          labelDrawMode, dynamicIcon, triangles, ringEnds, holeStarts, baseStyle, styleParams,
          multiZoomInfo, maxZoom, attributes, labelOverlay, iconOverlay, labelNames, hasMetadata);
    } else {
      return new MapArea(minZoom, width, segment.startIndex, endIndex,
          labelDrawMode, dynamicIcon, triangles, ringEnds, holeStarts, multiZoomInfo, maxZoom,
          styleParams, attributes, labelOverlay, iconOverlay, labelNames, hasMetadata);
    }
  }
}
