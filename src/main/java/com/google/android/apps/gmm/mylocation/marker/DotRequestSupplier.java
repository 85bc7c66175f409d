/*
 * Builds a one-step route style request for the dot layer and passes the finished step to the
 * style factory's createRouteStyle. The step is a RouteStep2 holding a single RouteAlternative at
 * index 0. Its LegDetails carries the dot layer id, an inline image string and fixed flags. Each
 * field edit goes through the builder's b_3 message after a G() call and sets a matching presence
 * bit.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.common.a.cu;
import com.google.maps.rendering.LegDetails;
import com.google.maps.rendering.LegDetailsBuilder;
import com.google.maps.rendering.proto.RouteAlternative;
import com.google.maps.rendering.proto.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;

final class DotRequestSupplier
    implements cu {
  private final StyleBitmap layer;

  @Override
  public final Object a() {
    StyleBitmap factory = layer;
    int id = DotOverlay.dotLayerId;
    RouteStepBuilder2 requestBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE
        .a(br.e, null);
    RouteAlternativeBuilder routeBuilder = (RouteAlternativeBuilder) RouteAlternative.DEFAULT_INSTANCE
        .a(br.e, null);

    routeBuilder.G();
    RouteAlternative routeProto = (RouteAlternative) routeBuilder.b_3;
    // Bit 1 goes with index, and bit 2 is set later when legDetails is attached.
    routeProto.bitField |= 1;
    routeProto.index = 0;

    LegDetailsBuilder legBuilder = (LegDetailsBuilder) LegDetails.DEFAULT_INSTANCE
        .a(br.e, null);

    legBuilder.G();
    LegDetails leg = (LegDetails) legBuilder.b_3;
    // In LegDetails the presence bits sit in startOffset: 1 for endOffset, 4 for isReversed, 8 for
    // isCompleted, 2 for pointCount and 0x10 for label. After the five edits, 0x1F has been or'd
    // in.
    leg.startOffset |= 1;
    leg.endOffset = -1;

    legBuilder.G();
    leg = (LegDetails) legBuilder.b_3;
    leg.startOffset |= 4;
    leg.isReversed = true;

    legBuilder.G();
    leg = (LegDetails) legBuilder.b_3;
    leg.startOffset |= 8;
    leg.isCompleted = false;

    legBuilder.G();
    leg = (LegDetails) legBuilder.b_3;
    leg.startOffset |= 2;
    // pointCount receives the dot layer id.
    leg.pointCount = id;

    legBuilder.G();
    leg = (LegDetails) legBuilder.b_3;
    leg.startOffset |= 0x10;
    // The label is an inline PNG data URI, so no image file is loaded for it.
    leg.label = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAABHNCSVQICAgIfAhkiAAAAAlwSFlzAAAOxAAADsQBlSsOGwAAAA1JREFUCJljYGBgYAAAAAUAAYehTtQAAAAASUVORK5CYII=";

    routeBuilder.G();
    RouteAlternative alternative = (RouteAlternative) routeBuilder.b_3;
    alternative.legDetails = ((LegDetails) legBuilder.L());
    alternative.bitField |= 2;

    requestBuilder.G();
    RouteStep2 step = (RouteStep2) requestBuilder.b_3;
    if (!step.alternatives.a()) {
      step.alternatives = bk.a(step.alternatives);
    }
    step.alternatives.add(((RouteAlternative) routeBuilder.L()));
    RouteStep2 route = (RouteStep2) requestBuilder.L();
    // A new request is assembled on every call to a(), and nothing is kept between calls.
    return factory.styleFactory.createRouteStyle(route);
  }

  DotRequestSupplier(StyleBitmap layer) {
    this.layer = layer;
  }
}
