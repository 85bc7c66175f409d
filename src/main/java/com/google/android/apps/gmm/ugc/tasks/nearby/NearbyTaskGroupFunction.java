/*
 * Turns a non-empty collection of tasks into a NearbyTaskGroupValue. Its type, action, feature id
 * and location come only from the first task, and the whole collection is kept as the group's task
 * list.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.tasks.model.UgcTask;
import com.google.common.base.Function;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.maps.geo.GeoPoint;
import com.google.maps.model.location.ProtoLatLng;
import com.google.protos.gmm.client.FeatureDetails;
import com.google.protos.gmm.client.UgcTaskAction;
import com.google.protos.gmm.client.UgcTaskType;

import java.util.Collection;

final class NearbyTaskGroupFunction implements Function<Collection<UgcTask>, NearbyTaskGroup> {

  public static final Function<Collection<UgcTask>, NearbyTaskGroup> instance =
      new NearbyTaskGroupFunction();

  private NearbyTaskGroupFunction() {}

  @Override
  public final NearbyTaskGroup apply(Collection<UgcTask> tasks) {
    // An empty collection has no first task to describe the group, so it is rejected.
    if (tasks.isEmpty()) {
      throw new IllegalArgumentException();
    }
    UgcTask firstTask = (UgcTask) gu.a(tasks, 0);
    UgcTaskType type = firstTask.getType();
    UgcTaskAction action = firstTask.getAction();
    FeatureDetails featureDetails = firstTask.getProto().featureDetails;
    // A task without feature details falls back to the default instance's featureId and location,
    // and does not fail.
    String featureId = (featureDetails == null ? FeatureDetails.DEFAULT_INSTANCE : featureDetails).featureId;
    FeatureDetails featureDetails1 = firstTask.getProto().featureDetails;
    ProtoLatLng latLng =
        (featureDetails1 == null ? FeatureDetails.DEFAULT_INSTANCE : featureDetails1).latLng;
    if (latLng == null) {
      latLng = ProtoLatLng.DEFAULT_INSTANCE;
    }
    double lat = latLng.latitude;
    double lng = latLng.longitude;
    GeoPoint taskLatLng = (new LatLng2(lat, lng)).toGeoPoint();
    // The other tasks only join the list; their type, action and location are never compared with
    // the first task's.
    en<UgcTask> groupedTasks = en.a(tasks);
    return new NearbyTaskGroupValue(type, action, featureId, taskLatLng, groupedTasks);
  }
}
