package com.google.android.apps.gmm.map.model.geometry;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.logging.dh;
import com.google.common.logging.proto.hl;
import com.google.common.q.l;

/**
 * What a tap on a map feature logs: the element's type and its log params, one set for traffic
 * incidents and map items and one for every other feature.
 */
public final class FeatureLocation {
  public final dh elementType;
  public final hl incidentData;
  public final hl defaultData;

  public FeatureLocation(dh elementType, hl incidentData, hl defaultData) {
    this.elementType = elementType;
    this.incidentData = incidentData;
    this.defaultData = defaultData;
  }

  /** The logging params of a tapped element, with its server event id and feature id if given. */
  public static Ue3LoggingParams toLoggingParams(dh elementType, @f.a.a_2 String serverEi,
      hl data, @f.a.a_2 l featureId) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = elementType;
    builder.serverEi = serverEi;
    builder.logParams = data.toBuilder();
    builder.clickFeatureFingerprint = featureId;
    return builder.build();
  }
}
