package com.google.android.apps.gmm.map.display.form;

/** The kind of screen the map is laid out and tiled for. */
public enum CameraPosition {
  /** Handheld screens, phones and tablets alike. */
  PHONES_AND_TABLETS
}
