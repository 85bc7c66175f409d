/*
 * Marker for TileLoader's private constructor; only code in this package can create one.
 */
package com.google.android.apps.gmm.map.focus;

public class PrivateConstructorTag {
  PrivateConstructorTag() {
  }
}
