package com.google.android.apps.gmm.locationsharing.cache;

/** Possible representations of a sharer. */
public enum SharerView {

  /** Sharer displayed on the map. */
  ON_MAP,

  /** Sharer displayed on the person card. */
  PERSON_CARD

}
