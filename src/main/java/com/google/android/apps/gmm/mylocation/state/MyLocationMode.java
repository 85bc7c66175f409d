package com.google.android.apps.gmm.mylocation.state;

/** How the my-location marker is drawn and followed: by page, travel mode and navigation. */
public enum MyLocationMode {
  NONE,
  MAP,
  DIRECTIONS_DRIVE,
  DIRECTIONS_WALK,
  DIRECTIONS_BICYCLE,
  DIRECTIONS_TWO_WHEELER,
  DIRECTIONS_TAXI,
  NAVIGATION,
  NAVIGATION_CUSTOM_3D_CHEVRON
}
