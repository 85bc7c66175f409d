package com.google.android.apps.gmm.map.label.api;

import com.google.android.apps.gmm.map.events.MapObjectList;

/** Receives each list of map object events that the map reports, and hands it on. */
public interface LabelListener {

  void forward(MapObjectList list);
}
