package com.google.android.apps.gmm.map.gesture;

/** A change in how many fingers touch the map: the first one down, or the last one up. */
public enum FingerEvent {
  FIRST_FINGER_DOWN,
  LAST_FINGER_UP
}
