/*
 * A route overlay whose drawing follows a CameraPose: a position, a rotation about an origin, and
 * pixel or world scaling. setPose copies an incoming pose under the object's lock, and marks the
 * layer dirty and requests a redraw only when some field differs. updateRendering must run in the
 * UPDATE frame phase. It pushes anchor, rotation and scale onto the main renderable and onto each
 * worker entity, adjusts the worker's line width for the scale, and gives the layer group a
 * translate-rotate matrix. createWorker builds the worker like a flat layer, but also offsets its
 * entities by the smallest projected coordinates.
 */
package com.google.android.apps.gmm.map.render;

import android.opengl.Matrix;

import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.LabelFactory;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.PolygonLayer;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.geometry.SegmentProjector;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.internal.style.RoadTileInfo;
import com.google.android.apps.gmm.map.render.source.FeatureSource;
import com.google.android.apps.gmm.map.overlay.TransformedRenderable;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.math.Matrix4;
import com.google.android.apps.gmm.renderer.math.Vector3;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.maps.rendering.MessageBuilder;
import com.google.maps.rendering.RouteSegment;
import com.google.maps.rendering.RouteTiming;
import com.google.maps.rendering.RouteUtils;
import com.google.maps.rendering.TransitDetails;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Layer that is positioned, rotated and scaled through a camera pose.
 */
public class RotatableLayer extends AbstractAreaOverlay implements MutableCameraConfig {

  /**
   * The z axis, used as the rotation axis in rotateM, so rotation stays in the x-y plane.
   */
  private static final Vector3 UP_VECTOR = new Vector3(0, 0, 1);
  /**
   * Guarded by this object's lock. getPose hands out copies, so callers never hold this instance.
   */
  private final CameraPose transform = new CameraPose();
  /**
   * Starts true so the first visible update applies the constructor's pose even if setPose is
   * never called.
   */
  private boolean dirty = true;

  public RotatableLayer(RouteSegment segment, SegmentProjector segmentProjector,
      FeatureSource featureSource, RoadTileInfo info, RenderContext renderContext,
      RenderStyleManager manager, LayerFactory2 layerFactory, GlSceneRenderer renderer, MapCamera camera,
      MapTaskRunner taskRunner, EventBus eventBus, LabelFactory labelFactory) {
    super(segment, segmentProjector, featureSource, info, renderContext, manager, layerFactory,
        renderer, camera, taskRunner, eventBus, labelFactory);

    // Writes the origin's coordinates into the pose's own position object instead of replacing the
    // reference.
    WorldPoint sourceOrigin = origin;
    WorldPoint center = transform.position;
    center.x = sourceOrigin.x;
    center.y = sourceOrigin.y;
    center.z = sourceOrigin.z;

    // Default pose: zero rotation about the origin, unit scale, pixel scaling.
    transform.setRotation(0, sourceOrigin);
    transform.scale.x = 1.0f;
    transform.scale.y = 1.0f;
    transform.scaleType = ScaleType.PIXEL;
  }

  @Override
  @Nullable
  protected final ClientLineOverlay createWorker(
      AbstractAreaOverlay overlay, LayerFactory2 layerFactory,
      FeatureSource featureSource, SegmentProjector segmentProjector,
      MapArea area,
      RouteSegment routeSegment, RenderContext renderContext) {
    TransitDetails travelMode = routeSegment.travelMode;
    if (travelMode == null) {
      travelMode = TransitDetails.DEFAULT_INSTANCE;
    }
    List<com.google.ag.q> segments =
        AbstractAreaOverlay.computeSegmentRects(travelMode, segmentProjector);
    int minZoom = area.getMinZoom();
    int zoomLevel = routeSegment.endIndex;
    int routeType = RouteUtils.fromValue(routeSegment.distanceMeters);
    if (routeType == 0) {
      routeType = RouteUtils.DEFAULT_VALUE;
    }
    MessageBuilder timingBuilder =
        (MessageBuilder) RouteTiming.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);

    // Running minima over all projected points of all segments. They stay Float.MAX_VALUE when
    // there are no points.
    float minX = Float.MAX_VALUE;
    float minY = Float.MAX_VALUE;
    for (com.google.ag.q segment : segments) {
      int numPoints = segmentProjector.getPointCount(segment);
      appendTileProto(timingBuilder, numPoints, segment, renderContext,
          minZoom, zoomLevel, routeType);
      // Points come back as interleaved x,y pairs, hence the doubled length and the step of two.
      // For example, {3,5, 1,7} gives minX 1 and minY 5.
      float[] points = new float[numPoints * 2];
      segmentProjector.getPoints(segment, numPoints, 0, points);
      for (int i = 0; i < points.length - 1; i += 2) {
        minX = Math.min(points[i], minX);
        minY = Math.min(points[i + 1], minY);
      }
    }
    PolygonLayer layer = layerFactory.buildRenderState(overlay, featureSource,
        segmentProjector, (RouteTiming) timingBuilder.L());
    if (layer == ResourceLoader.NO_LAYER) {
      return null;
    }

