/*
 * Turns one tile's run of styled map areas into GPU vertex batches for fills, outline strokes and
 * indoor-level shadows, and also builds the vertex array for a single client-drawn area. build
 * walks a shared feature cursor while consecutive areas stay batchable, and queues separate
 * outline commands for areas that need them. It then packs each area's points relative to the tile
 * origin into pooled int buffers and copies them into cached resource handles owned by new
 * AreaRenderable nodes. Those nodes go into the caller's node list, start disabled and, when a
 * fade task is given, are registered with it and raised to its elevation.
 */
package com.google.android.apps.gmm.map.area;

import android.opengl.Matrix;

import com.google.android.apps.gmm.map.base.data.bounds.CornerPair;
import com.google.android.apps.gmm.map.base.data.bounds.CornerPairs;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.base.geometry.TriangleMesh;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.filters.IndoorLevelFilter;
import com.google.android.apps.gmm.map.filters.MetadataFilter;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;
import com.google.android.apps.gmm.map.focus.OverlayFadeTask;
import com.google.android.apps.gmm.map.internal.style.FeatureCursor;
import com.google.android.apps.gmm.map.internal.style.IconStyleSelector;
import com.google.android.apps.gmm.map.internal.style.LabelSpec;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.internal.style.StrokeStyle;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleBuilder;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.map.internal.style.StyleProvider;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.ZoomStyle;
import com.google.android.apps.gmm.map.internal.vector.gl.WrapMath;
import com.google.android.apps.gmm.map.overlay.AreaRenderable;
import com.google.android.apps.gmm.map.renderable.FeatureListProvider;
import com.google.android.apps.gmm.map.renderable.StyleAnimation;
import com.google.android.apps.gmm.map.overlay.TransformedRenderable;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.DepthWriteState;
import com.google.android.apps.gmm.renderer.DrawOrder;
import com.google.android.apps.gmm.renderer.FrameRequest;
import com.google.android.apps.gmm.renderer.RenderEntity;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.renderer.RenderNode;
import com.google.android.apps.gmm.renderer.RenderState;
import com.google.android.apps.gmm.renderer.ResourceHandle;
import com.google.android.apps.gmm.renderer.Transform;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.IntArrayList;
import com.google.android.apps.gmm.shared.util.StylePacking;
import com.google.common.base.Objects;
import com.google.common.primitives.Floats;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Holds the features that style animations watch plus the total element count reported to the
 * renderer; instances are created only through build.
 */
public class AreaBatch implements AreaSource {

  // mutable state
  private final List<MapArea> depthFeatures = new ArrayList();
  /**
   * depthFeatures holds the on-level, non-hidden areas with triangles that drive the depth pass
   * animation; fillFeatures holds every style-animated area that drives the fill animation.
   */
  private final List<MapArea> fillFeatures = new ArrayList();
  /**
   * getCount returns this value as build leaves it after creating the fill, stroke and level
   * arrays.
   */
  private int elementCount; // element count of the built vertex data

  /**
   * Static and shared by every caller, so each push and pop synchronizes on the deque itself.
   */
  private static final ArrayDeque<IntArrayList> sBufferPool = new ArrayDeque();

  /**
   * Reuses a pooled buffer when one is free; otherwise allocates one with an initial capacity of
   * 1024 ints.
   */
  private static IntArrayList obtainBuffer() {
    synchronized (sBufferPool) {
      return sBufferPool.size() == 0 ? new IntArrayList(1024) : sBufferPool.pop();
    }
  }

