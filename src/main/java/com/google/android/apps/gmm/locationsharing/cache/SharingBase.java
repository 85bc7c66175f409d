/*
 * Base for cached sharing entries. It holds the start time and duration that LocationSnapshotView
 * exposes, and makes each subclass fold itself into a Locations message and encode itself as an
 * Event.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto.Event;
import com.google.android.apps.gmm.locationsharing.proto.Locations;

import org.b.a.n;
import org.b.a.u;

public abstract class SharingBase implements LocationSnapshotView {
  @Override
  public final u getTimestamp() {
    return start;
  }

  @Override
  public final n getDuration() {
    return duration;
  }

  public SharingBase(u start, n duration) {
    this.start = start;
    this.duration = duration;
  }

  abstract Locations appendTo(Locations locations);

  abstract Event toProto();

  public final u start;

  public final n duration;
}
