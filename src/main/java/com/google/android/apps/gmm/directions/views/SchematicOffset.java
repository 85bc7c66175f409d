/*
 * Mutable holder pairing a stop index with x and y offsets.
 */
package com.google.android.apps.gmm.directions.views;

public final class SchematicOffset {
  public int stopIndex;
  public float offsetX;
  public float offsetY;
}