  /**
   * Consumes areas from featureCursor until one cannot join the batch, leaving the cursor on that
   * feature for the next call. Returns a batch whose renderables were appended to tmpAltitudeNodes
   * rather than held by the batch. All three pooled buffers are obtained before use and handed
   * back at the end only when small.
   */
  public static AreaBatch build(@Nullable StyleEntryTable styleTable, TileCoord tileCoord,
      AreaContext areaContext, FeatureCursor featureCursor, RenderQueue renderQueue,
      OverlayFadeTask fadeTask, Bounded shadow, RenderState state, StateCache stateCache,
      EventBus eventBus, List<RenderNode> tmpAltitudeNodes) {

    // gather the MapAreas for this tileCoord and style group
    BoundingBox box = tileCoord.computeBox();
    List<MapArea> areas = new ArrayList();
    Map<Style, Style> localCopies = new HashMap();
    // firstFeature anchors the style group, level flag and metadata that every later area is
    // compared against; shouldBatch and batchByLevel become true on the first area and never
    // change after that.
    StyleProvider firstFeature = null;
    boolean shouldBatch = false;
    boolean batchByLevel = false;
    boolean firstOnLevel = false;
    // The cursor is advanced only after an area is accepted, so a break leaves the rejected
    // feature current for the caller.
    while (featureCursor.hasNext()) {
      StyleProvider feature = featureCursor.current();
      // Any non-area feature ends the batch at once.
      if (!(feature instanceof MapArea)) {
        break;
      }
      MapArea area = (MapArea) feature;
      Style style = Style.DEFAULT;
      // Attribute bit 4 marks an area that sits on an indoor level; the same bit later selects
      // level-shadow output and depth tracking.
      boolean onLevel = (area.attributes & 4) != 0;
      if (firstFeature == null) {
        firstOnLevel = onLevel;
        batchByLevel = true;
        shouldBatch = true;
        firstFeature = feature;
      } else if (!AreaMath.sameStyleGroup(firstFeature, feature, styleTable)
          && (!shouldBatch || !batchByLevel || onLevel != firstOnLevel)
          || !Objects.equal(area.myMapsMetadata, ((MapArea) firstFeature).myMapsMetadata)) {
        // Reached when the style group differs and the level flag also differs from the first
        // area, or whenever the metadata differs. For example, an area from another style group on
        // the same level still joins.
        break;
      }
      areas.add(area);
      Style areaStyle = IconStyleSelector.selectStyle(tileCoord, area);
      // Outline commands are queued only for areas that have hole starts. Every accepted area
      // still goes on to vertex generation.
      if (area.holeStarts != null) {
        List<Polyline> outlines = area.getOutlines();
        // Without a selected style that has positive stroke width, the area's own style is
        // resolved: its style index when it has one, otherwise index 0.
        if (areaStyle == null || !(areaStyle.maxStrokeWidth() > 0.0f)) {
          Style first = area.resolveStyle(null,
              area.hasStyleIndex ? area.styleIndex : 0);
          // Multi-zoom areas, and styles whose zoom check rejects the area stroke layer, get a
          // zoom-style render command. Other areas get an area command only when isFlatLayer
          // returns false.
          if (area.hasMultiZoomStyle() || !Zoom.supports(first, StrokeLayers.AREA)) {
            FeatureId featureId = area.getFeatureId();
            int tileZoom = tileCoord.zoom;
            if (area.triangles.getTriangleCount() != 0 && area.holeStarts != null) {
              IndoorLevelIdList indoorLevelIds = area.iconOverlay;
              List<Polyline> polys = area.getOutlines();
              if (!polys.isEmpty()) {
                ZoomStyle alphaPlusSign;
                // Multi-zoom areas pass their multi-zoom info and the tile zoom. Single-style
                // areas pass a style resolved at the tile zoom instead.
                if (area.hasMultiZoomStyle()) {
                  alphaPlusSign = new ZoomStyle(0, area.getStartOffset(),
                      area.getDefaultWidth(), area.getMinZoom(),
                      area.getMaxZoom(), featureId,
                      (Polyline[]) polys.toArray(new Polyline[polys.size()]),
                      new LabelSpec[0], area.multiZoomStyleInfo,
                      tileZoom, 0, indoorLevelIds);
                } else {
                  alphaPlusSign = new ZoomStyle(0, area.getStartOffset(),
                      area.getDefaultWidth(), area.getMinZoom(),
                      area.getMaxZoom(), featureId,
                      (Polyline[]) polys.toArray(new Polyline[polys.size()]),
                      new LabelSpec[0], area.resolveStyle(null, tileZoom), 0,
                      indoorLevelIds);
                }
                renderQueue.commands.add(new RenderCommand(alphaPlusSign, 1));
              }
            }
          } else if (!isFlatLayer(first, StrokeLayers.AREA)) {
            // style is still Style.DEFAULT here, since nothing in the loop reassigns it.
            addAreaCommand(renderQueue, area, outlines, area.getFeatureId(), style);
          }
        } else {
          // Selected styles with stroke width are drawn only when the tile carries an indoor level
          // id, whose point is used as the feature id.
          IndoorLevelId indoorLevelId = tileCoord.bounds;
          if (indoorLevelId != null) {
            // localCopies caches one z-plane copy per source style, so areas sharing a style in
            // this batch share a single derived Style.
            Style volumetricStyle = localCopies.get(areaStyle);
            if (volumetricStyle == null) {
              volumetricStyle = Style.withUniformZPlanes(areaStyle,
                  area.getSymbolCount(styleTable));
              localCopies.put(areaStyle, volumetricStyle);
            }
            addAreaCommand(renderQueue, area, outlines, indoorLevelId.point,
                volumetricStyle);
          }
        }
      }
      featureCursor.next();
    }

    // generate the vertex data for fills, strokes and level shadows
    IntArrayList fillData = obtainBuffer();
    IntArrayList strokeData = obtainBuffer();
    IntArrayList levelData = obtainBuffer();
    // The batch starts empty; the vertex loop fills its feature lists as it goes.
    AreaBatch areaBatch = new AreaBatch();
    int areaCount = areas.size();
    boolean animated = false;
    for (int k = 0; k < areaCount; k++) {
      MapArea area = areas.get(k);
      int levelBit = area.attributes & 4;
      boolean onLevel = levelBit != 0;
      // Style-animated areas are collected even when they have no triangles or are hidden.
      if (area.styleAnimated) {
        areaBatch.fillFeatures.add(area);
      }
      TriangleMesh triangleMesh = area.triangles;
      if (triangleMesh.getTriangleCount() != 0) {
        WorldPoint origin = box.origin;
        // Offsets and widths are stored in quarter units truncated to a byte: a start offset of
        // 1.5 becomes 6, and a width of 2.3 becomes 9.
        byte startOffset = (byte) (int) (area.getStartOffset() * 4.0F);
        byte defaultWidth = (byte) (int) (area.getDefaultWidth() * 4.0F);
        // Only on-level areas key their style by the tile's indoor level; others use a null level
        // so they share one key per style.
        IndoorLevelId level = (area.attributes & 4) != 0 ? tileCoord.bounds : null;
        StyleKey styleKey = new StyleKey(area.multiZoomStyleInfo, area.styleIndex, level);
        // Hidden styles produce no vertices at all and are not added to depthFeatures.
        if (stateCache.statusOf(styleKey) != StyleStatus.HIDDEN) {
          Map<StyleKey, Byte> alphaLevels = stateCache.alphaLevels;
          byte alphaLevel;
          // Styles with no recorded alpha level use 0.
          if (alphaLevels.containsKey(styleKey)) {
            alphaLevel = alphaLevels.get(styleKey).byteValue();
          } else {
            alphaLevel = 0;
          }
          int[] intCoords = triangleMesh.intCoords;
          int[] indexMap = triangleMesh.indexMap;
          int tcShift = tileCoord.coordShift;
          // Negative shifts are clamped to 0, because Java uses only the low five bits of a shift
          // count and a negative count would scale wildly.
          if (tcShift < 0) {
            tcShift = 0;
          }
          // The second packed field tells the shader which pass a vertex belongs to: 0 for fill, 1
          // for stroke and 2 for level shadow.
          int fillTexel = StylePacking.pack(alphaLevel, 0, startOffset, defaultWidth);
          if (indexMap != null) {
            writeIndexedPoints(intCoords, indexMap, origin.x, origin.y, tcShift, fillTexel,
                fillData);
          } else {
            writePoints(intCoords, origin.x, origin.y, tcShift, fillTexel, fillData);
          }
          // Level-shadow vertices repeat the fill triangles for on-level areas, differing only in
          // their texel.
          if (levelBit != 0) {
            int levelTexel = StylePacking.pack(alphaLevel, 2, startOffset, defaultWidth);
            if (indexMap != null) {
              writeIndexedPoints(intCoords, indexMap, origin.x, origin.y, tcShift, levelTexel,
                  levelData);
            } else {
              writePoints(intCoords, origin.x, origin.y, tcShift, levelTexel, levelData);
            }
          }
          int strokeTexel = StylePacking.pack(alphaLevel, 1, startOffset, defaultWidth);
          List<Polyline> outlines = area.getOutlines();
          int originX = origin.x;
          int originY = origin.y;
          for (int j = 0; j < outlines.size(); j++) {
            int[] points = outlines.get(j).coords;
            // Each segment links two consecutive points. A 3-point outline (6 ints) has 2
            // segments, so 8 ints are requested and written: 2 vertices of 2 ints each per
            // segment.
            int segments = (points.length >> 1) - 1;
            int segmentInts = segments + segments;
            // buf may be a new array after growing, so writes go to the returned array starting at
            // the current size.
            int[] buf = strokeData.ensureCapacity(segmentInts + segmentInts);
            int p = strokeData.size;
            // each segment becomes two vertices: packed position, texel
            for (int s = 0; s < segments; s++) {
              int o = s + s;
              int x0 = points[o];
              int y0 = points[o + 1];
              int x1 = points[o + 2];
              int y1 = points[o + 3];
              // The char cast keeps the low 16 bits of x, and y fills the high 16. An x offset of
              // 300 with shift 1 gives 150, and a y offset of 40 gives 20, so the packed value is
              // 150 | 20 << 16 = 1310870. The second vertex packs the same fields in reversed
              // order, with the same result.
              buf[p++] = (char) (x0 - originX >> tcShift) | y0 - originY >> tcShift << 16;
              buf[p++] = strokeTexel;
              buf[p++] = y1 - originY >> tcShift << 16 | (char) (x1 - originX >> tcShift);
              buf[p++] = strokeTexel;
            }
            strokeData.size = p;
          }
          // Only on-level areas that actually produced vertices join the depth animation list.
          if (onLevel) {
            areaBatch.depthFeatures.add(area);
          }
        }
      }
      // Hidden and empty style-animated areas still count, so the fill animation is attached
      // whenever any accepted area was animated.
      animated = area.styleAnimated | animated;
    }

    DrawOrder drawOrder;
    // An empty batch falls back to a zero draw order; this only matters when a buffer is
    // non-empty.
    if (firstFeature == null) {
      drawOrder = new DrawOrder(0, 0, 0);
    } else {
      drawOrder = AreaRenderable.drawOrderFor(firstFeature, styleTable);
    }
    // Without a fade task the fill and stroke renderables are marked standalone. The depth
    // renderable is always created non-standalone.
    boolean standalone = fadeTask == null;

    int fillSize = fillData.size;
    if (fillSize != 0) {
      int[] vertex = new int[fillSize];
      System.arraycopy(fillData.array, 0, vertex, 0, fillSize);
      // The vertex data is copied to an exactly sized array, and the element count is half the int
      // count because each vertex is a packed position plus a texel.
      ResourceHandle array = new ResourceHandle("area_fill", vertex, fillData.size / 2, 194, 4,
          8, null, 0);
      if (array.inUse) {
        throw new IllegalStateException();
      }
      array.cached = true;
      // getCount starts from the fill's element count.
      areaBatch.elementCount = array.elementCount;
      AreaRenderable fill = new AreaRenderable(shadow, tileCoord, areaContext.passContext,
          drawOrder, standalone);
      // The fill animation filters the animated areas by the first animated area's metadata; the
      // gather loop guarantees that every area in a batch shares it.
      if (animated && !areaBatch.fillFeatures.isEmpty()) {
        fill.styleAnimation = new StyleAnimation(true, false,
            new FeatureListProvider(areaBatch.fillFeatures), MetadataFilter.INSTANCE,
            new Object[] {areaBatch.fillFeatures.get(0).myMapsMetadata}, eventBus);
      }
      // debug label, built but not used
      String label = String.valueOf(tileCoord);
      new StringBuilder(String.valueOf(label).length() + 9).append("AreaFill ").append(label);
      fill.setVertexArray(array);
      fill.setRenderState(state);
      // The fill and the level shadow use the same blend factor pair. The depth pass sets its own
      // pair.
      fill.blendSrc = 770;
      fill.blendDst = 771;
      tmpAltitudeNodes.add(fill);
      if (fill.dirty) {
        FrameRequest.post(FrameRequest.UPDATE);
      }
      // New nodes start disabled, so nothing draws until a fade task or other owner turns them on.
      fill.enabled = false;
      if (fadeTask != null) {
        fadeTask.addEntity(fill);
        float elevation = fadeTask.elevation;
        // A fresh transform per renderable translates along z by the fade task's elevation, so the
        // nodes never share matrix state.
        Transform transform = new Transform();
        Matrix.setIdentityM(transform.matrix, 0);
        transform.identity = true;
        Matrix.translateM(transform.matrix, 0, 0.0F, 0.0F, elevation);
        // identity is cleared once the translation is applied, so the renderer does not skip this
        // matrix.
        transform.identity = false;
        fill.setTransform(transform);
      }
    }

    int strokeSize = strokeData.size;
    if (strokeSize != 0) {
      int[] vertex = new int[strokeSize];
      System.arraycopy(strokeData.array, 0, vertex, 0, strokeSize);
      ResourceHandle array = new ResourceHandle("area_stroke", vertex, strokeData.size / 2, 194,
          1, 8, null, 0);
      if (array.inUse) {
        throw new IllegalStateException();
      }
      array.cached = true;
      areaBatch.elementCount += array.elementCount;
      // The stroke keeps the fill's pass, layer and priority but uses sub-order 1, so it sorts
      // right after the fill.
      DrawOrder strokeOrder = new DrawOrder(drawOrder.pass, drawOrder.layer, 1,
          drawOrder.priority);
      AreaRenderable stroke = new AreaRenderable(shadow, tileCoord, areaContext.passContext,
          strokeOrder, standalone);
      // debug label, built but not used
      String label = String.valueOf(tileCoord);
      new StringBuilder(String.valueOf(label).length() + 11).append("AreaStroke ").append(label);
      stroke.setVertexArray(array);
      stroke.setRenderState(state);
      tmpAltitudeNodes.add(stroke);
      if (stroke.dirty) {
        FrameRequest.post(FrameRequest.UPDATE);
      }
      stroke.enabled = false;
      if (fadeTask != null) {
        fadeTask.addEntity(stroke);
        float elevation = fadeTask.elevation;
        Transform transform = new Transform();
        Matrix.setIdentityM(transform.matrix, 0);
        transform.identity = true;
        Matrix.translateM(transform.matrix, 0, 0.0F, 0.0F, elevation);
        transform.identity = false;
        stroke.setTransform(transform);
      }
    }

    int levelSize = levelData.size;
    if (levelSize != 0) {
      int[] vertex = new int[levelSize];
      System.arraycopy(levelData.array, 0, vertex, 0, levelSize);
      ResourceHandle array = new ResourceHandle("area_level", vertex, levelData.size / 2, 194, 4,
          8, null, 0);
      if (array.inUse) {
        throw new IllegalStateException();
      }
      array.cached = true;
      areaBatch.elementCount = array.elementCount;
      // The level shadow is bound to the indoor-ground render layer instead of the caller's shadow
      // bounds, and gets no draw order.
      RenderEntity levelShadow = new AreaRenderable((Bounded) RenderLayer.INDOOR_GROUND,
          tileCoord, areaContext.passContext, (DrawOrder) null, standalone);
      // debug label, built but not used
      String label = String.valueOf(tileCoord);
      new StringBuilder(String.valueOf(label).length() + 11).append("AreaShadow ").append(label);
      levelShadow.setVertexArray(array);
      levelShadow.setRenderState(state);
      levelShadow.blendSrc = 770;
      levelShadow.blendDst = 771;
      tmpAltitudeNodes.add(levelShadow);
      if (levelShadow.dirty) {
        FrameRequest.post(FrameRequest.UPDATE);
      }
      levelShadow.enabled = false;
      IndoorLevelId indoorLevelId = tileCoord.bounds;
      DrawOrder depthOrder = new DrawOrder(drawOrder.pass, drawOrder.layer, 2,
          drawOrder.priority);
      // The depth node reuses the level vertex array and the draw slot after the stroke (sub-order
      // 2).
      AreaRenderable depth = new AreaRenderable(shadow, tileCoord, areaContext.passContext,
          depthOrder, false);
      // Depth visibility animates by indoor level, filtering depthFeatures through the tile's
      // level id; without a level id there is no animation.
      if (indoorLevelId != null) {
        depth.styleAnimation = new StyleAnimation(false, true,
            new FeatureListProvider(areaBatch.depthFeatures), IndoorLevelFilter.INSTANCE,
            new Object[] {indoorLevelId}, eventBus);
      }
      // debug label, built but not used
      String depthLabel = String.valueOf(tileCoord);
      new StringBuilder(String.valueOf(depthLabel).length() + 10).append("AreaDepth ")
          .append(depthLabel);
      depth.setVertexArray(array);
      // The depth node writes depth with its own state object and comparison function, and uses a
      // blend pair distinct from the fill's.
      depth.setRenderState(new DepthWriteState());
      depth.depthFunc = 513;
      depth.blendSrc = 0;
      depth.blendDst = 1;
      tmpAltitudeNodes.add(depth);
      if (depth.dirty) {
        FrameRequest.post(FrameRequest.UPDATE);
      }
      depth.enabled = false;
      if (fadeTask != null) {
        fadeTask.addEntity(depth);
        float elevation = fadeTask.elevation;
        Transform transform = new Transform();
        Matrix.setIdentityM(transform.matrix, 0);
        transform.identity = true;
        Matrix.translateM(transform.matrix, 0, 0.0F, 0.0F, elevation);
        transform.identity = false;
        depth.setTransform(transform);
        ((Collection) fadeTask.entities).add(levelShadow);
        // The level shadow is added straight to the fade task's entities without a transform, then
        // the manager is invalidated and refreshed so it picks up all nodes added in this call.
        fadeTask.manager.invalidate(fadeTask);
        fadeTask.manager.refresh();
      }
    }

    // only small buffers go back to the pool
    if (fillData.size < 16384) {
      // Only buffers holding fewer than 16384 ints are reset and pooled; larger ones are dropped
      // so the pool never keeps oversized arrays alive.
      fillData.size = 0;
      synchronized (sBufferPool) {
        sBufferPool.push(fillData);
      }
    }
    if (strokeData.size < 16384) {
      strokeData.size = 0;
      synchronized (sBufferPool) {
        sBufferPool.push(strokeData);
      }
    }
    if (levelData.size < 16384) {
      levelData.size = 0;
      synchronized (sBufferPool) {
        sBufferPool.push(levelData);
      }
    }
    return areaBatch;
  }

