/*
 * Draws location history items on the map while a label layer is attached. For each HistoryMarker,
 * onLabelAdded builds a styled label Marker from the item's address. It then builds a FeatureProto
 * carrying the item's position, a centred layout that points at that marker, the item's category
 * as origin and, when present, a place summary. It turns the feature into a Polyline through
 * LabelManager. The created polylines and markers are kept so that onLabelRemoved can hand each
 * back and empty both collections.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.polyline2.OverlayBase;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryMarker;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.routing.rendering.FeatureLayoutElementBuilder;
import com.google.maps.routing.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.routing.rendering.FeatureProtoBuilder;
import com.google.maps.routing.rendering.LayoutJustify;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.routing.rendering.RouteAlternative;
import com.google.maps.routing.rendering.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.routing.rendering.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;
import com.google.maps.rendering.ViewportConfig;
import com.google.maps.routing.PlaceSummary;
import com.google.maps.routing.PlaceSummaryBuilder;

import com.google.common.a.bf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationHistoryLayer extends
    OverlayBase {

  /**
   * Kept by reference, not copied; changes to this list made by the caller show up on the next
   * onLabelAdded.
   */
  private final List<HistoryMarker> items;

  /**
   * Creates the polylines from finished features and is handed them again on removal.
   */
  private final LabelManager markerCollection;

  /**
   * Creates the label markers from route steps and releases them on removal.
   */
  private final LabelBitmapFactory overlayManager;

  /**
   * One polyline per item processed, in item order; emptied by onLabelRemoved.
   */
  private final List<Polyline> markers;

  /**
   * Keyed by item address, so two items with the same address leave only the later marker here,
   * and only that one is released on removal.
   */
  private final Map<String, Marker> markersById;

  public LocationHistoryLayer(LabelManager collection, LabelBitmapFactory factory, List<HistoryMarker> list) {
    markers = new ArrayList();
    markersById = new HashMap();
    items = list;
    markerCollection = collection;
    overlayManager = factory;
  }

  /**
   * Placement state changes are ignored.
   */
  @Override
  public final void onStateChanged(PlacementState state) {}

  /**
   * Runs once per item with no check for earlier runs, so a second call without onLabelRemoved in
   * between creates a second set of markers and polylines. Any exception thrown for one item stops
   * the loop, but items already processed stay in markers and markersById.
   */
  @Override
  public final void onLabelAdded(LabelLayer layer) {
    for (HistoryMarker item : items) {
      bk message;

      // The address is both the label text stored as fontName and the key in markersById; a null
      // address throws before any marker exists for this item.
      String address = item.getAddress();

      // Fresh builders for this item's step, alternative and section messages, each obtained from
      // its type's DEFAULT_INSTANCE.
      RouteStepBuilder2 stepBuilder = (RouteStepBuilder2) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
      RouteAlternativeBuilder alternativeBuilder = (RouteAlternativeBuilder) (bl) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
      SectionBuilder sectionBuilder = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
      StyleInfoBuilder styleInfoBuilder = (StyleInfoBuilder) (bl) StyleInfo.DEFAULT_INSTANCE.a(br.e, null);

      styleInfoBuilder.G();
      StyleInfo styleInfo = (StyleInfo) styleInfoBuilder.b_3;

      if (address == null) {
        throw new NullPointerException();
      }

      // Each field set on these messages is paired with a bit ORed into a flag field: colorMode
      // gets 1 with fontName and 4 with lineStyle.
      styleInfo.colorMode |= 1;
      styleInfo.fontName = address;

      styleInfoBuilder.G();
      StyleInfo styleInfo2 = (StyleInfo) styleInfoBuilder.b_3;
      styleInfo2.colorMode |= 4;
      styleInfo2.lineStyle = 1;

      sectionBuilder.G();
      Section section = (Section) sectionBuilder.b_3;

      if (!section.styles.a()) {
        section.styles = bk.a(section.styles);
      }

      message = (bk) styleInfoBuilder.L();
      section.styles.add((StyleInfo) message);

      alternativeBuilder.G();
      RouteAlternative routeAlternative = (RouteAlternative) alternativeBuilder.b_3;
      // Nesting runs style into section, section into alternative, and alternative into step; the
      // finished step is what createMarker receives.
      routeAlternative.section = (Section) (bk) sectionBuilder.L();
      routeAlternative.presenceBits |= 4;

      stepBuilder.G();
      RouteStep2 step = (RouteStep2) stepBuilder.b_3;

      if (!step.alternatives.a()) {
        step.alternatives = bk.a(step.alternatives);
      }

      message = (bk) alternativeBuilder.L();
      step.alternatives.add((RouteAlternative) message);

      message = (bk) stepBuilder.L();
      RouteStep2 step2 = (RouteStep2) message;

      // The marker's id is later written into the feature layout, which ties the polyline to this
      // label.
      Marker marker = overlayManager.createMarker(step2);
      markersById.put(address, marker);

      FeatureProtoBuilder featureProtoBuilder = (FeatureProtoBuilder) (bl) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);

      ResponseBuilder responseBuilder = (ResponseBuilder) (bl) StepDetail.DEFAULT_INSTANCE.a(br.e, null);

      // A null location reaches GeoEncoder.encode as null; if the encoder then returns null, the
      // check below throws.
      LatLng2 latLng2 = item.getLocation();

      WorldPoint worldPoint;
      if (latLng2 != null) {
        worldPoint = new WorldPoint();
        worldPoint.setFromLatLng(latLng2.latitude, latLng2.longitude);
      } else {
        worldPoint = null;
      }

      ViewportConfig viewportConfig = GeoEncoder.encode(worldPoint);

      responseBuilder.G();

      StepDetail stepDetail = (StepDetail) responseBuilder.b_3;
      if (viewportConfig == null) {
        throw new NullPointerException();
      }

      // Like the style fields, mode is paired with bit 1 of the index field.
      stepDetail.index |= 1;
      stepDetail.mode = viewportConfig;

      featureProtoBuilder.G();
      FeatureProto featureProto = (FeatureProto) featureProtoBuilder.b_3;

      message = (bk) responseBuilder.L();
      featureProto.stepDetail = (StepDetail) message;
      featureProto.presenceBits |= 4;

      FeatureLayoutElementBuilder layoutElementBuilder = (FeatureLayoutElementBuilder) (bl) FeatureLayoutElement.DEFAULT_INSTANCE.a(br.e, null);
      FeatureLayoutBuilder layoutBuilder = (FeatureLayoutBuilder) (bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);

      // Links the layout element to the marker created above for the same item.
      int markerId = marker.getId();

      layoutElementBuilder.G();
      FeatureLayoutElement element = (FeatureLayoutElement) layoutElementBuilder.b_3;
      element.presenceBits |= 2;
      element.markerId = markerId;

      layoutBuilder.G();
      FeatureLayout layout = (FeatureLayout) layoutBuilder.b_3;

      if (!layout.elements.a()) {
        layout.elements = bk.a(layout.elements);
      }

      message = (bk) layoutElementBuilder.L();
      layout.elements.add((FeatureLayoutElement) message);

      // The enum's numeric value, not the enum itself, is stored in the layout.
      LayoutJustify layoutJustify = LayoutJustify.CENTER_JUSTIFY;

      layoutBuilder.G();
      FeatureLayout layout2 = (FeatureLayout) layoutBuilder.b_3;

      if (layoutJustify == null) {
        throw new NullPointerException();
      }

      layout2.presenceBits |= 4;
      layout2.justification = layoutJustify.value;

      featureProtoBuilder.G();
      FeatureProto protoFeature = (FeatureProto) featureProtoBuilder.b_3;

      protoFeature.layout = (FeatureLayout) (bk) layoutBuilder.L();
      protoFeature.presenceBits |= 1;

      featureProtoBuilder.G();
      FeatureProto protoType = (FeatureProto) featureProtoBuilder.b_3;
      protoType.presenceBits |= 0x20;
      protoType.featureKind = 1;

      // The item's category becomes the feature's origin through RouteExtensions, set directly on
      // the feature builder.
      FeatureId featureId = FeatureId.fromIdProto(item.getCategory());
      RouteExtensions.setOrigin(featureProtoBuilder, featureId);

      // A null style would throw on the next line, since serverEi is read without a check.
      Ue3LoggingParams ue3Params = item.getStyle();

      String serverEi = ue3Params.serverEi;

      // The place summary is built only when serverEi is present: its title is serverEi and its
      // subtitle comes from serverVed, and a null there throws.
      if (serverEi != null) {
        String serverVed = bf.b(ue3Params.serverVed);
        PlaceSummaryBuilder placeSummaryBuilder = (PlaceSummaryBuilder) (bl) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);

        placeSummaryBuilder.G();
        PlaceSummary placeSummary = (PlaceSummary) placeSummaryBuilder.b_3;

        if (serverEi == null) {
          throw new NullPointerException();
        }

        placeSummary.type |= 1;
        placeSummary.title = serverEi;

        placeSummaryBuilder.G();
        PlaceSummary placeSummary2 = (PlaceSummary) placeSummaryBuilder.b_3;

        if (serverVed == null) {
          throw new NullPointerException();
        }

        placeSummary2.type |= 2;
        placeSummary2.subtitle = serverVed;

        placeSummaryBuilder.G();
        PlaceSummary placeSummary3 = (PlaceSummary) placeSummaryBuilder.b_3;

        placeSummary3.type |= 4;
        placeSummary3.url = "";

        RouteExtensions.setPlaceSummary(featureProtoBuilder, (PlaceSummary) (bk) placeSummaryBuilder.L());
      }

      message = (bk) featureProtoBuilder.L();

      FeatureProto protoFeature2 = (FeatureProto) message;
      // The feature is encoded in the WORLD_ENCODING_LAT_LNG_E7 route format; update() runs before
      // the polyline is stored.
      Polyline polyline = markerCollection.createPolyline(protoFeature2,
          RouteFormat.WORLD_ENCODING_LAT_LNG_E7);

      polyline.update();
      markers.add(polyline);
    }
  }

  /**
   * Each polyline is passed to hideRecord and then addRecord on the same LabelManager, and then
   * the list is emptied. Each marker is released through the factory, and the map is cleared. So
   * the next onLabelAdded starts with empty collections. Without an earlier onLabelAdded, both
   * loops do nothing.
   */
  @Override
  public final void onLabelRemoved(LabelLayer layer) {
    for (Polyline polyline : markers) {
      markerCollection.hideRecord(polyline);
      markerCollection.addRecord(polyline);
    }

    markers.clear();

    for (Marker marker : markersById.values()) {
      overlayManager.releaseMarker(marker);
    }

    markersById.clear();
  }
}
