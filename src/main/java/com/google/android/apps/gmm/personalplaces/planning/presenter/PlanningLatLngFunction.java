/*
 * Builds a FeatureId from a planning item's place-entity time range, passing the start time and
 * end time as its two values.
 */
package com.google.android.apps.gmm.personalplaces.planning.presenter;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.common.a.ao;
import com.google.maps.proto.entity.PlaceEntity;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.TimeRange;

/** This function obtains the {@link FeatureId} of a {@link PlanningItem}. */
final class PlanningLatLngFunction implements ao {

  public static final ao INSTANCE = new PlanningLatLngFunction();

  private PlanningLatLngFunction() {
  }

  @Override
  public final Object a(Object item) {
    Provenance id = ((PlanningItem) item).getProto();
    // The kind value is cast to PlaceEntity only when kindCase is 2. For any other kind, the
    // default entity is used, so the cast cannot fail.
    PlaceEntity timeRange = id.kindCase == 2 ? (PlaceEntity) id.kindValue : PlaceEntity.DEFAULT_INSTANCE;
    TimeRange timeRangeField = timeRange.timeRange;
    if (timeRangeField == null) {
      timeRangeField = TimeRange.DEFAULT_INSTANCE;
    }
    long startTimeField = timeRangeField.startTime;
    long endTimeField = timeRangeField.endTime;
    // Example: startTime 5 and endTime 9 give new FeatureId(5, 9). A missing time range uses the
    // default range's values instead.
    FeatureId featureId = new FeatureId(startTimeField, endTimeField);
    return featureId;
  }
}
