/*
 * Keeps the overlay in step with the route. When the point list changes, it sets a line through
 * all points on the start layer and queues a pixel-scaled marker per point. When the cursor moves,
 * it redraws the single segment from the last point to the cursor on the end layer. The last point
 * and the cursor are cached so either event can redraw that segment on its own.
 */
package com.google.android.apps.gmm.distancetool;

import com.google.android.apps.gmm.distancetool.model.RouteListener;
import com.google.android.apps.gmm.distancetool.overlay.DistanceOverlay;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.PolygonLayer;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.polyline.RenderableItem;
import com.google.android.apps.gmm.map.polyline.RenderableItemFactory;
import com.google.android.apps.gmm.renderer.RenderLayer;

import java.util.Arrays;
import java.util.List;

/**
 * Redraws the measured route and the segment to the cursor when the points change.
 */
final class DistanceToolPointsListener implements RouteListener {
   /**
    * Null until onCursorChanged first runs; while null, no cursor segment is drawn.
    */
   @f.a.a_2
   private LatLng2 cursorPoint;
   /**
    * Refreshed from getLastPoint on every points change.
    */
   @f.a.a_2
   private LatLng2 originPoint;

   DistanceToolPointsListener(DistanceToolFragment distanceToolFragment) {
      this.fragment = distanceToolFragment;
   }

   /**
    * One point or none has no line, so the start layer is cleared; two or more get a polyline
    * through all of them. Each point then gets a marker at the measle layer's ordinal plus
    * ORDINAL_OFFSET, scaled to 0.75 in pixel units and added to pendingPoints.
    */
   @Override
   public final void onPointsChanged(final List<LatLng2> points) {
      this.originPoint = this.fragment.measurementPoints.getLastPoint();
      DistanceOverlay distanceOverlay = this.fragment.controller;

      if(distanceOverlay != null) {
         if(points.size() > 1) {
            PolygonLayer layer = distanceOverlay.createPolyline(points);
            distanceOverlay.startMarkers.setOverlay(layer);
         } else {
            distanceOverlay.startMarkers.setOverlay(null);
         }

         distanceOverlay.flushPending();

         for (RenderableItem item : RenderableItemFactory.fromPoints(points)) {
            MutableCameraConfig layer = (MutableCameraConfig)item.createMarker(distanceOverlay.
                            resultListener,
                    RenderLayer.DISTANCE_TOOL_MEASLE.
                    ordinal() + RenderLayer.ORDINAL_OFFSET);
            CameraPose pose = layer.getPose();
            ScaleType type = ScaleType.PIXEL;
            Vector2 scale = pose.scale;
            scale.x = 0.75F;
            scale.y = 0.75F;
            pose.scaleType = type;
            layer.setPose(pose);
            distanceOverlay.pendingPoints.add(layer);
         }
      }

      // Runs even without an overlay so the cursor segment follows the new last point.
      this.drawMeasurement();
   }

   @Override
   public final void onCursorChanged(LatLng2 latLng) {
      this.cursorPoint = latLng;
      this.drawMeasurement();
   }

   /**
    * Draws only when both ends are known. For route A, B with cursor C, the end layer holds B to C
    * while the start layer holds A to B.
    */
   private final void drawMeasurement() {
      if(this.cursorPoint != null && this.originPoint != null) {
         DistanceOverlay distanceOverlay = this.fragment.controller;
         if(distanceOverlay != null) {
            PolygonLayer layer = distanceOverlay.createPolyline(Arrays.asList(this.originPoint,
                    this.cursorPoint));
            distanceOverlay.endMarkers.setOverlay(layer);
         }
      }
   }

   private final DistanceToolFragment fragment;
}
