/*
 * Keeps the set of active map labels and runs one labeling pass each time the label renderer
 * reports a full buffer. addLabel and removeLabel queue operations under the instance lock.
 * onBufferFull applies that queue and drains the tracker's queued changes into its shown, hidden,
 * fading and removed sets. It then sorts the active labels for rendering, updates, places and
 * renders each one, uploads the vertices to GL buffers (creating them on first use), hands those
 * buffers to every pass batch and publishes the tracker's sets to its observers. isStable and
 * frame requests report whether labels are still changing.
 */
package com.google.android.apps.gmm.map.label;

import android.opengl.GLES20;
import android.view.animation.AnimationUtils;

import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder2;
import com.google.android.apps.gmm.map.camera.PlacementObserver;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.GlBuffer;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.LabelBufferListener;
import com.google.android.apps.gmm.renderer.LabelRenderer;
import com.google.android.apps.gmm.renderer.PassBatch;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEvent2;
import com.google.android.apps.gmm.util.metrics.ElapsedTimer;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.rendering.FeatureProto;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Responsible for managing the set of labels on the map.
 */
public class LabelManager2 implements LabelBufferListener {

  /**
   * Comparators used to order labels: the first keeps the active label set in label order, the
   * second sorts the active labels for rendering.
   */
  private static final Comparator<Label> labelOrderComparator = new LabelOrderComparator();
  private static final Comparator<Label> priorityComparator = new LabelPriorityComparator();

  // List of pending operations on the label set, guarded by this.
  private final List<LabelOperation> pendingOps;

  /**
   * Set of labels that have a pending operation. Used to flag each such label only once.
   */
  private final Set<Label> pendingRemovals;

  /**
   * Set containing all the labels that are currently active,
   * not counting labels that are pending to be added or removed.
   * This set is maintained in label order
   */
  private final Set<Label> activeLabels;

  /**
   * List contains the active labels sorted by render order.
   * It is rebuilt on every labeling pass.
   */
  private final ArrayList<Label> sortedLabels;

  // Used to track the set of visible labels
  private Set<Polyline> previousVisibleKeys;
  /**
   * Swapped with previousVisibleKeys at the end of every pass, so the two sets alternate roles
   * instead of being reallocated.
   */
  private Set<Polyline> currentVisibleKeys;

  /**
   * Queried once per pass for the map from polyline to the style it should have now.
   */
  private final LabelStyleSource labelSource;

  // Set once a labeling pass has run.
  public volatile boolean dirty;

  // Passed to every label when it is rendered.
  private volatile boolean forceUpdate;

  // Helper context object passed to individual labels for placement.
  private final PlacementContext placementContext;

  private final MapCamera camera;
  public final GlSceneRenderer renderer;
  private final AnalyticsLogger analyticsLogger;
  /**
   * Tracker whose queued changes are applied at the start of each pass and whose four sets are
   * published to its observers at the end.
   */
  private final LabelTracker labelStore;

  /**
   * True if all labels of the last labeling pass were stable and none was fading.
   */
  private boolean isStable;  // guarded by this.

  /**
   * Receives every overlay-origin polyline each pass, answers visibility and anchor placement for
   * it, and is cleared once the pass is over.
   */
  private final LabelListener placer;

  public LabelManager2(AnalyticsLogger metrics, MapCamera camera, GlSceneRenderer renderer,
      LabelStyleSource labelSource, LabelListener placer, LabelTracker labelStore) {
    // the pending stuff gets modified from the background.
    pendingOps = new ArrayList<>();
    pendingRemovals = new HashSet<>();
    // Ordered by labelOrderComparator, so contains, add and remove on this set go by that
    // comparator rather than by equals.
    activeLabels = new TreeSet<>(labelOrderComparator);
    sortedLabels = new ArrayList<>();
    previousVisibleKeys = new HashSet<>();
    currentVisibleKeys = new HashSet<>();

    this.camera = camera;
    this.renderer = renderer;
    this.placementContext = new PlacementContext();
    this.analyticsLogger = metrics;
    this.labelSource = labelSource;
    this.placer = placer;
    this.labelStore = labelStore;
  }

