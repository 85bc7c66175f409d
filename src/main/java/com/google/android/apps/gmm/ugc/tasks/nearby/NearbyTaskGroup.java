package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.ugc.tasks.model.UgcTask;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.protos.gmm.client.UgcTaskAction;
import com.google.protos.gmm.client.UgcTaskType;

/**
 * Groups tasks under a single type, action, feature id and location.
 */
abstract class NearbyTaskGroup {

  /** The task type. */
  abstract UgcTaskType getTaskDetails();

  /** The task action. */
  abstract UgcTaskAction getTaskAction();

  /**
   * Feature id that NearbyTaskGroupFunction reads from the first task.
   */
  abstract String getFeatureId();

  /** The location of this group. */
  abstract GeoPoint getLatLng();

  /** The tasks comprising this task group. */
  abstract en<UgcTask> getTasks();
}
