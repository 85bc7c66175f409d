/*
 * Turns a PlanningItem into a FeatureId made from its place content's primary and secondary ids,
 * the same way PlaceKeyFunction does. PlanningMarkerManager maps the new list through
 * locationFunction and compares the result with the old list's keys.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.common.base.Function;
import com.google.maps.protos.entity.FeatureIdProto;
import com.google.maps.protos.entity.PlaceContent;
import com.google.maps.entity.Provenance;

/** Maps a planning item to the feature id of its place. */
final class PlaceLocationFunction implements Function {

  public static final Function locationFunction = new PlaceLocationFunction();

  private PlaceLocationFunction() {}

  @Override
  public final Object apply(Object in) {
    PlanningItem item = (PlanningItem) in;
    Provenance proto = item.getProto();
    // Content case 2 is read as PlaceContent and any other case uses the default; a null featureId
    // becomes the default FeatureIdProto.
    FeatureIdProto featureId =
        (proto.contentCase == 2 ? (PlaceContent) proto.content : PlaceContent.DEFAULT_INSTANCE)
            .featureId;
    if (featureId == null) {
      featureId = FeatureIdProto.DEFAULT_INSTANCE;
    }
    return new FeatureId(featureId.primaryId, featureId.secondaryId);
  }
}
