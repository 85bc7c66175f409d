/*
 * Turns a list of traffic incidents and a list of style parameters into map label overlays.
 * buildRequests walks each incident. It converts the incident's E6 coordinates to a world point
 * and builds a styled route step from the incident's text. It then builds a feature template
 * carrying the position, an icon, the names and the incident itself, and asks the label manager
 * for an overlay, which it updates and records. Highlighted style segments take a similar path,
 * adding wrapped text layouts and a size chosen by maneuver kind. The style contexts collect in
 * routes and the overlays in requests, while dispatchPending drains pendingRequests, hides each
 * entry through the label manager and moves it into requests, with both methods guarding list
 * changes with the instance's monitor.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.ag.bd;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.api.model.builders.LabelTextBuilder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.traffic.incident.RouteAlertConverter;
import com.google.android.apps.gmm.map.util.TextEllipsizer;
import com.google.au.proto.traffic.IncidentType;
import com.google.au.proto.traffic.TrafficIncident;
import com.google.au.proto.traffic.geo.GeoPoint;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.routing.PlaceSummary;
import com.google.maps.routing.PlaceSummaryBuilder;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.rendering.proto.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.proto.FeatureProtoBuilder;
import com.google.maps.rendering.proto.LegendStyle;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.proto.SectionBuilder;
import com.google.maps.rendering.proto.SectionEntry;
import com.google.maps.rendering.proto.SectionEntryBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.rendering.proto.StepDetailBuilder;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.StyleInfoBuilder;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitInfo;
import com.google.maps.rendering.TransitInfoBuilder;
import com.google.maps.rendering.ViewportConfig;
import com.google.maps.routing.proto.AlertType;
import com.google.maps.routing2.ManeuverType;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes its output lists as public fields that callers read directly, while the two input lists
 * are fixed at construction.
 */
public final class RouteRequestBuilder {

  /**
   * Filled with one style context per processed incident, in incident order.
   */
  public final List<Marker> routes = new ArrayList<>();
  /**
   * Gets one overlay per incident and per highlighted segment from buildRequests, plus every entry
   * drained by dispatchPending.
   */
  public final List<Overlay> requests = new ArrayList<>();
  /**
   * Drained and emptied by dispatchPending, whose entries end up in requests after being hidden.
   */
  public final List<Overlay> pendingRequests = new ArrayList<>();
  /**
   * Incidents for the first loop of buildRequests; each needs non-null text and name, or the build
   * throws NullPointerException.
   */
  private final en<TrafficIncident> steps;
  /**
   * Segments for the second loop of buildRequests; only highlighted ones produce overlays.
   */
  private final en<StyleParams> segments;
  /**
   * Turns finished feature templates into overlays with findLabel and hides pending overlays with
   * hideRecord.
   */
  public final LabelManager requestFactory;
  /**
   * Supplies render styles: createStyle for incidents, and getStyle by id and getLegendStyle for
   * segments.
   */
  public final LabelBitmapFactory routeConverter;

  public RouteRequestBuilder(en<TrafficIncident> steps,
      en<StyleParams> segments,
      LabelManager requestFactory,
      LabelBitmapFactory routeConverter) {
    this.steps = steps;
    this.segments = segments;
    this.requestFactory = requestFactory;
    this.routeConverter = routeConverter;
  }

