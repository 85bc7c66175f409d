package com.google.android.apps.gmm.place2;

import com.google.android.apps.gmm.discovery.highlights.HighlightInfo;
import com.google.android.apps.gmm.map.camera.Overlay;

/** Holds a place and the label shown for it on the map. */
abstract class PlaceLabelPair {

  /**
   * The place is the key used to match labels against updated place lists.
   */
  abstract HighlightInfo getPlace();

  abstract Overlay getLabel();
}