    ClientLineOverlay polyLayer = (ClientLineOverlay) layer;
    List<TransformedRenderable> entities = new ArrayList<TransformedRenderable>();
    polyLayer.collectEntities(entities);
    // Every entity gets the same offset: the component-wise minimum across all segments.
    int j = entities.size();
    for (int i = 0; i < j; i++) {
      TransformedRenderable entity = entities.get(i);
      entity.setOffset(minX, minY);
    }
    return polyLayer;
  }

  @Override
  public final void setPose(CameraPose transform) {
    boolean update;
    synchronized (this) {
      // Compared before copyFrom, which overwrites the fields being compared. The copy still runs
      // when nothing differs.
      update = !this.transform.position.equals(transform.position) ||
          !this.transform.scale.equals(transform.scale) ||
          this.transform.scaleType != transform.scaleType ||
          this.transform.rotationDegrees != transform.rotationDegrees ||
          !this.transform.rotationOrigin.equals(transform.rotationOrigin);
      this.transform.copyFrom(transform);
      // Only a real change marks the layer dirty and asks for a redraw, so setting the same pose
      // again is cheap.
      if (update) {
        dirty = true;
        redrawRequester.requestRedraw();
      }
    }
  }

  @Override
  public final CameraPose getPose() {
    // The result is filled under the lock, so the caller sees one consistent pose rather than a
    // half-updated one.
    CameraPose transform = new CameraPose();
    synchronized (this) {
      transform.copyFrom(this.transform);
    }
    return transform;
  }

  @Override
  final synchronized void updateRendering() {
    FrameState.checkPhase(FrameState.UPDATE);
    // An invisible layer returns with dirty still set, so a pending pose is applied once it
    // becomes visible again.
    if (!this.visible) {
      return;
    }
    super.updateRendering();
    if (!dirty) {
      return;
    }

    // ctr and rotOrigin are fresh copies, so the in-place subtract, rotate and add below leave the
    // stored pose untouched.
    dirty = false;
    WorldPoint center = transform.position;
    WorldPoint ctr = new WorldPoint(center.x, center.y, center.z);
    float rotation = -transform.rotationDegrees;
    WorldPoint rotationOrigin = transform.rotationOrigin;
    WorldPoint rotOrigin = new WorldPoint(rotationOrigin.x, rotationOrigin.y, rotationOrigin.z);
    float scaleX = transform.scale.x;
    float scaleY = transform.scale.y;
    ScaleType scaleType = transform.scaleType;
    WorldPoint centerPoint = origin;

    FrameState.checkPhase(FrameState.UPDATE);
    // Anchor is the center rotated around the rotation origin.
    WorldPoint anchor;
    // anchor = rotOrigin + rotate(ctr - rotOrigin). For example, ctr (3,1) about (1,1) is turned
    // as the offset (2,0) and ends up two units from (1,1).
    if (rotation != 0) {
      anchor = ctr.subtractSelfBy(rotOrigin);
      anchor.rotateInPlace(Math.toRadians(rotation));
      anchor.addSelfBy(rotOrigin);
    } else {
      anchor = ctr;
    }

    FrameState.checkPhase(FrameState.UPDATE);
    renderable.setAnchor(anchor);

    // The shared children list is cleared before each collection, so no entity is visited twice
    // for one property.
    children.clear();
    if (worker != null) {
      worker.collectEntities(children);
    }
    for (TransformedRenderable entity : children) {
      entity.setAnchor(anchor);
    }
    renderable.setRotation(rotation);

    children.clear();
    if (worker != null) {
      worker.collectEntities(children);
    }
    for (TransformedRenderable entity : children) {
      entity.setRotation(rotation);
    }

    // Pixel mode divides the stroke width by scaleX to keep lines the same on screen. For example,
    // strokeWidth 4 and scaleX 2 give width 2. scaleY does not enter the width.
    if (scaleType == ScaleType.PIXEL) {
      renderable.setScaleVector(scaleX, scaleY);

      children.clear();
      if (worker != null) {
        worker.collectEntities(children);
      }
      for (TransformedRenderable entity : children) {
        entity.setScaleVector(scaleX, scaleY);
      }

      if (worker != null) {
        FrameState.checkPhase(FrameState.UPDATE);
        ZoomState zoomState = worker.zoomState;
        float f = worker.strokeWidth;
        zoomState.enabled = true;
        zoomState.width = (1 / scaleX) * f;
        worker.applyStyle();
      }
    } else if (scaleType == ScaleType.WORLD) {
      renderable.setUniformScale(scaleX);

      children.clear();
      if (worker != null) {
        worker.collectEntities(children);
      }
      for (TransformedRenderable entity : children) {
        entity.setUniformScale(scaleX);
      }
      if (scaleX != 0) {
        if (worker != null) {
          FrameState.checkPhase(FrameState.UPDATE);
          worker.widthScale = 1 / scaleX;
          ZoomState zoomState = worker.zoomState;
          zoomState.enabled = false;
          zoomState.width = 1.0f;
          worker.applyStyle();
        }
      }
    } else {
      // By this point anchor and rotation are already applied and dirty is already cleared.
      throw new UnsupportedOperationException("This scale type is not supported yet.");
    }

    // translateM and rotateM post-multiply. The matrix therefore shifts points around rotOrigin
    // first, then rotates by the pose's rotation about z, shifts back, and finally moves by origin
    // minus center.
    Matrix4 matrix = new Matrix4();
    Matrix.translateM(matrix.values, 0, centerPoint.x - ctr.x, centerPoint.y - ctr.y, 0.0f);
    // isIdentity is reset after each step because values is changed directly.
    matrix.isIdentity = false;
    Matrix.translateM(matrix.values, 0, rotOrigin.x, rotOrigin.y, 0.0f);
    matrix.isIdentity = false;
    float[] axis = UP_VECTOR.values;
    Matrix.rotateM(matrix.values, 0, -rotation, axis[0], axis[1], axis[2]);
    matrix.isIdentity = false;
    Matrix.translateM(matrix.values, 0, -rotOrigin.x, -rotOrigin.y, 0.0f);
    matrix.isIdentity = false;
    // World scaling passes one factor; pixel scaling passes both axes.
    if (layerGroup != null) {
      if (scaleType == ScaleType.WORLD) {
        layerGroup.setWorldTransform(matrix, scaleX);
      } else {
        layerGroup.setPixelTransform(matrix, scaleX, scaleY);
      }
    }
  }
}
