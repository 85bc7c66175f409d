/*
 * Draws a filled map area: the constructor builds a ClientArea from the proto, sets the render
 * origin, registers a style slot and a pick target, then schedules an update. Each update is split
 * between the style source's render thread and, for outlined areas, a worker, and both parts count
 * down one ReadyCounter that ends in markFlushed. updateRendering runs in the UPDATE phase and
 * works only while flushed is set; it applies opacity, the style for the camera zoom, slot colors,
 * the texture and the visibility asked for by show or hide. setTarget swaps the source through
 * SetSourceTask, and destroy marks the overlay stopped and removes the renderable.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.api.RenderScheduler;
import com.google.android.apps.gmm.map.api.model.AreaGeometry;
import com.google.android.apps.gmm.map.api.model.Point;
import com.google.android.apps.gmm.map.api.model.VertexEncoding;
import com.google.android.apps.gmm.map.api.overlay.AreaOverlay;
import com.google.android.apps.gmm.map.api.overlay.AreaStyleSource;
import com.google.android.apps.gmm.map.api.overlay.OverlayListener;
import com.google.android.apps.gmm.map.api.overlay.OverlayRegistry;
import com.google.android.apps.gmm.map.api.overlay.PickResult;
import com.google.android.apps.gmm.map.api.overlay.geometry.BoundingBox;
import com.google.android.apps.gmm.map.api.overlay.geometry.BoundingBoxes;
import com.google.android.apps.gmm.map.camera.MapState;
import com.google.android.apps.gmm.map.internal.model.AreaAttributes;
import com.google.android.apps.gmm.map.internal.model.AreaKeyBuilder;
import com.google.android.apps.gmm.map.internal.model.AreaStyle;
import com.google.android.apps.gmm.map.internal.model.AreaStyleSet;
import com.google.android.apps.gmm.map.internal.model.ClientArea;
import com.google.android.apps.gmm.map.internal.model.DisplayContext;
import com.google.android.apps.gmm.map.internal.model.Stroke;
import com.google.android.apps.gmm.map.overlay.api.OverlayEnvironment;
import com.google.android.apps.gmm.map.overlay.api.ProxyOverlay;
import com.google.android.apps.gmm.map.picking.DefaultPickPolicy;
import com.google.android.apps.gmm.map.scene.ClientAreaGroup;
import com.google.android.apps.gmm.map.scene.PickableTarget;
import com.google.android.apps.gmm.map.scene.SceneEntity;
import com.google.android.apps.gmm.map.vector.gl.style.slots.ClientAreaSetup;
import com.google.android.apps.gmm.map.vector.gl.style.slots.StyleKey;
import com.google.android.apps.gmm.map.vector.gl.style.slots.StyleSlotTable;
import com.google.android.apps.gmm.map.vector.gl.style.slots.entries.StyleSlot;
import com.google.android.apps.gmm.renderer.ColorState;
import com.google.android.apps.gmm.renderer.QueuedCommand;
import com.google.android.apps.gmm.renderer.RenderManager;
import com.google.android.apps.gmm.renderer.RenderOrder;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.android.apps.gmm.renderer.ThreadPhase;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.concurrent.ReadyCounter;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.route.AreaProto;
import com.google.maps.proto.route.EntryStyleExtension;
import com.google.maps.proto.route.EntryType;
import com.google.maps.proto.route.SegmentProto;
import com.google.maps.proto.route.StyleProto;
import com.google.maps.proto.route.TileEntryBuilder;
import com.google.maps.proto.route.TileEntryProto;
import com.google.maps.proto.route.TileRequestBuilder;
import com.google.maps.proto.route.TileRequestProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.microedition.khronos.opengles.GL10;

/**
 * Map overlay that draws a fill in a given area.
 */
public abstract class AbstractAreaOverlay extends DeferredPickable implements ProxyOverlay, AreaOverlay {

  /**
   * One 1x1 bitmap per overlay, memoized so the solid fill path rewrites its single pixel on each
   * update instead of allocating a new bitmap.
   */
  private final Supplier<Bitmap> blankBitmapSupplier =
      Suppliers.memoize(BlankBitmapSupplier.INSTANCE);