  /**
   * Appends one two-int vertex per coordinate pair, taken in array order; an odd trailing int is
   * ignored. For example, 6 ints yield 3 vertices, or 6 output ints.
   */
  private static void writePoints(int[] ptr, int startX, int startY, int tcShift, int tcTime,
      IntArrayList output) {
    int counter = ptr.length >> 1;
    int[] buf = output.ensureCapacity(counter + counter);
    int p2 = output.size;
    for (int i = 0; i < counter; i++) {
      int x = ptr[i + i];
      int y = ptr[i + i + 1];
      // The mask keeps the shifted x in the low 16 bits, so a negative offset cannot spill into
      // the y half; y is shifted into the high half.
      buf[p2++] = (x - startX >> tcShift) & '\uffff' | ((y - startY >> tcShift) << 16);
      buf[p2++] = tcTime;
    }
    output.size = p2;
  }

  /**
   * Like writePoints, but emits one vertex per entry of idx, so shared points are repeated in
   * triangle order. An index of 4 reads ints 8 and 9.
   */
  private static void writeIndexedPoints(int[] ptr, int[] idx, int startX, int startY, int tcShift,
      int tcTime, IntArrayList output) {
    int length = idx.length;
    int[] buf = output.ensureCapacity(length + length);
    int p2 = output.size;
    for (int i = 0; i < length; i++) {
      int index = idx[i];
      int x = ptr[index + index];
      int y = ptr[index + index + 1];
      buf[p2++] = (x - startX >> tcShift) & '\uffff' | ((y - startY >> tcShift) << 16);
      buf[p2++] = tcTime;
    }
    output.size = p2;
  }