  /**
   * Runs under the instance lock at the start of each pass. Operations are applied in queue order.
   * An add advances the label with a positive rate, and a remove advances it with the same rate
   * negated. A remove does not take the label out of activeLabels; that happens in onBufferFull
   * once the label's update reports REMOVED. A remove for a label that is not active is ignored.
   */
  private synchronized void applyPendingOps() {
    // Create local references to avoid having to lock this frequently
    List<LabelOperation> pendingOps = this.pendingOps;

    // A single timestamp is shared by every operation in this batch.
    long elapsedMillis = AnimationUtils.currentAnimationTimeMillis();

    // Apply pending label operations.
    for (int i = 0, n = pendingOps.size(); i < n; i++) {
      LabelOperation op = pendingOps.get(i);
      Label pendingLabel = op.label;
      switch (op.operation) {
        case 1: // add
          if (!activeLabels.contains(pendingLabel)) {
            // Flag 8 marks membership in activeLabels.
            pendingLabel.setFlag(8);
            activeLabels.add(pendingLabel);
          }
          // Called even when the label was already active, so a repeated add still advances it.
          pendingLabel.advance(elapsedMillis, 0.0033333334F);
          break;
        case 2: // remove
          if (activeLabels.contains(pendingLabel)) {
            pendingLabel.advance(elapsedMillis, -0.0033333334F);
          }
          break;
        default:
          // addLabel and removeLabel only ever queue codes 1 and 2.
          throw new IllegalStateException("Unknown labeling operation: " + op.operation);
      }
    }

    // Reset the pending flag (16) of the labels whose operations were applied.
    for (Label label : pendingRemovals) {
      label.clearFlag(16);
    }
    // Both collections are emptied together so that flag 16 and membership in pendingRemovals stay
    // in step.
    pendingRemovals.clear();
    pendingOps.clear();
  }

