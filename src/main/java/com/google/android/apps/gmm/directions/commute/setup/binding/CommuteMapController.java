/*
 * Keeps the map-side state of the commute setup screen: labels placed on the renderer's label
 * layer, render contexts keyed by lists of route legs, and one optional selected Marker. These
 * collections are public and start empty; clear() detaches each tracked object from the renderer
 * and then empties the collections and resets the marker. The static initializer builds one shared
 * RouteStep2, DEFAULT_STYLE, whose single step holds a section with a fixed callout style.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.common.c.en;
import com.google.maps.model.directions.RouteLeg;
import com.google.maps.rendering.style.CalloutShape;
import com.google.maps.rendering.style.CalloutStyleMessage;
import com.google.maps.rendering.style.CalloutStyleMessageBuilder;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.style.RouteStep2Builder;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.style.SectionBuilder;
import com.google.maps.rendering.style.Step;
import com.google.maps.rendering.style.StepBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class CommuteMapController {
  /**
   * In the static block each entry's value is passed to corners.d, in this list order.
   */
  public static final en<CalloutStyleProto> CORNERS =
      en.a(
          CalloutStyleProto.TOP_LEFT,
          CalloutStyleProto.TOP_RIGHT,
          CalloutStyleProto.BOTTOM_LEFT,
          CalloutStyleProto.BOTTOM_RIGHT);
  /**
   * Assigned once, at the end of the static block, with exactly one step.
   */
  public static final RouteStep2 DEFAULT_STYLE;
  public final Context context;
  public final MapController mapView;
  public final List<AnchoredLabel> markers;
  /**
   * Each value is removed from the renderer's overlays in clear() before the map is emptied.
   */
  public final Map<en<RouteLeg>, RenderContext> overlaysByStyle;
  /**
   * Null when no selection overlay is tracked; clear() removes it from the overlays and resets
   * this to null.
   */
  @Nullable public Marker selectedOverlay;

  /**
   * Starts with empty collections and no selected overlay; the Application is kept as the Context.
   */
  @Inject
  public CommuteMapController(Application context, MapController mapView) {
    this.context = context;
    this.mapView = mapView;
    this.markers = new ArrayList<>();
    this.overlaysByStyle = new HashMap<>();
  }

  public final void clear() {
    // Labels are detached before markers.clear(); emptying the list first would lose the
    // references needed to remove them.
    for (AnchoredLabel anchoredLabel : markers) {
      mapView.mapRendererProvider.get().getRenderer().getLabelLayer().remove(anchoredLabel);
    }
    markers.clear();
    // The overlays object is looked up once and reused for both the render contexts and the
    // selected marker.
    LabelBitmapFactory labelFactory =
        mapView.mapRendererProvider.get().getRenderer().getOverlays();
    for (RenderContext renderContext : overlaysByStyle.values()) {
      labelFactory.remove(renderContext);
    }
    overlaysByStyle.clear();
    // Read into a local so the null check and the removal use the same reference.
    Marker selectedOverlay = this.selectedOverlay;
    if (selectedOverlay != null) {
      labelFactory.remove(selectedOverlay);
      this.selectedOverlay = null;
    }
  }

  static {
    // Each message starts from its type's DEFAULT_INSTANCE by calling a(br.e, null) and casting
    // the result to the matching builder.
    RouteStep2Builder builder =
        (RouteStep2Builder) (bl) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    StepBuilder stepBuilder = (StepBuilder) (bl) Step.DEFAULT_INSTANCE.a(br.e, null);
    // G() is called before every read of a builder's b_3 message below, and each scalar write also
    // ORs that field's own bit into bitField.
    stepBuilder.G();
    Step step = (Step) stepBuilder.b_3;
    // Bit 1 records that kind has been set; kind is 0.
    step.bitField |= 1;
    step.kind = 0;
    SectionBuilder sectionBuilder = (SectionBuilder) (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
    CalloutStyleMessageBuilder styleBuilder =
        (CalloutStyleMessageBuilder) (bl) CalloutStyleMessage.DEFAULT_INSTANCE.a(br.e, null);
    CalloutShape calloutShape = CalloutShape.ROUNDED_RECT;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage = (CalloutStyleMessage) styleBuilder.b_3;
    // The shape enum must be non-null before its number is stored.
    if (calloutShape == null) {
      throw new NullPointerException();
    }
    // Each field has its own bit: 2048 shape, 8192 strokeWidth, 16384 shadowRadius, 32
    // horizontalPadding, 16 verticalPadding, 1024 fontSize; together these six give 27696.
    calloutStyleMessage.bitField |= 2048;
    calloutStyleMessage.shape = calloutShape.number;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage2 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage2.bitField |= 8192;
    calloutStyleMessage2.strokeWidth = 3.0f;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage3 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage3.bitField |= 16384;
    calloutStyleMessage3.shadowRadius = 2.0f;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage4 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage4.bitField |= 32;
    calloutStyleMessage4.horizontalPadding = 12;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage5 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage5.bitField |= 16;
    calloutStyleMessage5.verticalPadding = 6;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage6 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage6.bitField |= 1024;
    calloutStyleMessage6.fontSize = 16;
    Iterable corners = CORNERS;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage7 = (CalloutStyleMessage) styleBuilder.b_3;
    // When corners.a() is false, corners is replaced with bk.a(corners) before any value is added.
    if (!calloutStyleMessage7.corners.a()) {
      calloutStyleMessage7.corners = bk.a(calloutStyleMessage7.corners);
    }
    // Adds the four CORNERS values in list order; unlike the scalar fields, corners sets no bit.
    for (CalloutStyleProto corner : (Iterable<CalloutStyleProto>) corners) {
      calloutStyleMessage7.corners.d(corner.value);
    }
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage8 = (CalloutStyleMessage) styleBuilder.b_3;
    // zIndex is -1 under bit 4; alignment 0 (bit 64) and anchorMode 1 (bit 128) follow the same
    // pattern.
    calloutStyleMessage8.bitField |= 4;
    calloutStyleMessage8.zIndex = -1;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage9 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage9.bitField |= 64;
    calloutStyleMessage9.alignment = 0;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage10 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage10.bitField |= 128;
    calloutStyleMessage10.anchorMode = 1;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage11 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage11.bitField |= 512;
    calloutStyleMessage11.iconSize = 16;
    styleBuilder.G();
    CalloutStyleMessage calloutStyleMessage12 = (CalloutStyleMessage) styleBuilder.b_3;
    calloutStyleMessage12.bitField |= 256;
    // Bit 256 marks backgroundColor; after the eleven scalar writes, bitField is 27696 + 4 + 64 +
    // 128 + 512 + 256 = 28660.
    calloutStyleMessage12.backgroundColor = 1493172224;
    // The style comes from L() and goes into the section; the section and then the step are
    // completed the same way, from the innermost message outward.
    CalloutStyleMessage calloutStyleMessage13 = (CalloutStyleMessage) (bk) styleBuilder.L();
    sectionBuilder.G();
    Section section = (Section) sectionBuilder.b_3;
    // The style must be non-null before it is stored; bit 8 marks section.style as set.
    if (calloutStyleMessage13 == null) {
      throw new NullPointerException();
    }
    section.style = calloutStyleMessage13;
    section.bitField |= 8;
    stepBuilder.G();
    Step step2 = (Step) stepBuilder.b_3;
    // Bit 4 marks the step's section as set.
    step2.section = (Section) (bk) sectionBuilder.L();
    step2.bitField |= 4;
    builder.G();
    RouteStep2 routeStep2 = (RouteStep2) builder.b_3;
    // steps gets the same bk.a replacement as corners when steps.a() is false, and then receives
    // the one step.
    if (!routeStep2.steps.a()) {
      routeStep2.steps = bk.a(routeStep2.steps);
    }
    routeStep2.steps.add((Step) (bk) stepBuilder.L());
    // Only the outer RouteStep2 is kept; the intermediate builders go out of scope here.
    DEFAULT_STYLE = (RouteStep2) (bk) builder.L();
  }
}
