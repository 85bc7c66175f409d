/*
 * Builds small transit route messages, each with one route step at index 0 that holds one section.
 * Every message is filled through a builder obtained from its default instance. Each non-list
 * field write is paired with its own bit in bitField0. Inner messages are finished and stored in
 * their parents from the inside out: traffic info or map context into the section, the section
 * into the step, and the step into the route's alternatives. Two methods attach traffic info and
 * one attaches style values.
 */
package com.google.android.apps.gmm.directions.transit.request;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.common.c.en;
import com.google.maps.rendering.style.BackgroundShape;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.style.MapContext;
import com.google.maps.rendering.style.MapContextBuilder;
import com.google.maps.rendering.style.RouteStep;
import com.google.maps.rendering.style.RouteStepBuilder;
import com.google.maps.rendering.Section;
import com.google.maps.rendering.style.SectionBuilder;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;
import com.google.maps.rendering.style.TransitRoute;
import com.google.maps.rendering.style.TransitRouteBuilder;

/**
 * Utilities to construct transit route protos.
 */
public final class TransitRequestBuilder {
  /**
   * Eight callout anchor positions. buildStyledRoute adds their values to the map context in this
   * order, starting with BOTTOM.
   */
  public static final en<CalloutStyleProto> anchorPositions =
      en.a(CalloutStyleProto.BOTTOM, CalloutStyleProto.TOP, CalloutStyleProto.LEFT,
          CalloutStyleProto.RIGHT, CalloutStyleProto.BOTTOM_LEFT, CalloutStyleProto.BOTTOM_RIGHT,
          CalloutStyleProto.TOP_LEFT, CalloutStyleProto.TOP_RIGHT);

  /**
   * Builds a transit route whose single section includes traffic information.
   */
  public static TransitRoute buildTransitRoute(int trafficCapacity, int trafficPosition) {
    TransitRouteBuilder builder =
        (TransitRouteBuilder) TransitRoute.DEFAULT_INSTANCE.a(br.e, null);
    RouteStepBuilder routeStepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE
        .a(br.e, null);

    // Set the route step's index to 0.
    routeStepBuilder.G();
    // Bit 1 marks index as set. Together with bit 4 for the section below, the finished step has a
    // bitField0 of 5.
    RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.bitField0 |= 1;
    routeStep.index = 0;

    // Create the section for the route step.
    SectionBuilder sectionBuilder =
        (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);

    sectionBuilder.G();
    Section section = (Section) sectionBuilder.b_3;
    section.bitField0 |= 1;
    // trafficPosition becomes the section position under bit 1. Adding bit 4 for the traffic info
    // gives the section a bitField0 of 5.
    section.position = trafficPosition;

    // Set the traffic info.
    TrafficInfoBuilder trafficInfoBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE
        .a(br.e, null);

    trafficInfoBuilder.G();
    // Volume is fixed at 100 and speed at 8, and only capacity comes from the caller. Bits 4, 1
    // and 32 give the traffic info a bitField0 of 37.
    TrafficInfo trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 4;
    trafficInfo.volume = 100;

    trafficInfoBuilder.G();
    trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 1;
    trafficInfo.capacity = trafficCapacity;

    trafficInfoBuilder.G();
    trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 32;
    trafficInfo.speed = 8;

    sectionBuilder.G();
    section = (Section) sectionBuilder.b_3;
    // The traffic info is finished only after all its fields are set, so the section holds the
    // completed values.
    section.trafficInfo = (TrafficInfo) ((bk) trafficInfoBuilder.L());
    section.bitField0 |= 4;

    // Add the section to the route step.
    routeStepBuilder.G();
    routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.section = ((Section) ((bk) sectionBuilder.L()));
    routeStep.bitField0 |= 4;

    // Add the route step to the route.
    builder.G();
    TransitRoute route = (TransitRoute) builder.b_3;
    // The route ends with exactly one alternative, the step built above.
    if (!route.alternatives.a()) {
      route.alternatives = bk.a(route.alternatives);
    }
    route.alternatives.add((RouteStep) ((bk)
        routeStepBuilder.L()));

    return (TransitRoute) ((bk) builder.L());
  }