  /**
   * Built once over the same bitmap, so pixel changes made in updateRendering go to the bitmap
   * this texture wraps.
   */
  private final Supplier<Texture> areaFillDrawableSupplier =
      Suppliers.memoize(new AreaFillDrawableSupplier(blankBitmapSupplier));

  private final StyleSlotTable slots;
  public final RenderScheduler scheduler;
  private final MapState mapState;
  private final OverlayRegistry observer;
  private final RenderManager renderManager;
  /**
   * Taken from idSeed, which grows by two per overlay, so this id and id + 1 (given to decorations
   * in applyViewport) stay distinct from other overlays' ids.
   */
  private final int rendererId;
  /**
   * Style set of the generated area; resolveTiles falls back to it when the source supplies none
   * of its own.
   */
  private final AreaStyleSet tileData;
  private final AreaProto metadata;
  private final ColorState colorState;
  private final PickableTarget drawOptions;
  /**
   * Null when area creation failed; updateRendering then skips the slot writes.
   */
  @Nullable
  private final StyleKey cacheKey;
  private final StyleTable styleTable;
  /**
   * Set by the first show and not cleared by hide; gates the refresh in applyViewport and the
   * removal command in destroy.
   */
  private boolean visible = false;
  private float opacity = 1.0f;
  /**
   * Starts true so the first flushed update applies the opacity.
   */
  private boolean opacityDirty = true;
  /**
   * While true, the next updateRendering recomputes the style even if the zoom index is unchanged;
   * it clears the flag, and EnableUpdatesTask sets it again.
   */
  public boolean ready = true;
  public AreaStyleSource source;
  /**
   * Visibility requested by show or hide, copied onto the renderable at the end of each flushed
   * update.
   */
  private boolean lastVisible;
  /**
   * Zoom chosen at the last recompute; -1 before the first one and when no style applies.
   */
  private int currentIndex = -1;
  public final AreaRenderable renderable;
  /**
   * Scratch list, cleared and refilled from the worker on each applyViewport call.
   */
  public final List<SceneEntity> decorations =
      new ArrayList();
  public final Point origin = new Point(0, 0);
  @Nullable
  public final AreaOverlayWorker worker;
  @Nullable
  public final ClientAreaGroup layerGroup;