  /**
   * Holds the lock for the whole build, so dispatchPending cannot change the lists in the middle
   * of it. Results are appended as each item finishes. If an item throws partway, the earlier
   * items stay in routes and requests, and the failing incident may already have its style context
   * in routes.
   */
  public final synchronized void buildRequests() {
    for (TrafficIncident step : steps) {
      GeoPoint stepLocation = step.location;
      // A missing location falls back to the default GeoPoint instead of throwing, so the incident
      // is still placed.
      if (stepLocation == null) {
        stepLocation = GeoPoint.DEFAULT_INSTANCE;
      }
      WorldPoint stepPos = new WorldPoint();
      int lat = stepLocation.latE6;
      int lng = stepLocation.lngE6;
      // Coordinates are integer microdegrees: a latE6 of 37422000 becomes 37.422 degrees.
      stepPos.setFromLatLng(lat * 1e-6, lng * 1e-6);
      IncidentType incidentType =
          IncidentType.forNumber(step.incidentType);
      // Unknown incident numbers map to INCIDENT_OTHER, so the alert lookup below still has a key.
      if (incidentType == null) {
        incidentType = IncidentType.INCIDENT_OTHER;
      }
      // Every incident type must have an alert mapping, and every alert must have an event code. A
      // gap throws NullPointerException and stops the remaining incidents.
      AlertType alertType = RouteAlertConverter.ALERT_TYPES.byIncidentType.get(incidentType);
      if (alertType == null) {
        throw new NullPointerException();
      }
      EventCode loggableType = RouteAlertConverter.EVENT_CODES.get(alertType);
      if (loggableType == null) {
        throw new NullPointerException();
      }
      String visualElement;
      // An event code of 0 leaves the subtitle empty. Otherwise the code is written into a
      // RouteStep's durationSeconds field, with bitField0 bit 0x8, and encoded as a visual element
      // string that becomes the place summary subtitle further down.
      if (loggableType.code == 0) {
        visualElement = "";
      } else {
        RouteStepBuilder builder = (RouteStepBuilder) ((bl) RouteStep.DEFAULT_INSTANCE.a(
            br.e, null));
        builder.G();
        RouteStep routeStep = (RouteStep) builder.b_3;
        routeStep.bitField0 |= 0x8;
        routeStep.durationSeconds = loggableType.code;
        visualElement =
            ImpressionProtoCodec.encodeVisualElement((RouteStep) ((bk) builder.L()));
      }

      // The incident text becomes the fontName of a StyleInfo, which also gets lineStyle 4 and
      // colorMode bits 1 and 4. The style goes into a Section, the Section into a SectionEntry,
      // and that entry into a RouteStep2 handed to createStyle.
      String stepName = step.text;
      bl sectionBuilder = (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
      SectionBuilder builder = (SectionBuilder) sectionBuilder;
      StyleInfoBuilder styleBuilder = (StyleInfoBuilder) ((bl) StyleInfo.DEFAULT_INSTANCE.a(
          br.e, null));
      styleBuilder.G();
      StyleInfo styleInfo = (StyleInfo) styleBuilder.b_3;
      if (stepName == null) {
        throw new NullPointerException();
      }
      styleInfo.colorMode |= 1;
      styleInfo.fontName = stepName;
      styleBuilder.G();
      StyleInfo styleInfo2 = (StyleInfo) styleBuilder.b_3;
      styleInfo2.colorMode |= 4;
      styleInfo2.lineStyle = 4;

      // The styles list is replaced through bk.a when a() is false before it is appended to; the
      // entries and elements lists below follow the same step.
      builder.G();
      Section previous = (Section) builder.b_3;
      if (!previous.styles.a()) {
        previous.styles = bk.a(previous.styles);
      }
      previous.styles.add((StyleInfo) ((bk) styleBuilder.L()));

      Section section = (Section) ((bk) builder.L());
      RouteStepBuilder2 routeStepBuilder =
          (RouteStepBuilder2) ((bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null));
      SectionEntryBuilder entryBuilder =
          (SectionEntryBuilder) ((bl) SectionEntry.DEFAULT_INSTANCE.a(br.e, null));
      entryBuilder.G();
      SectionEntry sectionEntry = (SectionEntry) entryBuilder.b_3;
      if (section == null) {
        throw new NullPointerException();
      }
      sectionEntry.section = section;
      sectionEntry.bitField0 |= 4;
      routeStepBuilder.G();
      RouteStep2 routeStep2 = (RouteStep2) routeStepBuilder.b_3;
      if (!routeStep2.entries.a()) {
        routeStep2.entries = bk.a(routeStep2.entries);
      }
      routeStep2.entries.add((SectionEntry) ((bk) entryBuilder.L()));
      // The returned style context is used twice: it is stored in routes, and its getCamera()
      // element becomes the feature's icon layout.
      RenderContext routeRequest =
          routeConverter.createStyle((RouteStep2) ((bk) routeStepBuilder.L()));
      // The style context is stored in the marker list without a type check.
      ((List) routes).add(routeRequest);
      FeatureProtoBuilder featureBuilder =
          (FeatureProtoBuilder) ((bl) FeatureProto.DEFAULT_INSTANCE.a(br.e, null));
      StepDetailBuilder builder2 =
          (StepDetailBuilder) ((bl) StepDetail.DEFAULT_INSTANCE.a(br.e, null));
      // The anchor carries the incident's world point encoded by GeoEncoder; a null encoding
      // throws.
      ViewportConfig config = GeoEncoder.encode(stepPos);
      builder2.G();
      StepDetail stepDetail = (StepDetail) builder2.b_3;
      if (config == null) {
        throw new NullPointerException();
      }
      stepDetail.mode = config;
      stepDetail.index |= 1;
      StepDetail stepDetail2 = (StepDetail) ((bk) builder2.L());
      featureBuilder.G();
      FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
      featureProto2.anchor = stepDetail2;
      featureProto2.bitField0 |= 4;

      FeatureLayoutBuilder requestLayout =
          (FeatureLayoutBuilder) ((bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null));
      bl requestElement = routeRequest.getCamera();
      requestLayout.G();
      FeatureLayout requestLayout2 = (FeatureLayout) requestLayout.b_3;
      if (!requestLayout2.elements.a()) {
        requestLayout2.elements = bk.a(requestLayout2.elements);
      }
      requestLayout2.elements.add((FeatureLayoutElement) ((bk) requestElement.L()));
      FeatureLayout featureLayout = (FeatureLayout) ((bk) requestLayout.L());
      featureBuilder.G();
      FeatureProto featureProto3 = (FeatureProto) featureBuilder.b_3;
      featureProto3.iconLayout = featureLayout;
      featureProto3.bitField0 |= 1;

      // Incident features get priority 1 through bitField0 bit 32, numerically below the 17 given
      // to highlighted segments.
      featureBuilder.G();
      FeatureProto featureProto4 = (FeatureProto) featureBuilder.b_3;
      featureProto4.bitField0 |= 32;
      featureProto4.priority = 1;

      // The feature carries three extensions: transit info with the incident name as stop name, a
      // place summary with the visual element as subtitle, and a label placement holding the
      // incident itself with mode 3.
      bq<FeatureProto, TransitInfo> ext2 =
          TransitExtensions.TRANSIT_INFO;
      TransitInfoBuilder extContent =
          (TransitInfoBuilder) ((bl) TransitInfo.DEFAULT_INSTANCE.a(br.e, null));
      String stopName = step.name;
      extContent.G();
      TransitInfo transitInfo = (TransitInfo) extContent.b_3;
      if (stopName == null) {
        throw new NullPointerException();
      }
      transitInfo.mode |= 32;
      transitInfo.stopName = stopName;
      TransitInfo extContent2 = (TransitInfo) ((bk)
          extContent.L());
      bq<FeatureProto, TransitInfo> ext42 = bk.a(ext2);
      // Each extension's containing type must match the builder's, as the exception text says.
      // Enum-typed extension values are stored through bv.a(), and message values are stored as
      // they are.
      if (ext42.a != featureBuilder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  "
            + "Please make sure that you are not suppressing any generics type warnings.");
      }
      featureBuilder.G();
      bd<bp> extensions = featureBuilder.a();
      bp extension = ext42.c;
      extensions.a(extension, extension.e.k == fv.ENUM
          ? ((bv) extContent2).a() : extContent2);

      bq<FeatureProto, PlaceSummary> ext3 =
          TransitExtensions.PLACE_SUMMARY;
      PlaceSummaryBuilder extContent3 = (PlaceSummaryBuilder)
          ((bl) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null));
      extContent3.G();
      PlaceSummary placeSummary = (PlaceSummary) extContent3.b_3;
      if (visualElement == null) {
        throw new NullPointerException();
      }
      placeSummary.type |= 2;
      placeSummary.subtitle = visualElement;
      PlaceSummary extContent4 = (PlaceSummary) ((bk)
          extContent3.L());
      bq<FeatureProto, PlaceSummary> ext5 = bk.a(ext3);
      if (ext5.a != featureBuilder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  "
            + "Please make sure that you are not suppressing any generics type warnings.");
      }
      featureBuilder.G();
      bd<bp> extensions2 = featureBuilder.a();
      bp extension2 = ext5.c;
      extensions2.a(extension2, extension2.e.k == fv.ENUM
          ? ((bv) extContent4).a() : extContent4);