  /**
   * Builds a transit route whose single section includes traffic information with congestion.
   */
  public static TransitRoute buildTransitRouteWithExtra(int trafficCapacity, int trafficPosition,
      int extraPosition) {
    // Same as buildTransitRoute, plus a congestion value of 8 under bit 2. This raises the traffic
    // info's bitField0 from 37 to 39.
    TransitRouteBuilder builder =
        (TransitRouteBuilder) TransitRoute.DEFAULT_INSTANCE.a(br.e, null);
    RouteStepBuilder routeStepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE
        .a(br.e, null);

    // Set the route step's index to 0.
    routeStepBuilder.G();
    RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.bitField0 |= 1;
    routeStep.index = 0;

    // Create the section for the route step.
    SectionBuilder sectionBuilder =
        (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);

    sectionBuilder.G();
    Section section = (Section) sectionBuilder.b_3;
    section.bitField0 |= 1;
    section.position = trafficPosition;

    // Set the traffic info.
    TrafficInfoBuilder trafficInfoBuilder = (TrafficInfoBuilder) TrafficInfo.DEFAULT_INSTANCE
        .a(br.e, null);
    trafficInfoBuilder.G();
    TrafficInfo trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 4;
    trafficInfo.volume = 100;

    trafficInfoBuilder.G();
    trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 1;
    trafficInfo.capacity = trafficCapacity;

    trafficInfoBuilder.G();
    trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 2;
    trafficInfo.congestion = 8;

    trafficInfoBuilder.G();
    trafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
    trafficInfo.bitField0 |= 32;
    trafficInfo.speed = 8;

    sectionBuilder.G();
    section = (Section) sectionBuilder.b_3;
    section.trafficInfo = (TrafficInfo) ((bk) trafficInfoBuilder.L());
    section.bitField0 |= 4;

    // Add the section to the route step.
    routeStepBuilder.G();
    routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.section = ((Section) ((bk) sectionBuilder.L()));
    routeStep.bitField0 |= 4;

    // Add the route step to the route.
    builder.G();
    TransitRoute route = (TransitRoute) builder.b_3;
    if (!route.alternatives.a()) {
      route.alternatives = bk.a(route.alternatives);
    }
    route.alternatives.add((RouteStep) ((bk)
        routeStepBuilder.L()));

    return (TransitRoute) ((bk) builder.L());
  }

  /**
   * Builds a transit route whose single section includes styling information.
   */
  public static TransitRoute buildStyledRoute(int trafficCapacity, int trafficPosition) {
    // Unlike the two traffic builders, this section gets only a map context under bit 8. Its
    // position is not set and it carries no traffic info.
    TransitRouteBuilder builder =
        (TransitRouteBuilder) TransitRoute.DEFAULT_INSTANCE.a(br.e, null);
    RouteStepBuilder routeStepBuilder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE
        .a(br.e, null);

    // Set the route step's index to 0.
    routeStepBuilder.G();
    RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.bitField0 |= 1;
    routeStep.index = 0;

    // Create the section for the route step.
    SectionBuilder sectionBuilder =
        (SectionBuilder) Section.DEFAULT_INSTANCE.a(br.e, null);

    MapContextBuilder mapContextBuilder =
        (MapContextBuilder) MapContext.DEFAULT_INSTANCE.a(br.e, null);
    mapContextBuilder.G();
    MapContext mapContext = (MapContext) mapContextBuilder.b_3;
    // Every map context field is a fixed constant except minWidth and minHeight, which take
    // trafficCapacity and trafficPosition.
    mapContext.bitField0 |= 4;
    mapContext.textColor = -1;

    BackgroundShape shape = BackgroundShape.ROUNDED_RECT;
    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    if (shape == null) {
      throw new NullPointerException();
    }
    mapContext.bitField0 |= 2048;
    // The enum is stored as its numeric value, with bit 2048 marking the shape as set.
    mapContext.shape = shape.value;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 64;
    mapContext.shadowDx = 0;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 128;
    mapContext.shadowDy = 1;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 512;
    mapContext.shadowRadius = 16;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 256;
    mapContext.shadowColor = 1493172224;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 8192;
    // The caller's two ints become the minimum width and height here, whatever their parameter
    // names suggest.
    mapContext.minWidth = trafficCapacity;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 16384;
    mapContext.minHeight = trafficPosition;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 32;
    mapContext.horizontalPadding = 12;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 8;
    mapContext.verticalPadding = 8;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 16;
    mapContext.borderWidth = 2;

    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    mapContext.bitField0 |= 1024;
    mapContext.maxWidth = 64;

    Iterable<CalloutStyleProto> anchors = anchorPositions;
    mapContextBuilder.G();
    mapContext = (MapContext) mapContextBuilder.b_3;
    if (!mapContext.anchors.a()) {
      mapContext.anchors = bk.a(mapContext.anchors);
    }

    // Adds one numeric value for each entry of anchorPositions, eight in all, in the field's
    // order. No bitField0 bit is set for this list.
    for (CalloutStyleProto calloutStyle : anchors) {
      mapContext.anchors.d(calloutStyle.value);
    }

    // After the twelve flagged fields, the map context's bitField0 is 28668. That is the sum of
    // bits 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 8192 and 16384.
    sectionBuilder.G();
    Section section = (Section) sectionBuilder.b_3;
    section.mapContext = (MapContext) ((bk) mapContextBuilder.L());
    // Bit 8 is the only one set, so the section's bitField0 is 8.
    section.bitField0 |= 8;

    // Add the section to the route step.
    routeStepBuilder.G();
    routeStep = (RouteStep) routeStepBuilder.b_3;
    routeStep.section = ((Section) ((bk) sectionBuilder.L()));
    routeStep.bitField0 |= 4;

    // Add the route step to the route.
    builder.G();
    TransitRoute route = (TransitRoute) builder.b_3;
    if (!route.alternatives.a()) {
      route.alternatives = bk.a(route.alternatives);
    }
    route.alternatives.add((RouteStep) ((bk)
        routeStepBuilder.L()));

    return (TransitRoute) ((bk) builder.L());
  }
}