  public AbstractAreaOverlay(AreaProto metadata,
      VertexEncoding tileProjection,
      OverlayEnvironment vertexShader,
      DisplayContext modelShape,
      AreaStyleSource source, StyleTable table,
      AreaRenderableFactory renderableFactory,
      RenderManager renderManager, MapState mapState, RenderScheduler rendererScheduler,
      EventBus eventQueue, OverlayRegistry observer) {
    // The order of the steps below matters: the origin must be set before addClientArea, and the
    // slot key must be registered before scheduleUpdate lets updateRendering look it up.
    super(rendererScheduler);
    this.slots = new StyleSlotTable();
    this.observer = observer;
    this.metadata = metadata;
    this.renderManager = renderManager;
    this.scheduler = rendererScheduler;
    this.mapState = mapState;
    this.styleTable = table;
    this.source = source;
    this.colorState = renderableFactory.createColorState();

    this.rendererId = idSeed;
    idSeed += 2;
    ClientArea generatedArea;
    // On IOException the fields get empty placeholders and construction returns early: no worker,
    // slot, layer group or pick target, and no update is scheduled.
    try {
      generatedArea = ClientArea.create(metadata, tileProjection, vertexShader, modelShape);
    } catch (IOException e) {
      this.renderable = renderableFactory.create(this, null);
      this.worker = null;
      this.tileData = AreaStyleSet.EMPTY;
      this.cacheKey = null;
      this.layerGroup = null;
      this.drawOptions = PickableTarget.NONE;
      return;
    }

    this.renderable = renderableFactory.create(this, generatedArea);
    AreaGeometry data = generatedArea.geometry;
    // The geometry needs vertices or coordinates; an area with neither is rejected.
    if ((data == null || data.vertices == null || data.vertices.length <= 0)
        && (data == null || data.coordinates == null || data.coordinates.length <= 0)) {
      throw new IllegalStateException();
    }

    this.tileData = generatedArea.styleSet;
    AreaStyleSet tileData = resolveTiles(source, this.styleTable, this.tileData);
    AreaStyle[] area = null;
    if (tileData != null) {
      area = tileData.styles;
    }
    boolean hasOutline = false;
    // An outline worker needs both the outlined flag and a resolved style set.
    if (metadata.outlined && tileData != null) {
      hasOutline = true;
    }
    if (hasOutline) {
      this.worker = createWorker(this, renderableFactory, vertexShader, tileProjection,
          generatedArea, metadata, source);
    } else {
      this.worker = null;
    }

    // An empty or odd-length coordinate list has no bounds, so the origin stays at zero.
    int[] coordinates = generatedArea.geometry.coordinates;
    int length = coordinates.length;
    Point center;
    if (length == 0 || (length & 1) != 0) {
      center = new Point(0, 0, 0);
    } else {
      BoundingBox bounds = BoundingBoxes.fromCoordinates(coordinates);
      center = new Point(bounds.originX, bounds.originY, 0);
    }
    origin.x = center.x;
    origin.y = center.y;
    origin.z = center.z;

    // Uses the origin computed just above.
    ClientAreaSetup.addClientArea(generatedArea, origin, renderable);
    int zoom = generatedArea.level;
    AreaAttributes attributes = generatedArea.attributes;
    AreaKeyBuilder keyBuilder = new AreaKeyBuilder();
    keyBuilder.layer = attributes.layer;
    keyBuilder.styleId = attributes.styleId;
    keyBuilder.variant = attributes.variant;
    keyBuilder.flags = attributes.flags;
    // The source overrides the area's style id and, when it carries a style, the variant too.
    if (source != null) {
      keyBuilder.styleId = source.getStyleId();
      StyleProto style = source.getStyle();
      if (style != null) {
        keyBuilder.variant = style.variant;
      }
    }

    // Key built at the area's own level; registering it creates the slot that updateRendering
    // fills with colors.
    this.cacheKey = new StyleKey(keyBuilder.build(modelShape, zoom), zoom, null);
    this.slots.register(this.cacheKey);

    List<ClientArea> list = new ArrayList(1);
    list.add(generatedArea);
    this.layerGroup = new ClientAreaGroup(list);
    // Pick target with this overlay as payload; it is only installed on the renderable by
    // addListener or update, so the renderable stays at NONE until then.
    drawOptions = new PickableTarget(true, false, this.layerGroup, DefaultPickPolicy.INSTANCE,
        new Object[] { this }, eventQueue);

    if (this.renderable.attached) {
      ThreadPhase.check(ThreadPhase.UPDATE);
    }
    this.renderable.visible = false;
    this.renderable.pickTarget = PickableTarget.NONE;
    colorState.setColor(1.0f, 1.0f, 1.0f, 1.0f);

    // GL_ALWAYS makes the depth test pass for every fragment of the fill.
    this.renderable.depthFunction = GL10.GL_ALWAYS;

    StringBuilder label = new StringBuilder(22);
    label.append("ClientArea-");
    label.append(rendererId);

    // Sets the first render order from the renderable's current layer, before any style is known.
    applyViewport((int) this.renderable.getRenderOrder().layer);
    scheduleUpdate();
  }

