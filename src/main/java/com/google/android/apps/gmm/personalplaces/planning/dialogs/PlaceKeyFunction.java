/*
 * Turns a PlanningItem into a FeatureId made from the primary and secondary ids of its place
 * content. PlanningMarkerManager maps the previous list's items through the shared keyFunction
 * instance so it can compare them with the new list.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.common.base.Function;
import com.google.maps.protos.entity.FeatureIdProto;
import com.google.maps.protos.entity.PlaceContent;
import com.google.maps.entity.Provenance;

/** Maps a planning item to the feature id of its place. */
final class PlaceKeyFunction implements Function {

  public static final Function keyFunction = new PlaceKeyFunction();

  private PlaceKeyFunction() {}

  @Override
  public final Object apply(Object in) {
    PlanningItem item = (PlanningItem) in;
    Provenance proto = item.getProto();
    // Only content case 2 is read as PlaceContent; other cases and a null featureId fall back to
    // default instances.
    FeatureIdProto featureId =
        (proto.contentCase == 2 ? (PlaceContent) proto.content : PlaceContent.DEFAULT_INSTANCE)
            .featureId;
    if (featureId == null) {
      featureId = FeatureIdProto.DEFAULT_INSTANCE;
    }
    return new FeatureId(featureId.primaryId, featureId.secondaryId);
  }
}
