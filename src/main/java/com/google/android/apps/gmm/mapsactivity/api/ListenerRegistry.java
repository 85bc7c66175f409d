package com.google.android.apps.gmm.mapsactivity.api;

import com.google.maps.entity.Interval;
import com.google.maps.proto.RangeMessage;

/** Sends history updates to the server and tells the registered listeners of their results. */
public interface ListenerRegistry {
  void addListener(ServerUpdateListener listener);

  void removeListener(ServerUpdateListener listener);

  void requestSync();

  void sendLocationRecord(Interval interval, RangeMessage range);
}