      bq<FeatureProto, LabelPlacement> placementExtension =
          LabelExtensions.PLACEMENT_EXTENSION;
      LabelPlacementBuilder placementContent = (LabelPlacementBuilder)
          ((bl) LabelPlacement.DEFAULT_INSTANCE.a(br.e, null));
      placementContent.G();
      LabelPlacement labelPlacement = (LabelPlacement) placementContent.b_3;
      if (step == null) {
        throw new NullPointerException();
      }
      labelPlacement.payload = step;
      labelPlacement.mode = 3;
      LabelPlacement extContent5 = (LabelPlacement) ((bk)
          placementContent.L());
      bq<FeatureProto, LabelPlacement> ext7 = bk.a(placementExtension);
      if (ext7.a != featureBuilder.a) {
        throw new IllegalArgumentException("This extension is for a different message type.  "
            + "Please make sure that you are not suppressing any generics type warnings.");
      }
      featureBuilder.G();
      bd<bp> extensions3 = featureBuilder.a();
      bp extension3 = ext7.c;
      extensions3.a(extension3, extension3.e.k == fv.ENUM
          ? ((bv) extContent5).a() : extContent5);

      // The finished template goes to findLabel with the E7 world encoding, and the returned
      // overlay is updated before it is recorded in requests.
      FeatureProto template = (FeatureProto) ((bk) featureBuilder.L());
      Overlay content = requestFactory.findLabel(template,
          RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
      content.update();
      requests.add(content);
    }