  /**
   * Builds a float vertex array with position and texture coordinates for one area and attaches it
   * to renderable. Integer coordinates are used when present, and float coordinates otherwise.
   * Areas without triangles leave the renderable untouched.
   */
  public static void addClientArea(MapArea mapArea, WorldPoint tmpOrigin,
      TransformedRenderable renderable) {
    TriangleMesh triangleMesh = mapArea.triangles;
    int triangleCount = triangleMesh.getTriangleCount();
    if (triangleCount == 0) {
      return;
    }
    int[] intCoords = triangleMesh.intCoords;
    int indexes = intCoords.length;
    float[] floatBuffer;
    // This branch handles areas with only float coordinates; existing texture coordinates are used
    // as they are.
    if (indexes <= 0) {
      floatBuffer = triangleMesh.texCoords;
      if (floatBuffer == null || floatBuffer.length == 0) {
        float[] floats = triangleMesh.floatCoords;
        int floatCount = floats.length;
        // An empty or odd-length coordinate list yields an empty texture buffer.
        if (floatCount == 0 || (floatCount & 1) != 0) {
          floatBuffer = new float[0];
        } else {
          floatBuffer = new float[floatCount];
          float[] xs = new float[(floatCount >> 1)];
          float[] ys = new float[(floatCount >> 1)];

          for (int i2 = 0,
              i3 = 0; i3 < floats.length; i2++, i3 += 2) {
            xs[i2] = floats[i3];
            ys[i2] = floats[i3 + 1];
          }

          // Texture coordinates are normalized to the area's bounding box. With x from 10 to 30
          // and y from 0 to 4, the point (20, 1) maps to U 0.5 and V 1 - 0.25 = 0.75.
          float minX = Floats.min(xs);
          float maxX = Floats.max(xs);
          float minY = Floats.min(ys);
          float dX = 1.0f / (maxX - minX);
          float dY = 1.0f / (Floats.max(ys) - minY);
          int len = floats.length >> 1;

          for (int i2 = 0; i2 < len; i2++) {
            // V is flipped so that larger y values map toward 0.
            floatBuffer[i2 + i2] = ((xs[i2] - minX) * dX);
            floatBuffer[i2 + i2 + 1] = (1.0f - ((ys[i2] - minY) * dY));
          }
        }
      }
    } else {
      floatBuffer = triangleMesh.texCoords;
      if (floatBuffer == null || floatBuffer.length == 0) {
        if (indexes == 0 || (indexes & 1) != 0) {
          floatBuffer = new float[0];
        } else {
          // Integer coordinates are mapped through longitude and latitude so that texture spacing
          // follows geographic extent instead of world units.
          CornerPair bounds = CornerPairs.of(intCoords);
          WorldPoint a2 = new WorldPoint(bounds.x2, bounds.y2, 0);
          WorldPoint b2 = new WorldPoint(bounds.x1, bounds.y1, 0);
          double bLng = WorldPoint.xToLongitude(b2.x);
          double dXP = Math.abs(WorldPoint.xToLongitude(a2.x) - bLng);
          // Longitude spans wider than 180 degrees are taken the short way around: a raw span of
          // 350 becomes 10, so dX is 1/10.
          double dX = 1.0 / (!(dXP < 180.0) ? 360.0 - dXP : dXP);
          // Mercator y to latitude
          double bLat = Math.atan(Math.exp(b2.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          double aLat = Math.atan(Math.exp(a2.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          // dY is the inverse of the latitude span between the two corners, in degrees. The
          // doubled angle times 57.29577951308232 converts radians to degrees.
          double dY = 1.0 / ((bLat + bLat) * 57.29577951308232 - (aLat + aLat) * 57.29577951308232);
          floatBuffer = new float[(indexes)];
          WorldPoint tmpPoint = new WorldPoint();

          for (int i2 = 0; i2 < intCoords.length >> 1; i2++) {
            int xIndex = i2 + i2;
            int yIndex = xIndex + 1;
            tmpPoint.x = intCoords[xIndex];
            tmpPoint.y = intCoords[yIndex];
            tmpPoint.z = 0;
            double pointLng = WorldPoint.xToLongitude(tmpPoint.x);
            // U measures each point's wrapped longitude distance from corner a2, the same
            // reference used for the span.
            double lngDelta = Math.abs(WorldPoint.xToLongitude(a2.x) - pointLng);
            if (!(lngDelta < 180.0)) {
              lngDelta = 360.0 - lngDelta;
            }
            floatBuffer[xIndex] = (float) (lngDelta * dX);
            double pointLat =
                Math.atan(Math.exp(tmpPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            double originLat =
                Math.atan(Math.exp(a2.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            // V is 1 minus the point's latitude offset from a2, scaled by dY, so a point on a2's
            // latitude gets V = 1.
            floatBuffer[yIndex] = (float) (1.0 - ((pointLat + pointLat) * 57.29577951308232
                - (originLat + originLat) * 57.29577951308232) * dY);
          }
        }
      }
    }
    int[] ints = triangleMesh.intCoords;
    float[] floats = triangleMesh.floatCoords;
    int[] indexMap = triangleMesh.indexMap;
    // Every triangle yields three vertices, read through indexMap when present or in order
    // otherwise.
    int count = triangleCount * 3;
    int intsLen = ints.length;
    // format: mod x, reg y, tex U, tex V
    int originX = tmpOrigin.x;
    int originY = tmpOrigin.y;
    IntArrayList vertexData = new IntArrayList();
    for (int i = 0; i < count; i++) {
      float newX;
      float newY;
      // j picks the source point; both the position and the UV pair are read at index j.
      int j = indexMap != null ? indexMap[i] : i;
      if (intsLen > 0) {
        // Integer positions are taken relative to tmpOrigin, with x passed through WrapMath.wrap;
        // float positions are only wrapped and are not offset.
        newX = WrapMath.wrap(ints[j + j] - originX);
        newY = ints[j + j + 1] - originY;
      } else {
        newX = WrapMath.wrap(floats[j + j]);
        newY = floats[j + j + 1];
      }
      float newU = floatBuffer[j + j];
      float newV = floatBuffer[j + j + 1];
      // Floats are stored as raw int bits, so each vertex takes four ints: x, y, U and V.
      vertexData.add(Float.floatToIntBits(newX));
      vertexData.add(Float.floatToIntBits(newY));
      vertexData.add(Float.floatToIntBits(newU));
      vertexData.add(Float.floatToIntBits(newV));
    }
    int[] vertex = new int[vertexData.size];
    System.arraycopy(vertexData.array, 0, vertex, 0, vertexData.size);
    // Unlike batch arrays, this handle is marked uncached.
    ResourceHandle array = new ResourceHandle("client_area",
        vertex, count, 81, 4, 16, null, 0);
    if (array.inUse) {
      throw new IllegalStateException();
    } else {
      array.cached = false;
    }
    renderable.setVertexArray(array);
  }

  /**
   * Queues one outline command that draws the area's outlines with the style's area strokes in
   * place of its line strokes. Depth comes from the style's third z plane.
   */
  private static void addAreaCommand(RenderQueue renderQueue, MapArea area, List<Polyline>
      outlines, @Nullable FeatureId featureId, Style volumetricStyle) {
    // Areas with no triangles, a style without stroke width, or no hole starts produce nothing.
    if (area.triangles.getTriangleCount() == 0 || volumetricStyle.maxStrokeWidth() == 0.0f) {
      return;
    }
    if (area.holeStarts == null) {
      return;
    }
    // A new Style is built from a builder copy, so the caller's style object, which may be cached
    // in localCopies, is left as it was.
    StyleBuilder mutator = volumetricStyle.toBuilder();
    mutator.lineStrokes = volumetricStyle.areaStrokes;
    volumetricStyle = new Style(mutator);
    IndoorLevelIdList indoorLevelIds = area.iconOverlay;
    if (!outlines.isEmpty()) {
      ZoomStyle zoomStyle = new ZoomStyle(0, area.getStartOffset(), area.getDefaultWidth(),
          area.getMinZoom(), area.getMaxZoom(), featureId,
          (Polyline[]) outlines.toArray(new Polyline[outlines.size()]),
          new LabelSpec[0], volumetricStyle, 0, indoorLevelIds);
      renderQueue.commands.add(new AreaCommand(zoomStyle, volumetricStyle,
          AreaRenderable.depthOf(zoomStyle, volumetricStyle.zPlanes[2])));
    }
  }

  private AreaBatch() {
  }

  /**
   * Returns the element total accumulated by build.
   */
  @Override
  public final int getCount() {
    return elementCount;
  }

  /**
   * Always reports the fixed layer type 156.
   */
  @Override
  public final int getLayerType() {
    return 156;
  }

  /**
   * Returns true only for layer 1 (area strokes) or layer 2 (volume strokes), when that layer is
   * on and has at least one stroke, no stroke is dashed, and every width stays at or below 1 after
   * Zoom.SCALE. At least one width must also be non-zero. With a scale of 2, a width of 0.4 passes
   * (0.8), but a width of 0.6 fails (1.2).
   */
  public static boolean isFlatLayer(Style style, int layer) {
    boolean area = layer == 1 || layer == 2;
    if (!area) {
      return false;
    }
    boolean styleOff = layer == 1 ? style.areaStrokeOff : style.volumeOff;
    StrokeStyle[] strokes;
    if (layer == 1) {
      strokes = style.areaStrokes;
    } else {
      strokes = style.volumeStrokes;
    }
    if (styleOff || strokes.length == 0) {
      return false;
    }
    float maxWidth = 0.0f;
    for (StrokeStyle stroke : strokes) {
      float width = stroke.width;
      // A single wide or dashed stroke returns false at once, without checking the rest.
      if (Zoom.SCALE * width > 1.0f) {
        return false;
      }
      if (stroke.dashes != null && stroke.dashes.length > 0) {
        return false;
      }
      maxWidth = Math.max(maxWidth, width);
    }
    // All-zero widths mean nothing visible would be drawn, so the layer is not treated as flat.
    if (maxWidth == 0.0f) {
      return false;
    }
    return true;
  }
}
