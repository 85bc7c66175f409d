/*
 * Reacts to view changes on a post-trip page: a MapViewContainer view is stored as the page's map
 * view. On the first such change, or the first after getFooter clears mapInitialized, the overlay
 * controller is attached and the controller is asked to show the map with the request and computed
 * bounds. The bounds come either from points gathered from the summary's markers and segment
 * polylines or from the question's own view bounds.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.view.View;

import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.ugc.posttrip.PostTripController;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.au.proto.TransitTextSpan;
import com.google.maps.gmm.navigation.proto.Marker;
import com.google.maps.gmm.navigation.proto.Request;
import com.google.maps.gmm.navigation.proto.RouteSegment;
import com.google.maps.gmm.navigation.proto.Segment;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Intercepts the attach of the view.
 */
final class ViewAttachListener implements ViewVisibilityListener {
  private final PostTripQuestionPage page;

  ViewAttachListener(PostTripQuestionPage page) {
    this.page = page;
  }

  @Override
  public final void onViewChanged(View view, boolean attached) {
    PostTripQuestionPage page = this.page;
    // Views of other types are ignored; the map view is recorded even when setup has already run.
    if (view instanceof MapViewContainer) {
      page.mapView = (MapViewContainer) view;
      if (!page.mapInitialized) {
        page.mapView.setOverlayController(page.provider.get());
        PostTripController dataSink = page.dataSink;
        Request summary = page.question.summary;
        Request request = summary == null ? Request.DEFAULT_INSTANCE : summary;
        RouteSegment question = page.question;
        LatLngBounds2 bounds;
        // Bit 0x80 of mode selects the framing: when it is clear, bounds are computed from the
        // summary's geometry; when it is set, question.detail is used (the default instance when
        // null).
        if ((question.mode & 0x80) != 128) {
          Request details = question.summary;
          if (details == null) {
            details = Request.DEFAULT_INSTANCE;
          }
          // Frame the camera around all markers and segment polylines.
          List<WorldPoint> points = new ArrayList<>();
          // Each marker adds one point; a marker without a location contributes the default
          // LatLngPoint's coordinates.
          Iterator<Marker> markers = details.markers.iterator();
          while (markers.hasNext()) {
            LatLngPoint location = markers.next().location;
            if (location == null) {
              location = LatLngPoint.DEFAULT_INSTANCE;
            }
            LatLng2 latLng = new LatLng2(location.latitude, location.longitude);
            WorldPoint point;
            if (latLng != null) {
              double latitude = latLng.latitude;
              double longitude = latLng.longitude;
              point = new WorldPoint();
              point.setLatLng(latitude, longitude);
            } else {
              point = null;
            }
            points.add(point);
          }
          // Each segment adds every point of its decoded polyline; for example, two markers plus
          // one five-point polyline give seven points.
          Iterator<Segment> segments = details.segments.iterator();
          while (segments.hasNext()) {
            TransitTextSpan polyline = segments.next().polyline;
            if (polyline == null) {
              polyline = TransitTextSpan.DEFAULT_INSTANCE;
            }
            points.addAll(Polyline.fromProto(polyline).getPoints());
          }
          // The bounds are those of a polyline through all the points, converted by
          // MercatorProjection; with no markers or segments, an empty LatLngBounds2 is used.
          if (!points.isEmpty()) {
            BoundingBox box = Polyline.fromPoints(points).getBounds();
            bounds = MercatorProjection.toBounds(new Envelope(box));
          } else {
            bounds = new LatLngBounds2();
          }
        } else {
          ViewBounds detail;
          bounds = new LatLngBounds2(
              (detail = question.detail) == null ? ViewBounds.DEFAULT_INSTANCE : detail);
        }
        dataSink.showMap(request, bounds);
        // Set after showMap, so later view changes only update mapView.
        page.mapInitialized = true;
      }
    }
  }
}
