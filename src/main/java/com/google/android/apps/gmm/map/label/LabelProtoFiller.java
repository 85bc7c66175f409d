/*
 * Turns each label whose speed info has bit 0 set into a RouteDetails entry appended to the
 * results list, in label order. A label whose details carry the minor-result flag is written only
 * if its route info differs from the default coordinates; other labels with speed info always are.
 * Each entry starts as a copy of the label's details. It then gets a hex id from the label's
 * timestamp, road metrics when the route info has them, and a completion state and zoom, each set
 * or cleared from the arguments.
 */
package com.google.android.apps.gmm.map.label;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.c.en;
import com.google.maps.place.SpeedInfo;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.proto.CompletionState;
import com.google.maps.proto.PlacementOffsets;
import com.google.maps.proto.ResultFlag;
import com.google.maps.proto.RoadMetrics;
import com.google.maps.proto.RouteDetails;
import com.google.maps.proto.RouteDetailsBuilder;
import com.google.maps.rendering.FeatureProto;

import java.util.List;

/**
 * Writes a {@link RouteDetails} entry for each label that carries route details. Labels flagged
 * as a minor result are written only when they have non-default route info.
 */
final class LabelProtoFiller implements LabelProtoWriter<FeatureProto> {
  @Override
  public final void fill(
      en<FeatureProto> labels, CompletionState complete, int maxZoom,
      List<RouteDetails> results) {

    for (FeatureProto label: labels) {
      final boolean valid;
      SpeedInfo info = RouteExtensions.getSpeedInfo(label);
      if (info != null && ((info.bitField0 & 1) != 0)) {
        RouteDetails details = info.details == null ? RouteDetails.DEFAULT_INSTANCE : info.details;

        // The raw flag values are read through the converter so the minor-result flag can be
        // tested as an enum value.
        if (new com.google.ag.ca<ResultFlag>(
            details.flags, RouteDetails.flagConverter).contains(ResultFlag.MINOR_RESULT)) {

          Coordinates positionMeta = RouteExtensions.getRouteInfo(label);
          valid = !positionMeta.equals(Coordinates.DEFAULT_INSTANCE);
        } else {
          // Labels without the minor-result flag are always written.
          valid = true;
        }
      } else {
        valid = false;
      }

      if (valid) {
        RouteDetails source =
            RouteExtensions.getSpeedInfo(label).details == null
                ? RouteDetails.DEFAULT_INSTANCE : RouteExtensions.getSpeedInfo(label).details;
        Coordinates positionMeta = RouteExtensions.getRouteInfo(label);
        // A new builder is made from the default instance and the source details are merged into
        // its message before any field is set, so the setters below override the copied values.
        bl builder = (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        ds.a.a(builder.b_3.getClass()).b(builder.b_3, source);
        RouteDetailsBuilder details = (RouteDetailsBuilder) builder;

        final String id;
        long slot = RouteExtensions.getTimestamp(label);
        // A zero timestamp falls back to the low word of FeatureId.ZERO; for example, slot 255
        // gives the id 0xff.
        if (slot != 0) {
          String timestamp = String.valueOf(Long.toHexString(slot));
          id = timestamp.length() == 0 ? new String("0x") : "0x".concat(timestamp);
        } else {
          String timestamp = String.valueOf(Long.toHexString(FeatureId.ZERO.low));
          id = timestamp.length() == 0 ? new String("0x") : "0x".concat(timestamp);
        }
        details.G();
        RouteDetails target = (RouteDetails) details.b_3;
        if (id == null) {
          throw new NullPointerException();
        } else {
          target.bitField0 |= 1;
          target.id = id;
          // Road metrics are copied only when bit 0 of the route info is set; otherwise whatever
          // the source details held stays in place.
          if ((positionMeta.bitField0 & 1) != 0) {
            RoadMetrics result = positionMeta.roadMetrics == null
                ? RoadMetrics.DEFAULT_INSTANCE : positionMeta.roadMetrics;
            details.G();
            RouteDetails target2 = (RouteDetails) details.b_3;
            if (result == null) {
              throw new NullPointerException();
            } else {
              target2.roadMetrics = result;
              target2.bitField0 |= 2;
            }
          }
          // COMPLETE clears bit 2 and stores 1; any other state sets bit 2 and stores its number.
          if (complete != CompletionState.COMPLETE) {
            details.G();
            RouteDetails target2 = (RouteDetails) details.b_3;
            if (complete == null) {
              throw new NullPointerException();
            }
            target2.bitField0 |= 4;
            target2.completionState = complete.number;
          } else {
            details.G();
            RouteDetails target2 = (RouteDetails) details.b_3;
            target2.bitField0 &= ~4;
            target2.completionState = 1;
          }
          // The stored zoom is one less than maxZoom, so maxZoom 5 stores 4; the default value
          // clears bit 3 and stores zero.
          if (maxZoom != PlacementOffsets.DEFAULT_VALUE) {
            details.G();
            RouteDetails target2 = (RouteDetails) details.b_3;
            if (maxZoom == 0) {
              throw new NullPointerException();
            }
            target2.bitField0 |= 8;
            int zoom = maxZoom - 1;
            target2.zoom = zoom;
          } else {
            details.G();
            RouteDetails target2 = (RouteDetails) details.b_3;
            target2.bitField0 &= ~8;
            target2.zoom = 0;
          }
          // Exactly one built entry is added for each written label.
          RouteDetails result = (RouteDetails) details.L();
          results.add(result);
        }
      }
    }
  }
}
