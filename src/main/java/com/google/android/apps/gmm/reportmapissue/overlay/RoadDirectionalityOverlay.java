/*
 * Highlights the features of a ReportIssueModel, moves the camera to them, and places start and
 * end markers on a single road's polyline. showHighlights gathers feature ids and passes them to
 * showOverlays, which redraws only when the id set differs from activeKeys. Each highlight is
 * posted and later removed under a tag built from its feature's hex id, so removeOverlays relies
 * on activeKeys holding exactly the ids that showOverlays added. Marker state lives in markers and
 * points: updateDirectionMarkers compares against it to skip redundant redraws, and clearOverlays
 * resets it.
 */
package com.google.android.apps.gmm.reportmapissue.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.app.s;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.model.MapLayerType;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.api.model.FeatureHighlight;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.internal.style.HighlightStyle;
import com.google.android.apps.gmm.map.polyline2.BaseOverlay;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.a.be;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.maps.proto.FeatureInfo;
import com.google.maps.proto.RoadInfo;
import com.google.maps.proto.Zone;
import com.google.maps.routing2.BinaryPayload;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class RoadDirectionalityOverlay {
   /**
    * Markers currently on the map, as returned by addMarkers; empty when none are shown.
    */
   private en<MapOptions> markers;
   /**
    * Start and end positions of the shown markers, used to spot a repeat request for the same
    * road.
    */
   private List<LatLng2> points;
   private final Lazy<MapController> rendererProvider;
   private final Lazy<MarkerManager> overlayManagerProvider;
   private final s context;
   private final Lazy<MapCamera> mapViewProvider;
   private final ServerParameters configProvider;
   /**
    * Feature ids whose highlights are currently posted. It is compared with each requested set and
    * used to rebuild the tags for removal.
    */
   private final Set<FeatureId> activeKeys;


   /**
    * Both marker lists start empty, so clearOverlays does nothing until markers have been added.
    */
   @Inject
   public RoadDirectionalityOverlay(Lazy<MapController> rendererProvider, Lazy<MarkerManager> overlayManagerProvider, s context, Lazy<MapCamera> mapViewProvider, ServerParameters configProvider) {
      this.markers = en.c();
      this.points = en.c();
      this.activeKeys = new HashSet<>();
      this.rendererProvider = rendererProvider;
      this.overlayManagerProvider = overlayManagerProvider;
      this.context = context;
      this.mapViewProvider = mapViewProvider;
      this.configProvider = configProvider;
   }

   /**
    * With a zone, only the zone's feature id is highlighted and the features list is ignored. The
    * zone must then be non-null.
    */
   public final void showHighlights(ReportIssueModel model, Optional<MapViewContainer> mapViewOptional) {
      boolean hasZone = model.hasZone();
      Set<FeatureId> featureIds = new HashSet<>();
      if(hasZone) {
         Zone zone = model.getZone();
         if(zone == null) {
            throw new NullPointerException();
         }

         featureIds.add(FeatureId.fromIdProto(zone.featureId));
      } else {
         Iterator features = (qm)model.getFeatures().iterator();

         while(features.hasNext()) {
            Place feature = (Place)features.next();
            featureIds.add(feature.getFeatureId());
         }
      }

      this.showOverlays(featureIds, mapViewOptional, hasZone, model);
   }

   /**
    * When featureIds equals activeKeys nothing happens at all, not even the camera move, so
    * repeated calls with the same ids do no work.
    */
   public final void showOverlays(Set<FeatureId> featureIds, Optional<MapViewContainer> mapViewOptional, boolean hasZone, ReportIssueModel model) {
      double zoom = 17.0D;
      if(!featureIds.equals(this.activeKeys)) {
         // Old highlights are taken down first, using the old keys, before activeKeys gains the
         // new ids.
         this.removeOverlays();
         Iterator<FeatureId> featureIterator = featureIds.iterator();

         while(featureIterator.hasNext()) {
            FeatureId featureId = featureIterator.next();
            this.activeKeys.add(featureId);
            BaseOverlay overlay = this.rendererProvider.get().createHighlightOverlay(this.context.getResources(), FeatureHighlight.forFeature(featureId), HighlightStyle.builder().setFeatureId(featureId).build());
            // Posted under the tag from getHighlightTag, the same tag removeOverlays later uses to
            // take it down.
            this.rendererProvider.get().postDeferredQuery(getHighlightTag(featureId), overlay);
         }

         LatLng2 featureCenter = model.feature.getLatLng();
         if(featureCenter == null) {
            throw new NullPointerException();
         }

         // The default target is the model's main feature, at zoom 17 for features and 13 for a
         // zone.
         Double zoomValue = Double.valueOf(!hasZone? 17.0D:13.0D);
         be pair = new be(featureCenter, zoomValue);
         // A road-fitted view is used only for a single non-zone feature, with road directionality
         // enabled and road info whose presence bits include mask 32.
         if(!hasZone && model.getFeatures().size() == 1 && this.configProvider.getUgcParameters().roadDirectionalityEnabled) {
            Place feature = model.feature;
            FeatureInfo featureInfo = feature.details.get((dp)RouteDetails.DEFAULT_INSTANCE.a(br.d, (Object)null), RouteDetails.DEFAULT_INSTANCE).chargingInfo;
            RoadInfo info = (featureInfo == null?FeatureInfo.DEFAULT_INSTANCE:featureInfo).roadInfo;
            if(((info == null?RoadInfo.DEFAULT_INSTANCE:info).presenceBits & 32) == 32) {
               FeatureInfo featureInfo2 = feature.details.get((dp)RouteDetails.DEFAULT_INSTANCE.a(br.d, (Object)null), RouteDetails.DEFAULT_INSTANCE).chargingInfo;
               RoadInfo info2 = (featureInfo2 == null?FeatureInfo.DEFAULT_INSTANCE:featureInfo2).roadInfo;
               BinaryPayload payload = (info2 == null?RoadInfo.DEFAULT_INSTANCE:info2).polyline;
               Polyline polyline = Polyline.fromProto(payload == null? BinaryPayload.DEFAULT_INSTANCE :payload);
               // An empty polyline or a missing map view keeps the default target and zoom.
               if(!polyline.getVertices().isEmpty() && mapViewOptional.isPresent()) {
                  Drawable markerA = this.context.getResources().getDrawable(R.drawable.road_directionality_marker_a);
                  int intrinsicWidth = markerA.getIntrinsicWidth();
                  int intrinsicHeight = markerA.getIntrinsicHeight();
                  BoundingBox box = polyline.getBoundingBox();
                  Envelope envelope = new Envelope(box);
                  LatLngBounds2 bounds = MercatorProjection.toLatLngBounds(envelope);
                  LatLng2 center = bounds.getCenter();
                  MapViewContainer container = mapViewOptional.get();
                  if(container != null) {
                     // Fits the road into 90% of the map view, leaving room for the marker.
                     double distance = GeoMath.zoomToFit(bounds, (container.getHeight() - intrinsicHeight) * 9 / 10, (container.getWidth() - intrinsicWidth) * 9 / 10, this.mapViewProvider.get().scale);
                     // An infinite result leaves zoom at its starting value of 17.
                     if(distance != Double.POSITIVE_INFINITY) {
                        zoom = distance;
                     }
                  } else {
                     zoom = 0.0D;
                  }

                  // The road view centers on the polyline's bounding-box center rather than on the
                  // feature's own location.
                  Double zoomBox = Double.valueOf(zoom);
                  pair = new be(center, zoomBox);
               }
            }
         }

         // With road directionality enabled, the camera is set at once with no animation, zero
         // tilt and default bounds. Otherwise a plain center-and-zoom update is used.
         if(this.configProvider.getUgcParameters().roadDirectionalityEnabled) {
            CameraPositionBuilder builder = CameraPosition.builder()
               .setTarget((LatLng2)pair.a);
            // The double zoom from the pair is narrowed to float.
            builder.zoom = ((Double)pair.b).floatValue();
            builder.bounds = CameraBounds.DEFAULT;
            builder.tilt = 0.0F;
            CameraPosition cameraPosition = new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
            MapController controller = this.rendererProvider.get();
            CameraUpdate setCamera = CameraUpdateFactory.setCamera(cameraPosition);
            setCamera.animationDurationMs = 0;
            controller.addVisualWithOptions(setCamera, null);
         } else {
            this.rendererProvider.get().addVisualWithOptions(CameraUpdateFactory.centerZoom((LatLng2)pair.a, ((Double)pair.b).floatValue()), null);
         }
      }

   }

   /**
    * Takes down the highlight for every key and empties activeKeys, so the next showOverlays call
    * with any non-empty id set redraws.
    */
   public final void removeOverlays() {
      Iterator<FeatureId> featureIterator = this.activeKeys.iterator();

      while(featureIterator.hasNext()) {
         FeatureId featureId = featureIterator.next();
         this.rendererProvider.get().postDeferredString(getHighlightTag(featureId));
      }

      this.activeKeys.clear();
   }

   /**
    * Markers are shown only when markersVisible is true, the road info has mask 32 set, the panel
    * is hidden and isFrontmost is true. Every other case clears any existing markers.
    */
   public final void updateDirectionMarkers(Place feature, boolean markersVisible, boolean panelVisible, boolean isFrontmost) {
      if(markersVisible) {
         FeatureInfo featureInfo = feature.details.get((dp)RouteDetails.DEFAULT_INSTANCE.a(br.d, (Object)null), RouteDetails.DEFAULT_INSTANCE).chargingInfo;
         RoadInfo info = (featureInfo == null?FeatureInfo.DEFAULT_INSTANCE:featureInfo).roadInfo;
         if(((info == null?RoadInfo.DEFAULT_INSTANCE:info).presenceBits & 32) == 32 && !panelVisible && isFrontmost) {
            FeatureInfo featureInfo2 = feature.details.get((dp)RouteDetails.DEFAULT_INSTANCE.a(br.d, (Object)null), RouteDetails.DEFAULT_INSTANCE).chargingInfo;
            RoadInfo info2 = (featureInfo2 == null?FeatureInfo.DEFAULT_INSTANCE:featureInfo2).roadInfo;
            BinaryPayload payload = (info2 == null?RoadInfo.DEFAULT_INSTANCE:info2).polyline;
            Polyline polyline = Polyline.fromProto(payload == null? BinaryPayload.DEFAULT_INSTANCE :payload);
            int[] coords = polyline.coords;
            // coords holds x,y pairs, so length >> 1 is the vertex count. With no vertex, the
            // markers are cleared.
            if((coords.length >> 1) == 0) {
               this.clearOverlays();
               return;
            }

            LatLng2 startPoint = (new WorldPoint(coords[0], coords[1], 0)).toLatLng();
            int[] endCoords = polyline.coords;
            // The last vertex starts two entries from the end. With 6 coords (3 vertices), it
            // reads indexes 4 and 5.
            int endIndex = endCoords.length - 2;
            LatLng2 endPoint = (new WorldPoint(endCoords[endIndex], endCoords[endIndex + 1], 0)).toLatLng();
            // When the start and end match the markers already shown, nothing changes and the
            // bitmaps are not decoded again.
            if(this.points.size() == 2 && this.points.get(0).equals(startPoint) && this.points.get(1).equals(endPoint)) {
               return;
            }

            Bitmap startBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.road_directionality_marker_a);
            Bitmap endBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.road_directionality_marker_b);
            MapMarker startMarker = MapMarker.create(startPoint, false, MapLayerType.LAYER_MARKERS, startBitmap);
            MapMarker endMarker = MapMarker.create(endPoint, false, MapLayerType.LAYER_MARKERS, endBitmap);
            // Old markers are removed only after the new ones are built. points and markers are
            // then replaced together, so they stay in step.
            this.clearOverlays();
            this.points = en.a(startPoint, endPoint);
            this.markers = this.overlayManagerProvider.get().addMarkers(en.a(startMarker, endMarker), true);
            return;
         }
      }

      this.clearOverlays();
   }

   /**
    * Acts only when markers exist. points is reset along with markers, so the next
    * updateDirectionMarkers call redraws even for the same road.
    */
   public final void clearOverlays() {
      if(!this.markers.isEmpty()) {
         this.overlayManagerProvider.get().removeMarkers(this.markers);
         this.markers = en.c();
         this.points = en.c();
      }
   }

   /**
    * The tag is "hl_rap_" followed by the feature's hex id; an id whose hex form is 1a2b gives
    * hl_rap_1a2b. Equal ids yield equal tags, which is how removal finds the posted overlay.
    */
   private static String getHighlightTag(FeatureId feature) {
      String highlight = "hl_rap_";
      String featureId = "" + feature.toHexString();
      return (new StringBuilder(highlight.length() + String.valueOf(featureId).length())).append(highlight).append(featureId).toString();
   }
}
