/*
 * Abstract serializable description of a route summary whose text fields and optional protos come
 * from subclasses. The two proto getters parse the stored serialized protos on each call through
 * SerializableProto.parseValue, passing it values taken from each proto's default instance.
 */
package com.google.android.apps.gmm.navigation.ui.common.routesummary;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.logging.LoggingSource;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;
import com.google.au.proto.TripDetails;

import java.io.Serializable;

public abstract class RouteSummary implements Serializable {

  public abstract LoggingSource getLoggingSource();

  @f.a.a_2
  public abstract String getTitle();

  public abstract String getSubtitle();

  public abstract String getAddress();

  public abstract String getDescription();

  public abstract boolean isExpanded();

  @f.a.a_2
  public abstract SerializableProto<SegmentInfo> getRating();

  @f.a.a_2
  abstract SerializableProto<ImpactGroup> getOptionalSummaryProto();

  public final ImpactGroup getSummaryProto() {
    SerializableProto<ImpactGroup> optionalSummaryProto = getOptionalSummaryProto();
    // A missing summary proto yields ImpactGroup's default instance, so this getter never returns
    // null.
    return optionalSummaryProto != null
        ? optionalSummaryProto.parseValue(
            (dp) ImpactGroup.DEFAULT_INSTANCE.a(br.d, null), ImpactGroup.DEFAULT_INSTANCE)
        : ImpactGroup.DEFAULT_INSTANCE;
  }

  @f.a.a_2
  abstract SerializableProto<TripDetails> getOptionalExtraProto();

  @f.a.a_2
  public final TripDetails getExtraProto() {
    SerializableProto<TripDetails> optionalExtraProto = getOptionalExtraProto();
    // Unlike getSummaryProto, a missing extra proto gives null, so callers must check the result.
    if (optionalExtraProto != null) {
      return optionalExtraProto.parseValue(
          (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
    }
    return null;
  }

  @f.a.a_2
  public abstract q getDetailsProto();
}