  /**
   * True if any style names a texture; a null set or one whose names are all empty selects the
   * solid fill path.
   */
  private static boolean hasDrawableTiles(AreaStyleSet styleSet) {
    if (styleSet != null) {
      for (AreaStyle style : styleSet.styles) {
        if (!style.textureSpec.getName().isEmpty()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Switches this overlay to the given source. The switch itself runs on the source's render
   * thread.
   *
   * @param source the new source of this area
   */
  @Override
  public final void setTarget(AreaStyleSource source) {
    // The swap runs on the new source's render thread, not the caller's.
    source.runOnRenderThread(new SetSourceTask(this, source));
  }

  /**
   * Cuts the segment's encoded polyline into pieces, one run per segment end, split again at the
   * segment's split points.
   */
  public static List<com.google.ag.q> computeSegmentRects(
      SegmentProto transit,
      VertexEncoding tileProjection) {
    // Worked example: segmentEnds [3], 6 vertices and splitPoints [1, 4] give the bounds [3, 6]
    // and the grouped split points [[1], [1]].
    com.google.ag.q ptEnd = transit.polyline;
    List<Integer> upperBounds = transit.segmentEnds;
    ImmutableList.Builder<com.google.ag.q> result = ImmutableList.builder();

    ImmutableList.Builder<Integer> upperBoundsFill = ImmutableList.builder();
    upperBoundsFill.addAll(upperBounds);
    int zoom1 = tileProjection.vertexCount(ptEnd);
    // Appends the total vertex count as the last end when it is missing, so the final run reaches
    // the last vertex.
    if (upperBounds.isEmpty() || upperBounds.get(upperBounds.size() - 1) != zoom1) {
      upperBoundsFill.add(zoom1);
    }

    List<Integer> points = transit.splitPoints;

    ImmutableList<Integer> bounds = upperBoundsFill.build();
    // Group the split points by the run they fall into, relative to the start of that run.
    List<List<Integer>> rectBounds = new ArrayList<List<Integer>>(bounds.size());
    for (Integer ub : bounds) {
      rectBounds.add(new ArrayList<Integer>());
    }
    int point;
    // Walks split points and bounds together; a point at or past the current bound advances to the
    // next run, and points past the last bound are dropped once i reaches bounds.size().
    if (!points.isEmpty()) {
      point = points.get(0).intValue();
      int n = 0;
      int bound = bounds.get(0).intValue();
      int lb = 0;
      int i = 0;
      for (int j = 0; j < points.size(); ) {
        if (point < bound) {
          rectBounds.get(i).add(point - lb);
          j++;
          if (j == points.size()) {
            break;
          }
          point = points.get(j).intValue();
        } else {
          n = bound;
          i++;
          if (i == bounds.size()) {
            break;
          }
          bound = bounds.get(i).intValue();
          lb = n;
        }
      }
    }

    // Cut each run of the polyline at its grouped split points.
    int pixelsPerTile = tileProjection.bytesPerVertex();
    int left = 0;
    int n = 0;
    for (Integer ub : bounds) {
      int upper = ub.intValue();
      com.google.ag.q ptBegin = ptEnd.a(left * pixelsPerTile, (left + 1) * pixelsPerTile);
      com.google.ag.q ptRect = ptEnd.a(left * pixelsPerTile, upper * pixelsPerTile).a(ptBegin);
      // The next run starts where this one ended.
      left = upper;
      List<Integer> bnd = rectBounds.get(n);

      List<com.google.ag.q> pathPoints;
      if (bnd.isEmpty()) {
        pathPoints = ImmutableList.of(ptRect);
      } else {
        pathPoints = new ArrayList<com.google.ag.q>(1);
        int idx = 0;
        for (Integer in : bnd) {
          int end = in.intValue();
          // Each piece spans vertices idx to end inclusive, and the next starts at end + 1;
          // consecutive split points make idx reach end and add no piece.
          if (idx < end) {
            pathPoints.add(ptRect.a(idx * pixelsPerTile, (end + 1) * pixelsPerTile));
          }
          idx = 1 + end;
        }
        int tx = tileProjection.vertexCount(ptRect);
        // A tail piece is added only when at least two vertices remain after the last split point.
        if (idx < tx - 1) {
          int end = tx - 1;
          pathPoints.add(ptRect.a(idx * pixelsPerTile, (end + 1) * pixelsPerTile));
        }
      }
      result.addAll(pathPoints);
      n++;
    }
    return result.build();
  }

  @Nullable
  protected abstract AreaOverlayWorker createWorker(AbstractAreaOverlay overlay,
      AreaRenderableFactory renderableFactory, OverlayEnvironment vertexShader,
      VertexEncoding tileProjection,
      ClientArea drawable, AreaProto metadata,
      AreaStyleSource source);

  /**
   * StyledAreaSource supplies its own set, StyleIdAreaSource is looked up by id in the table, and
   * any other source, null included, keeps the given fallback.
   */
  private static AreaStyleSet resolveTiles(AreaStyleSource source,
      StyleTable table, AreaStyleSet session) {
    if (source instanceof StyledAreaSource) {
      session = ((StyledAreaSource) source).getStyleSet();
    } else if (source instanceof StyleIdAreaSource) {
      session = table.styleSets.lookup(
          ((StyleIdAreaSource) source).styleId);
    }
    return session;
  }

  /**
   * Does nothing until the pending ReadyCounter has finished and set flushed.
   */
  synchronized void updateRendering() {
    ThreadPhase.check(ThreadPhase.UPDATE);
    if (flushed) {
      // Camera zoom is truncated, and negative values become 0.
      int currentZoom = (int) Math.max(0.0f, mapState.camera.zoom);

      if (opacityDirty) {
        opacityDirty = false;
        // All four channels get the opacity, matching the ONE, ONE_MINUS_SRC_ALPHA blend set
        // below, which expects color already scaled by alpha.
        colorState.setColor(opacity, opacity, opacity, opacity);
        if (worker != null) {
          ThreadPhase.check(ThreadPhase.UPDATE);
          this.worker.opacity = opacity;
          this.worker.applyOpacity();
        }
      }

      AreaStyleSet session = resolveTiles(this.source, this.styleTable, this.tileData);
      int zoom = session.zoomLevels[0];
      for (int i = 1; i < session.styles.length; ++i) {
        int level = session.zoomLevels[i];
        if (level < currentZoom) {
          zoom = currentZoom;
        }
      }
      // If the first level lies above the camera zoom, for example level 10 at camera zoom 8, no
      // style applies and AreaStyle.NONE is used.
      if (zoom > currentZoom) {
        zoom = -1;
      }

      if (ready || currentIndex != zoom) {
        ready = false;
        currentIndex = zoom;
        ThreadPhase.check(ThreadPhase.UPDATE);

        AreaStyle tileData = currentIndex != -1 ? session.forZoom(currentIndex) : AreaStyle.NONE;
        // The viewport is rebuilt only when the chosen style's first layer differs from the
        // current render order.
        int layer = tileData.layers[0];
        if (renderable.getRenderOrder().layer != layer) {
          applyViewport(layer);
        }

        if (cacheKey != null && slots.slotIndices.containsKey(cacheKey)) {
          byte slotIndex = slots.slotIndices.get(cacheKey).byteValue();
          int[] colors = tileData.fillColors;
          Stroke[] stroke = tileData.strokes;
          StyleSlot slot = slots.slots.get(slotIndex);
          // The slot takes the first fill color and the first stroke color, with 0 when either
          // list is empty.
          slot.fillColor = colors.length > 0 ? colors[0] : 0;
          slot.strokeColor = stroke.length > 0 ? stroke[0].color : 0;
          slot.offset = 0;
          slot.fillHidden = tileData.fillHidden;
          slot.emphasized = tileData.emphasized;
        }

        if (renderable.shaderState != colorState) {
          renderable.setShaderState(colorState);
          this.renderable.sourceBlend = 1;
          this.renderable.destBlend = 771;
        }

        Texture areaTexture = null;
        // The solid path paints the first fill color into the shared pixel, or clears it to
        // transparent when the fill is hidden or has no color.
        if (!hasDrawableTiles(session)) {
          int[] colors = tileData.fillColors;
          if (!tileData.fillHidden && colors.length != 0) {
            blankBitmapSupplier.get().setPixel(0, 0, colors[0]);
          } else {
            blankBitmapSupplier.get().eraseColor(0x00000000);
          }
          areaTexture = areaFillDrawableSupplier.get();
        } else {
          areaTexture = styleTable.getTexture(tileData.textureSpec);
        }

        // If the style table returns no texture, the renderable keeps its previous one.
        if (areaTexture != null) {
          renderable.setTexture(0, areaTexture);
        }
      }

      // Apply the new visibility state.
      if (renderable.attached) {
        ThreadPhase.check(ThreadPhase.UPDATE);
      }
      renderable.visible = lastVisible;
    }
  }

  @Override
  public final void cancelRender() {
    // Marks the worker cancelled and queues its cancel task unless the worker has stopped; without
    // a worker this does nothing.
    if (worker != null) {
      worker.cancelled = true;
      Runnable cancelTask = worker.cancelTask;
      synchronized (worker) {
        if (worker.stopped) {
          return;
        }
      }
      worker.runWhenReady(cancelTask);
    }
  }

  /**
   * Clears flushed, so updateRendering stays idle until every part of the new counter has run: one
   * part, or two with a worker.
   */
  final synchronized void scheduleUpdate() {
    flushed = false;
    ReadyCounter counter =
        new ReadyCounter(worker != null ? 2 : 1, this::markFlushed);
    this.source.runOnRenderThread(counter::run);

    if (worker != null) {
      AreaOverlayWorker workerToQueue = this.worker;
      Runnable countDown = counter::run;
      synchronized (workerToQueue) {
        // A stopped worker gets no count-down queued for this counter.
        if (workerToQueue.stopped) {
          return;
        }
      }
      workerToQueue.runWhenReady(countDown);
    }
  }

  private final void applyViewport(int zoom) {
    // Render order is (layer, range start, range end, id); decorations share it but use rendererId
    // + 1.
    long begin = metadata.rangeStart, end = metadata.rangeEnd;

    RenderOrder order = new RenderOrder(zoom, begin, end, rendererId);
    synchronized (this.renderable.renderOrderLock) {
      this.renderable.renderOrder = order;
    }

    // Clearing first keeps entities from an earlier call out of the new ordering.
    this.decorations.clear();
    if (this.worker != null) {
      this.worker.collectEntities(this.decorations);
    }
    for (SceneEntity entity : this.decorations) {
      RenderOrder entityOrder = new RenderOrder(zoom, begin, end, 1 + rendererId);
      synchronized (entity.renderOrderLock) {
        entity.renderOrder = entityOrder;
      }
    }
    // The render manager is refreshed only once the overlay has been shown.
    if (visible && renderManager != null) {
      this.renderManager.refresh(this.renderable);
    }
  }

  @Override
  public final void show() {
    this.setVisible(true);
  }

  @Override
  public final void hide() {
    this.setVisible(false);
  }

  private final void setVisible(boolean visible) {
    // Ignored after destroy.
    synchronized (this) {
      if (stopped) {
        return;
      }
    }

    // The add command and refresh are queued only on the first show, since visible is never reset.
    if (visible && !this.visible) {
      this.visible = true;
      if (this.renderable != null && renderManager != null && renderable != null) {
        this.renderManager.commands
            .add(new QueuedCommand(this.renderable, this, true));
        this.renderManager.refresh(this.renderable);
      }
    }

    if (this.worker != null) {
      if (visible) {
        worker.onStart();
      } else {
        worker.onStop();
      }
    }

    synchronized (this) {
      // The renderable takes this value at the next flushed update, which requestRender prompts.
      this.lastVisible = visible;
    }

    this.scheduler.requestRender();
  }

  @Override
  public final void destroy() {
    // The stopped flag makes a second destroy return at once.
    synchronized (this) {
      if (stopped) {
        return;
      }
      stopped = true;
    }

    clearPending();
    // A removal command is queued only if the renderable was ever added by show.
    if (visible) {
      this.renderManager.commands
          .add(new QueuedCommand(this.renderable, null, false));
      this.scheduler.requestRender();
    }
    if (worker != null) {
      worker.detach();
    }
  }

  @Override
  public final synchronized void setMaxCameraTilt(float opacity) {
    // An equal value changes nothing; otherwise the dirty flag makes the next flushed update apply
    // it.
    if (this.opacity != opacity) {
      this.opacity = opacity;
      this.opacityDirty = true;
      this.scheduler.requestRender();
    }
  }

  @Override
  protected final void onPick(PickResult position) {
    dispatchPick(position, this);
  }

  @Override
  public final void activate() {
    observer.onActivated(this);
  }

  @Override
  public final void deactivate() {
    observer.onDeactivated(this);
  }

  @Override
  public final void release() {
    observer.onReleased(this);
  }

  @Override
  public final com.google.ag.df getMetadata() {
    return metadata;
  }

  @Override
  public final synchronized void addListener(OverlayListener listener) {
    super.addListener(listener);
    // Installing the stored pick target makes the renderable pickable; worker events are wrapped
    // so listeners receive this overlay.
    renderable.pickTarget = drawOptions;
    if (worker != null) {
      worker.addListener(new AreaCallbackForwarder(this, listener));
    }
  }

  @Override
  public final synchronized void update() {
    super.update();
    // Also installs the pick target, so update alone makes the renderable pickable.
    renderable.pickTarget = drawOptions;
    if (worker != null) {
      worker.update();
    }
  }

  /**
   * Advanced by two in each constructor.
   */
  private static int idSeed = 0;

  /**
   * Builds one tile entry (types, index, polyline, bounds, kind and style) and appends it to the
   * request's entries.
   */
  protected static void appendTileProto(TileRequestBuilder cla,
      int begin, com.google.ag.q ptUnkn, AreaStyleSource source,
      int upperBound, int lowerBound, int zoom) {
    TileEntryBuilder config =
        (TileEntryBuilder) TileEntryProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    int primaryType = EntryType.DEFAULT;
    config.G();
    TileEntryProto entry = (TileEntryProto) config.b_3;
    // Type values are stored minus one, so a zero type is rejected.
    if (primaryType == 0) {
      throw new NullPointerException();
    }
    entry.bitField |= 4;
    entry.primaryType = primaryType - 1;
    int secondaryType = EntryType.DEFAULT;
    config.G();
    entry = (TileEntryProto) config.b_3;
    if (secondaryType == 0) {
      throw new NullPointerException();
    }
    entry.bitField |= 8;
    entry.secondaryType = secondaryType - 1;
    config.G();
    entry = (TileEntryProto) config.b_3;
    entry.bitField |= 2;
    entry.index = begin;
    config.G();
    entry = (TileEntryProto) config.b_3;
    if (ptUnkn == null) {
      throw new NullPointerException();
    }
    entry.bitField |= 1;
    entry.polyline = ptUnkn;
    config.G();
    entry = (TileEntryProto) config.b_3;
    entry.bitField |= 1024;
    entry.upperBound = upperBound;
    config.G();
    entry = (TileEntryProto) config.b_3;
    entry.bitField |= 2048;
    entry.lowerBound = lowerBound;
    config.G();
    entry = (TileEntryProto) config.b_3;
    // zoom is stored minus one, so 3 is stored as 2; 0 throws.
    if (zoom == 0) {
      throw new NullPointerException();
    }
    entry.bitField |= 16;
    entry.kind = zoom - 1;
    // A style on the source goes in as an extension, stored as a number when it is an enum;
    // otherwise a style id other than -1 is stored, and with neither no style is set.
    Object style = source.getStyle();
    if (style != null) {
      com.google.ag.bq extension = com.google.ag.bk.a(EntryStyleExtension.STYLE);
      if (extension.a != config.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      config.G();
      com.google.ag.bd<com.google.ag.bp> extensions = config.a();
      com.google.ag.bp descriptor = extension.c;
      extensions.a(descriptor, descriptor.e.k == com.google.ag.fv.ENUM
          ? Integer.valueOf(((com.google.ag.bv) style).a()) : style);
    } else if (source.getStyleId() != -1) {
      int styleId = source.getStyleId();
      config.G();
      entry = (TileEntryProto) config.b_3;
      entry.bitField |= 256;
      entry.styleId = styleId;
    }

    cla.G();
    TileRequestProto request = (TileRequestProto) cla.b_3;
    if (!request.entries.a()) {
      request.entries = com.google.ag.bk.a(request.entries);
    }
    request.entries.add((TileEntryProto) config.L());
  }
}
