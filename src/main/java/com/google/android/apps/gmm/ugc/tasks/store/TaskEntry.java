package com.google.android.apps.gmm.ugc.tasks.store;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.au.proto.TasksRequest;

/**
 * Contains information for a task request.
 */
public final class TaskEntry {
  /** The task request. */
  public TasksRequest request;

  /** The map bounds stored with this request. */
  public LatLngBounds2 location;

  /**
   * Package-private, so entries are built by TaskHistory.addEntry, which pairs each request with
   * its bounds.
   */
  TaskEntry(TasksRequest request, LatLngBounds2 location) {
    this.request = request;
    this.location = location;
  }
}