    // Segments that are not highlighted are skipped entirely and produce no style lookup and no
    // overlay.
    for (StyleParams segment : segments) {
      if (!segment.isHighlighted()) {
        continue;
      }
      // Style ids of 0 fall back to the default micro route styles.
      RenderContext microRoute = routeConverter.getStyle(segment.style().styleId() != 0L
          ? segment.style().styleId() : 168L);
      // For example, a labelStyleId of 0 requests style 166 here, just as a styleId of 0 requests
      // 168 above.
      RenderContext microLabel =
          routeConverter.getStyle(segment.style().labelStyleId() != 0L
              ? segment.style().labelStyleId() :
              166L);

      // Unlike the incident path, this feature builder starts from the micro landmark label legend
      // style's tiles rather than from an empty FeatureProto.
      FeatureProtoBuilder featureBuilder = routeConverter.getLegendStyle(
          LegendStyle.LEGEND_STYLE_MICRO_LANDMARK_LABEL_LAYOUT).getTiles();

      StepDetailBuilder builder =
          (StepDetailBuilder) ((bl) StepDetail.DEFAULT_INSTANCE.a(br.e, null));
      ViewportConfig config = GeoEncoder.encode(segment.style().position());
      builder.G();
      StepDetail stepDetail = (StepDetail) builder.b_3;
      if (config == null) {
        throw new NullPointerException();
      }
      stepDetail.mode = config;
      stepDetail.index |= 1;
      StepDetail stepDetail2 = (StepDetail) ((bk) builder.L());
      featureBuilder.G();
      FeatureProto featureProto2 = (FeatureProto) featureBuilder.b_3;
      featureProto2.anchor = stepDetail2;
      featureProto2.bitField0 |= 4;

      FeatureLayoutBuilder requestLayout2 =
          (FeatureLayoutBuilder) ((bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null));
      bl requestElement2 = microRoute.getCamera();
      requestLayout2.G();
      FeatureLayout requestLayout3 = (FeatureLayout) requestLayout2.b_3;
      if (!requestLayout3.elements.a()) {
        requestLayout3.elements = bk.a(requestLayout3.elements);
      }
      requestLayout3.elements.add((FeatureLayoutElement) ((bk) requestElement2.L()));
      FeatureLayout featureLayout2 = (FeatureLayout) ((bk) requestLayout2.L());
      featureBuilder.G();
      FeatureProto featureProto3 = (FeatureProto) featureBuilder.b_3;
      featureProto3.iconLayout = featureLayout2;
      featureProto3.bitField0 |= 1;

      // The segment text is split by TextEllipsizer with the arguments 20, 2 and 20, and addLines
      // puts each resulting line into the text layout using the label style.
      List<String> labels = TextEllipsizer.ellipsize(segment.style().text(), 20, 2, 20);
      FeatureLayoutBuilder labelLayout =
          (FeatureLayoutBuilder) ((bl) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null));
      LabelTextBuilder.addLines(labels, microLabel, labelLayout);
      FeatureLayout textLayout = (FeatureLayout) ((bk) labelLayout.L());
      featureBuilder.G();
      FeatureProto featureProto4 = (FeatureProto) featureBuilder.b_3;
      featureProto4.textLayout = textLayout;
      featureProto4.bitField0 |= 0x2;

