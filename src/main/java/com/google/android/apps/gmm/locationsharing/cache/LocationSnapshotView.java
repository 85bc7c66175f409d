/*
 * Exposes a timestamp and a duration for each location snapshot view.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import org.b.a.n;

public interface LocationSnapshotView {
  org.b.a.u getTimestamp();

  n getDuration();
}