  /**
   * Runs a full labeling pass, and its step order matters. Pending operations go first so that new
   * labels are sorted and rendered in this pass. Tracker changes are applied before the sets are
   * published at the end. Rendering comes before the flush and the GL upload. placer.clear comes
   * last so that the placer's state covers the whole pass. The LABELING timer brackets the pass
   * and is reset afterwards.
   */
  @Override
  public final void onBufferFull(
      LabelRenderer labelRenderer, int startx, int starty) {
    ((ElapsedTimer) analyticsLogger.timerFor(ClearcutEvent2.LABELING)).start();

    labelRenderer.startx = startx;
    labelRenderer.starty = starty;

    // Merged pending pass batches
    for (int i = 0; i < labelRenderer.passBatches.length; i++) {
      PassBatch pass = labelRenderer.passBatches[i];
      if (pass == null) {
        continue;
      }

      // Quads already batched per pass move into pendingQuads and each batch is emptied, so
      // rendering starts with empty batches; null slots are skipped.
      labelRenderer.pendingQuads.addAll(pass.quads);
      labelRenderer.passBatches[i].quads.clear();
    }

    // Accommodates for the quads that have not been flushed
    labelRenderer.currentLabel = null;
    labelRenderer.currentTexture = null;
    labelRenderer.currentPass = null;
    // pos counts the floats written (the upload below sends pos floats) and startVertex marks the
    // start of the unflushed run, so zeroing both makes this pass write the vertex array from its
    // start.
    labelRenderer.startVertex = 0;
    labelRenderer.pos = 0;

    dirty = true;

    applyPendingOps();

    // Apply the queued label changes to the tracked label sets.
    ef changes;
    // The pendingChanges lock is held only while the queue is taken and cleared; the four sets are
    // then updated under the labelStore lock.
    synchronized (labelStore.pendingChanges) {
      changes = en.a(labelStore.pendingChanges);
      labelStore.pendingChanges.clear();
    }
    synchronized (labelStore) {
      Iterator iterator = changes.iterator();
      while (iterator.hasNext()) {
        LabelChange change = (LabelChange) iterator.next();
        int type = change.type;
        // Type 0 marks a change that has been reset for the pool (see below), so meeting one here
        // raises NullPointerException.
        if (type == 0) {
          throw new NullPointerException();
        }
        switch (type) {
          case 1:
            labelStore.shownLabels.add(change.feature);
            break;
          case 2:
            labelStore.hiddenLabels.add(change.feature);
            break;
          case 3:
            labelStore.fadingLabels.add(change.feature);
            break;
          case 4:
            labelStore.removedLabels.add(change.feature);
            break;
          // Type 5 drops the feature from all four sets. Types 1 to 4 each add the feature to one
          // set without removing it from the others, so a feature can sit in several sets at once.
          case 5:
            {
              FeatureProto feature = change.feature;
              labelStore.shownLabels.remove(feature);
              labelStore.hiddenLabels.remove(feature);
              labelStore.fadingLabels.remove(feature);
              labelStore.removedLabels.remove(feature);
              break;
            }
          default:
            break;
        }
        // Reset before release so the pool keeps no feature reference and a reused change starts
        // at type 0.
        change.feature = null;
        change.type = 0;
        labelStore.changePool.release(change);
      }
    }

    // update the active labels
    long elapsedMillis = AnimationUtils.currentAnimationTimeMillis();

    // Initialize labeling data at the start of labeling pass
    int labelChanges = 0;
    // stable stays true only if every render call returns true; labelChanges gets bit 1 when any
    // label is fading in or out.
    boolean stable = true;

    // Render all active labels and keep track of any labels that did not completely fade in.
    Map<Polyline, LabelStyle2> shortlist = labelSource.styles();
    // Filled in render order, so a label can only serve as an anchor target below if its
    // polyline's label was processed earlier in this pass.
    final Map<Polyline, PointLabel> visibleLabels = new HashMap<>();

    // Mutable acceptors for return values.
    LabelAnchor anchor = new LabelAnchor();
    LabelRotation rotation = new LabelRotation();
    Vector2 position2 = new Vector2();
    float[] scratch = new float[8];

    // Copy labels into a sorted list for rendering in the correct order.
    sortedLabels.clear();
    sortedLabels.ensureCapacity(activeLabels.size());
    sortedLabels.addAll(activeLabels);
    // activeLabels stays in label order, while rendering uses priorityComparator, which also
    // orders by score and the priority extension. Because the loop walks the sorted copy, removing
    // from activeLabels inside it is allowed.
    Collections.sort(sortedLabels, priorityComparator);
    for (Label label : sortedLabels) {
      PointLabel pinLabel = null;
      int state = label.update(elapsedMillis);
      // A label whose update reports REMOVED leaves activeLabels and loses flag 8 here; it is
      // neither placed nor rendered.
      if (state == ChartState.REMOVED) {
        activeLabels.remove(label);
        label.clearFlag(8);
        continue;
      }

      if (label instanceof PointLabel) {
        pinLabel = (PointLabel) label;
      }

      if (pinLabel != null) {
        Polyline polyline = pinLabel.getOverlayOrigin();
        if (polyline != null) {
          placer.onFrame(polyline);
          boolean seen = placer.contains(polyline);
          if (seen) {
            visibleLabels.put(polyline, pinLabel);
          }

          LabelStyle2 style = shortlist.get(polyline);
          // isNew is true when the polyline had no style in the last pass, and it is passed as the
          // immediate flag.
          boolean isNew = !previousVisibleKeys.contains(polyline);
          if (style != null) {
            currentVisibleKeys.add(polyline);
            pinLabel.applyUpdate(style, isNew /* immediate */);
          } else if (!isNew) {
            // Not in new shortlist, but still attached to the label.
            synchronized (pinLabel.lock) {
              // A polyline that had a style last pass but has none now loses it on the label; a
              // polyline that was never styled is left alone.
              pinLabel.hasStyle = false;
            }
          }

          // Only unstyled polylines are placed relative to another label. place fills anchor with
          // a target polyline and an offset, and the target's label must already be in
          // visibleLabels. Each continue below skips the rest of the loop body, so this label is
          // then neither counted as fading nor rendered in this pass.
          if (style == null && placer.place(polyline, anchor)) {
            polyline = anchor.position;
            if (polyline == null) {
              throw new NullPointerException();
            }
            PointLabel other = visibleLabels.get(polyline);
            if (other == null) {
              continue;
            }
            VerticesHolder geometry = other.primary.elements.get();
            // The target's geometry is unusable when it has no points or fewer or more points than
            // expected.
            if (geometry.points.isEmpty() || geometry.points.size() != geometry.expectedPoints.size()) {
              rotation.onClear();
              continue;
            }
            LabelTransform transform = geometry.transform;
            // rotation is set from the target's transform when there is one, otherwise from its
            // origin, angle and per-axis scales; its state then selects how the offset is applied.
            if (transform != null) {
              rotation.onBoundsChanged(
                  transform.center, transform.xAxis, transform.yAxis);
            } else {
              rotation.onZoomChanged(geometry.origin, geometry.angle,
                  geometry.scale * geometry.scaleX, geometry.scale * geometry.scaleY);
            }
            float x = anchor.offsetX;
            float y = anchor.offsetY;
            int rotationState = rotation.state;
            if (rotationState == 0) {
              throw new NullPointerException();
            }
            switch (rotationState) {
              // State 2 applies the offset in world space: origin = cameraPosition + x·xAxis +
              // y·yAxis, truncated to int, then projected to the screen. For example,
              // cameraPosition (1000, 2000), axes (1, 0) and (0, 1) and offset (5, −3) give origin
              // (1005, 1997). A point that fails to project skips the label.
              case 2:
                {
                  WorldPoint origin = LabelRotation.origin;
                  origin.x = (int) (rotation.cameraPosition.x + x * rotation.xAxis.x + y * rotation.yAxis.x);
                  origin.y = (int) (rotation.cameraPosition.y + x * rotation.xAxis.y + y * rotation.yAxis.y);
                  origin.z = 0;
                  float[] cornerBuffer = LabelRotation.cornerBuffer;
                  boolean projected = MapProjection.projectPoint(camera, LabelRotation.origin, cornerBuffer);
                  position2.x = cornerBuffer[0];
                  position2.y = cornerBuffer[1];
                  if (!projected) {
                    continue;
                  }
                  break;
                }
              // State 3 applies the offset on screen, starting from rotation.center. For example,
              // center (100, 50), xAxis (2, 0), yAxis (0, 2) and offset (3, 4) give (106, 58). Any
              // other state skips the label.
              case 3:
                position2.x = rotation.center.x;
                position2.y = rotation.center.y;
                position2.x += rotation.xAxis.x * x;
                position2.y += rotation.xAxis.y * x;
                position2.x += rotation.yAxis.x * y;
                position2.y += rotation.yAxis.y * y;
                break;
              default:
                continue;
            }
            WorldPoint position = new WorldPoint();
            // Converts the screen position back to a world point; if that fails, the label is
            // skipped.
            WorldPoint result = MapProjection.unprojectToWorld(
                camera, position2.x, position2.y, position, scratch) ? position : null;
            if (result == null) {
              continue;
            }
            // Builds a style that holds only a position, the anchor's world point as latitude and
            // longitude, and applies it with immediate set to false.
            LabelStyleBuilder2 builder = (LabelStyleBuilder2) LabelStyle2.DEFAULT_INSTANCE
                .a(br.e, null);
            GeoPointBuilder geoPoint = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE
                .a(br.e, null);
            // Inverse Mercator: 2·(atan(e^t) − π/4) gives the latitude in radians, and multiplying
            // by 180/π converts it to degrees; a world y of 0 gives 0°.
            double latitude = 2.0 * (Math.atan(Math.exp(result.y * 5.8516723170686385e-09)) - 0.7853981633974483);
            latitude *= 57.29577951308232;
            geoPoint.G();
            GeoPoint latitudeTarget = (GeoPoint) geoPoint.b_3;
            latitudeTarget.flags |= 2;
            latitudeTarget.latitude_ = latitude;
            double longitude = WorldPoint.xToLongitude(result.x);
            geoPoint.G();
            GeoPoint longitudeTarget = (GeoPoint) geoPoint.b_3;
            longitudeTarget.flags |= 1;
            longitudeTarget.longitude_ = longitude;
            builder.G();
            LabelStyle2 styleTarget = (LabelStyle2) builder.b_3;
            styleTarget.position = (GeoPoint) geoPoint.L();
            styleTarget.bitField0 |= 1;
            pinLabel.applyUpdate((LabelStyle2) builder.L(), false /* immediate */);
          }
        }
      }

      if (state == ChartState.FADING_IN || state == ChartState.FADING_OUT) {
        labelChanges |= 1;
      }

      // Every label that reaches this point is rendered, and forceUpdate is passed through
      // unchanged.
      boolean result = label.render(placementContext, camera, labelRenderer, forceUpdate);
      stable = stable && result;
    }

    // After the swap, previousVisibleKeys holds the polylines styled in this pass, for the next
    // pass's isNew check, and the emptied set collects the next pass.
    Set<Polyline> tmp = previousVisibleKeys;
    previousVisibleKeys = currentVisibleKeys;
    currentVisibleKeys = tmp;
    currentVisibleKeys.clear();

    synchronized (this) {
      // Written under the instance lock because isStable() reads it from other callers.
      this.isStable = stable && labelChanges == 0;

      // If any labels are still in a transitional state or some polylines are not updated,
      // then request another frame.
      if (!this.isStable || !previousVisibleKeys.isEmpty()) {
        // Another frame is requested while any label is unstable or fading, or while any polyline
        // had a style in this pass.
        renderer.requestFrame();
      }
    }

    // Flushes only when vertices have been written since the last flush.
    if (labelRenderer.startVertex != labelRenderer.pos) {
      labelRenderer.flush();
    }

    // allocate memory if buffers are unallocated
    GlBuffer vertexBuffer = labelRenderer.labelVertexBuffer;
    // Creates both shared buffers when the vertex buffer has no id or is invalid; if the index
    // buffer is still allocated and valid, this throws IllegalStateException.
    if (vertexBuffer.id == 0 || !vertexBuffer.valid) {
      if (vertexBuffer.id != 0 && vertexBuffer.valid) {
        throw new IllegalStateException();
      }
      GlBuffer indexBuffer = labelRenderer.labelIndexBuffer;
      if (indexBuffer.id != 0 && indexBuffer.valid) {
        throw new IllegalStateException();
      }
      // Each quad uses four vertices and six indices forming two triangles: quad i = 1 starts at
      // vertex 4 and gets 4, 7, 5 and 5, 7, 6. A capacity of 400 gives 100 quads and 600 indices.
      int size = labelRenderer.capacity / 4;
      short[] index = new short[size * 6];
      for (int i = 0; i < size; i++) {
        int start = i * 6;
        int vertex = i << 2;
        index[start] = (short) (vertex);
        index[start + 1] = (short) (vertex + 3);
        index[start + 2] = (short) (vertex + 1);
        index[start + 3] = (short) (vertex + 1);
        index[start + 4] = (short) (vertex + 3);
        index[start + 5] = (short) (vertex + 2);
      }
      GLES20.glGenBuffers(1, labelRenderer.glState.bufferIds, 0);
      labelRenderer.labelIndexBuffer = labelRenderer.glState.createBufferObject(
          "label" + "_indices", GLES20.GL_ELEMENT_ARRAY_BUFFER, labelRenderer.glState.bufferIds[0]);
      if (labelRenderer.labelIndexBuffer != labelRenderer.glState.boundIndexBuffer) {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, labelRenderer.labelIndexBuffer.id);
        labelRenderer.glState.boundIndexBuffer = labelRenderer.labelIndexBuffer;
      }
      // Two bytes per short index, so 600 indices take 1200 bytes.
      int indexBytes = index.length + index.length;
      ByteBuffer indexData = labelRenderer.glState.getScratchBuffer(indexBytes);
      indexData.asShortBuffer().put(index, 0, index.length);
      ((Buffer) indexData).rewind();
      labelRenderer.glState.bufferData(
          GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBytes, indexData, GLES20.GL_DYNAMIC_DRAW);
      int capacity = labelRenderer.capacity;
      GLES20.glGenBuffers(1, labelRenderer.glState.bufferIds, 0);
      labelRenderer.labelVertexBuffer = labelRenderer.glState.createBufferObject(
          "label" + "_vertices", GLES20.GL_ARRAY_BUFFER, labelRenderer.glState.bufferIds[0]);
      if (labelRenderer.labelVertexBuffer != labelRenderer.glState.boundVertexBuffer) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, labelRenderer.labelVertexBuffer.id);
        labelRenderer.glState.boundVertexBuffer = labelRenderer.labelVertexBuffer;
      }
      // 20 bytes per vertex.
      int vertexBytes = capacity * 20;
      // Vertex storage is allocated empty, 20 bytes per vertex (8000 bytes for a capacity of 400),
      // and filled each pass by glBufferSubData below.
      GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBytes, null, GLES20.GL_DYNAMIC_DRAW);
      labelRenderer.glState.boundVertexBuffer.size = vertexBytes;
    }
    // Binding is skipped when the GL state already has this buffer bound.
    if (labelRenderer.labelVertexBuffer != labelRenderer.glState.boundVertexBuffer) {
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, labelRenderer.labelVertexBuffer.id);
      labelRenderer.glState.boundVertexBuffer = labelRenderer.labelVertexBuffer;
    }
    // Four bytes per float: 50 floats upload 200 bytes, written from offset 0.
    int uploadBytes = labelRenderer.pos << 2;
    ByteBuffer vertexData = labelRenderer.glState.getScratchBuffer(uploadBytes);
    vertexData.asFloatBuffer().put(labelRenderer.vertices, 0, labelRenderer.pos);
    ((Buffer) vertexData).rewind();
    GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, uploadBytes, vertexData);

    for (int i = 0; i < labelRenderer.passBatches.length; i++) {
      PassBatch pass = labelRenderer.passBatches[i];
      if (pass == null) {
        continue;
      }

      // Every non-null pass batch gets the same buffers, program and shader locations.
      pass.vertexBuffer = labelRenderer.labelVertexBuffer;
      pass.indexBuffer = labelRenderer.labelIndexBuffer;
      pass.programId = labelRenderer.programId;
      pass.labelTextureLocation = labelRenderer.labelTextureLocation;
      pass.invTextureSizeLocation = labelRenderer.invTextureSizeLocation;
      pass.screenSizeLocation = labelRenderer.screenSizeLocation;
    }

    // Update label callback listeners.
    PlacedLabelList labeled;
    synchronized (labelStore) {
      // The four sets are read under the labelStore lock so the snapshot matches the changes
      // applied above.
      labeled = new PlacedLabelList(en.a(labelStore.shownLabels), en.a(labelStore.hiddenLabels), en.a(labelStore.removedLabels), en.a(labelStore.fadingLabels));
    }

    synchronized (labelStore.kinds) {
      // Forward new values onto the observers.
      for (PlacementObserver observer : labelStore.kinds) {
        // Every observer receives the same PlacedLabelList, under the lock of the observer
        // collection.
        observer.onPlacementChanged(labeled);
      }
    }

    placer.clear();

    ((ElapsedTimer) analyticsLogger.timerFor(ClearcutEvent2.LABELING)).stop();
    ((ElapsedTimer) analyticsLogger.timerFor(ClearcutEvent2.LABELING)).reset();
  }

  /**
   * Adds a new label to the current collection of labels.
   */
  public synchronized final void addLabel(Label label) {
    // Flag 16 and the set entry are added only once per label until applyPendingOps clears them,
    // but every call queues an operation, so duplicate calls are all applied.
    if (!pendingRemovals.contains(label)) {
      label.setFlag(16);
      pendingRemovals.add(label);
    }
    pendingOps.add(new LabelOperation(label, 1));
  }

  /**
   * Removes the supplied label.
   */
  public synchronized final void removeLabel(Label label) {
    // Same bookkeeping as addLabel; the queued remove is applied at the next pass.
    if (!pendingRemovals.contains(label)) {
      label.setFlag(16);
      pendingRemovals.add(label);
    }
    pendingOps.add(new LabelOperation(label, 2));
  }

  /**
   * Removes all labels from the labeling engine.
   */
  public synchronized final void clear() {
    // Flags are cleared before the collections are emptied so that no label keeps flag 8 or 16
    // afterwards.
    for (Label label : pendingRemovals) {
      label.clearFlag(16);
    }
    for (Label label : activeLabels) {
      label.clearFlag(8);
    }

    // Clear out the queued pending and active labels and remove all tracked labels.
    pendingOps.clear();
    pendingRemovals.clear();
    activeLabels.clear();
    labelStore.clear();
    isStable = true;
  }

  /**
   * Returns whether all labels used for the last labeling pass were stable.
   */
  public synchronized final boolean isStable() {
    return this.isStable;
  }

  /**
   * Compares labels by the layer, group and index of their features, then by priority.
   */
  static int compareByPriority(Label a, Label b) {
    // A label without a feature counts as layer, group and index 0. Sorting is ascending, so layer
    // 1 with group 9 sorts before layer 2 with group 0.
    a.ensureFeature();
    int aLayer;
    int aGroup;
    int aIndex;
    if (a.getFeature() != null) {
      FeatureProto feature = a.getFeature();
      aLayer = feature.layer;
      aGroup = feature.group;
      aIndex = feature.index;
    } else {
      aIndex = 0;
      aGroup = 0;
      aLayer = 0;
    }
    b.ensureFeature();
    int bLayer;
    int bGroup;
    int bIndex;
    if (b.getFeature() != null) {
      FeatureProto feature = b.getFeature();
      bLayer = feature.layer;
      bGroup = feature.group;
      bIndex = feature.index;
    } else {
      bIndex = 0;
      bGroup = 0;
      bLayer = 0;
    }

    if (aLayer != bLayer) {
      return Integer.compare(aLayer, bLayer);
    }
    if (aGroup != bGroup) {
      return Integer.compare(aGroup, bGroup);
    }
    if (aIndex != bIndex) {
      return Integer.compare(aIndex, bIndex);
    }
    if (a.getPriority() == b.getPriority()) {
      return 0;
    }
    return Integer.compare(a.getPriority(), b.getPriority());
  }

  /**
   * Falls back to the sort key, then to hashCode. Two distinct labels equal on both compare as 0,
   * and the activeLabels TreeSet would then treat the second as already present.
   */
  static int compareByHash(Label a, Label b) {
    if (a.getSortKey() == b.getSortKey()) {
      return Integer.compare(a.hashCode(), b.hashCode());
    }
    return Integer.compare(a.getSortKey(), b.getSortKey());
  }
}