      bq<FeatureProto, TransitInfo> ext3 =
          TransitExtensions.TRANSIT_INFO;
      TransitInfoBuilder extContent = (TransitInfoBuilder) ((bl)
          TransitInfo.DEFAULT_INSTANCE.a(br.e, null));
      String label = segment.style().text();
      extContent.G();
      TransitInfo transitInfo = (TransitInfo) extContent.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      transitInfo.mode |= 32;
      transitInfo.stopName = label;
      // The feature id's high half is stored as startTime and its low half as endTime, with mode
      // bits 8 and 16 set beside bit 32 for the stop name.
      long startTime = segment.style().featureId().high;
      extContent.G();
      TransitInfo transitInfo2 = (TransitInfo) extContent.b_3;
      transitInfo2.mode |= 8;
      transitInfo2.startTime = startTime;
      long endTime = segment.style().featureId().low;
      extContent.G();
      TransitInfo transitInfo3 = (TransitInfo) extContent.b_3;
      transitInfo3.mode |= 16;
      transitInfo3.endTime = endTime;
      TransitInfo extContent2 = (TransitInfo) ((bk)
          extContent.L());
      bq<FeatureProto, TransitInfo> ext5 = bk.a(ext3);
      if (ext5.a != featureBuilder.a) {
        throw new IllegalArgumentException("This extension is for a different message type. "
            + " Please make sure that you are not suppressing any generics type warnings.");
      }
      featureBuilder.G();
      bd<bp> extensions = featureBuilder.a();
      bp extension = ext5.c;
      extensions.a(extension, extension.e.k == fv.ENUM
          ? ((bv) extContent2).a() : extContent2);

      RouteExtensions.applyBaseStyle(featureBuilder);
      RouteExtensions.applyTextStyle(featureBuilder);

      // TURN segments get size 88 and every other kind gets 112, each flagged with bitField0 bit
      // 128.
      if (segment.kind() != ManeuverType.TURN) {
        featureBuilder.G();
        FeatureProto featureProto5 = (FeatureProto) featureBuilder.b_3;
        featureProto5.bitField0 |= 128;
        featureProto5.size = 112;
      } else {
        featureBuilder.G();
        FeatureProto featureProto6 = (FeatureProto) featureBuilder.b_3;
        featureProto6.bitField0 |= 128;
        featureProto6.size = 88;
      }

      // Highlighted segments get priority 17 through the same bit 32 used for the incidents'
      // priority 1.
      if (segment.isHighlighted()) {
        featureBuilder.G();
        FeatureProto featureProto7 = (FeatureProto) featureBuilder.b_3;
        featureProto7.bitField0 |= 32;
        featureProto7.priority = 17;
      }

      // As with incidents, the overlay is updated before it is added to requests.
      FeatureProto template = (FeatureProto) ((bk) featureBuilder.L());
      Overlay content2 = requestFactory.findLabel(template,
          RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
      content2.update();
      requests.add(content2);
    }
  }

  /**
   * Hides each pending overlay and then moves it into requests. The lock is held only while taking
   * en.a of pendingRequests and clearing the list, and again while appending, so hideRecord runs
   * without the monitor. buildRequests can run between the two locked blocks, and any overlays it
   * adds then come before the dispatched ones in requests. Overlays added to pendingRequests after
   * the first block wait for the next call.
   */
  public final void dispatchPending() {
    ef<Overlay> pendingCopy;
    synchronized (this) {
      pendingCopy = en.a(pendingRequests);
      pendingRequests.clear();
    }

    // An exception from hideRecord leaves the drained overlays out of both pendingRequests and
    // requests.
    for (Overlay pendingRequest : pendingCopy) {
      requestFactory.hideRecord(pendingRequest);
    }

    synchronized (this) {
      requests.addAll(pendingCopy);
    }
  }
}
