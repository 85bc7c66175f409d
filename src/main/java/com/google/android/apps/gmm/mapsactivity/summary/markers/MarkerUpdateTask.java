/*
 * Draws a pin-and-title marker for each place once the renderer is ready, then fits the camera to
 * the places. run first removes the manager's current overlays. For the first 500 places, each one
 * with coordinates gets a feature proto with an icon layout, a label layout holding the place
 * title, a step detail with its viewport and a top callout, a kind and a priority. Each feature is
 * added to the renderer's overlay manager, given a PlaceSelectionListener and stored in
 * markersByPlace.
 */
package com.google.android.apps.gmm.mapsactivity.summary.markers;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.common.collect.ImmutableList;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.proto.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.proto.LegendStyle;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.proto.StepDetailBuilder;
import com.google.maps.rendering.ViewportConfig;

import java.util.Iterator;

final class MarkerUpdateTask implements Runnable {
  private final MarkerManager manager;
  private final ImmutableList places;

  @Override
  public final void run() {
    MarkerManager manager = this.manager;
    ImmutableList places = this.places;

    manager.removeMarkers();

    // Math.min caps the loop at 500 markers. Places past that get no marker but still count toward
    // the camera bounds below.
    for (int i = 0; i < Math.min(places.size(), 500); i++) {
      Place place = (Place) places.get(i);

      if (place.getLatLng() != null) {
        // Earlier places get a higher priority.
        int priority = Math.max(32767 - i, 0);
        LegendStyle style = LegendStyle.LEGEND_STYLE_SPOTLIGHT_PIN;
        LatLng2 coordinates = place.getLatLng();
        WorldPoint location;
        if (coordinates != null) {
          double latitude = coordinates.latitude;
          double longitude = coordinates.longitude;
          location = new WorldPoint();
          location.setFromLatLng(latitude, longitude);
        } else {
          location = null;
        }
        // The world point is encoded into the viewport that the step detail carries below.
        ViewportConfig viewPort = GeoEncoder.encode(location);

        // There are two render contexts: the spotlight pin style for the icon and the pin title
        // style for the label text.
        RenderContext pinContext = manager.mapModelProvider.get().forStyle(style);
        RenderContext labelContext =
            manager.mapModelProvider.get().forStyle(LegendStyle.LEGEND_STYLE_SPOTLIGHT_PIN_TEXT_TITLE);

        FeatureProtoBuilder feature =
            (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);

        FeatureLayoutBuilder pinLayoutContent =
            (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);

        bl pinElement = pinContext.getCamera();

        pinLayoutContent.G();
        FeatureLayout pinLayout = (FeatureLayout) pinLayoutContent.b_3;
        if (!pinLayout.elements.a()) {
          pinLayout.elements = bk.a(pinLayout.elements);
        }
        pinLayout.elements.add((FeatureLayoutElement) pinElement.L());

        // The setters below all write into the same feature builder, and each field is paired with
        // its presence bit: 1 icon layout, 2 label layout, 4 step detail, 0x20 kind, 0x40
        // priority.
        feature.G();
        FeatureProto pinFeature = (FeatureProto) feature.b_3;
        pinFeature.iconLayout = (FeatureLayout) pinLayoutContent.L();
        pinFeature.presenceBits |= 1;

        FeatureLayoutBuilder textLayoutContent =
            (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);

        FeatureLayoutElementBuilder labelElement = labelContext.getCamera();
        String title = place.getTitle();

        labelElement.G();
        FeatureLayoutElement textElement = (FeatureLayoutElement) labelElement.b_3;

        // A place that has coordinates but no title throws here and stops the run; markers added
        // earlier stay on the map.
        if (title == null) {
          throw new NullPointerException();
        }
        textElement.presenceBits |= 1;
        textElement.text = title;

        textLayoutContent.G();
        FeatureLayout textLayout = (FeatureLayout) textLayoutContent.b_3;
        if (!textLayout.elements.a()) {
          textLayout.elements = bk.a(textLayout.elements);
        }
        textLayout.elements.add((FeatureLayoutElement) labelElement.L());

        feature.G();
        FeatureProto labelFeature = (FeatureProto) feature.b_3;
        labelFeature.labelLayout = (FeatureLayout) textLayoutContent.L();
        labelFeature.presenceBits |= 2;

        StepDetailBuilder detailBuilder =
            (StepDetailBuilder) StepDetail.DEFAULT_INSTANCE.a(br.e, null);

        detailBuilder.G();
        StepDetail detail = (StepDetail) detailBuilder.b_3;

        if (viewPort == null) {
          throw new NullPointerException();
        }
        detail.viewport = viewPort;
        detail.presenceBits |= 1;

        // The callout style is stored as the enum's numeric value, with presence bit 2 in the step
        // detail.
        CalloutStyleProto proto = CalloutStyleProto.TOP;

        detailBuilder.G();
        StepDetail detail0 = (StepDetail) detailBuilder.b_3;
        if (proto == null) {
          throw new NullPointerException();
        }
        detail0.presenceBits |= 2;
        detail0.calloutStyle = proto.value;

        feature.G();
        FeatureProto detailFeature = (FeatureProto) feature.b_3;
        detailFeature.stepDetail = (StepDetail) detailBuilder.L();
        detailFeature.presenceBits |= 4;

        feature.G();
        FeatureProto kindFeature = (FeatureProto) feature.b_3;
        kindFeature.presenceBits |= 0x20;
        kindFeature.kind = 16;

        feature.G();
        FeatureProto priorityFeature = (FeatureProto) feature.b_3;
        priorityFeature.presenceBits |= 0x40;
        priorityFeature.priority = priority;

        RouteExtensions.getOrigin(feature);

        // The finished feature is added in lat/lng E7 route format; removeMarkers later takes the
        // returned overlay off the map.
        Polyline overlays = manager.mapController.mapRendererProvider.get().getRenderer()
            .getOverlayManager()
            .addFeature((FeatureProto) feature.L(), RouteFormat.WORLD_ENCODING_LAT_LNG_E7);

        overlays.addListener(new PlaceSelectionListener(manager, place));

        // Keyed by Place, so a place that is already in the map has its entry replaced.
        manager.markersByPlace.put(place, overlays);
      }
    }

    // The camera moves only when the layout reports non-empty content bounds, which are also the
    // rectangle the places are fitted into.
    if (!manager.listFilters.getContentBounds().isEmpty()) {
      LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
      // This pass covers every place, including any past the 500 drawn, and skips places without
      // coordinates.
      Iterator iterator0 = (Iterator) places.iterator();

      while (true) {
        if (!iterator0.hasNext()) {
          break;
        }
        LatLng2 coordinatesObj = ((Place) iterator0.next()).getLatLng();
        if (coordinatesObj != null) {
          double latitude = coordinatesObj.latitude;
          double longitude = coordinatesObj.longitude;
          boundsBuilder.extend(latitude, longitude);
        }
      }

      LatLngBounds2 latLngBounds = null;
      // build runs only when west is not NaN; otherwise bounds stays null and no camera update is
      // made.
      if (!java.lang.Double.isNaN(boundsBuilder.west)) {
        latLngBounds = boundsBuilder.build();
      }
      LatLngBounds2 bounds = latLngBounds;
      if (bounds != null) {
        manager.mapController.addVisualWithOptions(
            CameraUpdateFactory.fitRectBounds(bounds, manager.listFilters.getContentBounds()),
            null);
      }
    }
  }

  MarkerUpdateTask(MarkerManager manager, ImmutableList places) {
    this.manager = manager;
    this.places = places;
  }
}
