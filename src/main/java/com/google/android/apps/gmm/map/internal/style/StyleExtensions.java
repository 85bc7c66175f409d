package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bq;
import com.google.ag.fq;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteSegment;

/**
 * Proto extensions used by the style rendering code.
 */
public final class StyleExtensions {
  /** Integer extension on FeatureLayoutElement. */
  public static final bq<FeatureLayoutElement, Integer> zoomIndexExtension =
      com.google.ag.bk.a(FeatureLayoutElement.DEFAULT_INSTANCE, 0, null, null, 152385273,
          fq.INT32);

  /** Extension that contains style information. */
  public static final bq<FeatureProto, StyleMessage> styleExtension =
      com.google.ag.bk.a(FeatureProto.DEFAULT_INSTANCE, StyleMessage.DEFAULT_INSTANCE,
          StyleMessage.DEFAULT_INSTANCE, null, 152181097, fq.MESSAGE);

  /** Extension that contains label draw mode data */
  public static final bq<RouteSegment, LabelDrawMode> labelModeExtension =
      com.google.ag.bk.a(RouteSegment.DEFAULT_INSTANCE, LabelDrawMode.DEFAULT, null,
          LabelDrawMode.CONVERTER, 190163504, fq.ENUM);
}
