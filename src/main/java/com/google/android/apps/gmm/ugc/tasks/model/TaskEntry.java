/*
 * Holds one task's request, update and route details, and returns each unchanged through the
 * TaskProgress getters it overrides.
 */
package com.google.android.apps.gmm.ugc.tasks.model;

import com.google.au.proto.Request3;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.Update;

/** A task request together with the update and the location data stored for its header url. */
public final class TaskEntry extends TaskProgress {
  /**
   * Final and set once by the constructor, so an entry never changes after it is built.
   */
  private final Request3 metadata;
  private final Update details;
  private final RouteDetails locationData;

  public TaskEntry(Request3 metadata, Update details, RouteDetails locationData) {
    // Rejects any null part up front, so every getter returns a non-null value.
    if (metadata == null || details == null || locationData == null) {
      throw new NullPointerException();
    }
    this.metadata = metadata;
    this.details = details;
    this.locationData = locationData;
  }

  @Override
  public RouteDetails getLocationData() {
    return locationData;
  }

  @Override
  public Update getDetails() {
    return details;
  }

  @Override
  public Request3 getMetadata() {
    return metadata;
  }
}
