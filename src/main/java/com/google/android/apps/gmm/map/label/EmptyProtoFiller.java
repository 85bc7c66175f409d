/*
 * A placeholder writer whose fill ignores every argument and leaves the results list unchanged;
 * the default empty placement groups use it as their writer.
 */
package com.google.android.apps.gmm.map.label;

import com.google.common.c.en;
import com.google.maps.proto.CompletionState;
import com.google.maps.proto.RouteDetails;
import com.google.maps.rendering.FeatureProto;

import java.util.List;

/** A writer that writes nothing. */
final class EmptyProtoFiller implements LabelProtoWriter<FeatureProto> {
  @Override
  public final void fill(en<FeatureProto> features, CompletionState state, int maxZoom, List<RouteDetails> details) {}
}
