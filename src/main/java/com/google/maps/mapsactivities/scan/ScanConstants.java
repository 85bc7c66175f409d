/*
 * Two public int constants: SCAN_TYPE_ONE is 1 and SCAN_TYPE_TWO is 2.
 */
package com.google.maps.mapsactivities.scan;

/** Constants for scans. */
public final class ScanConstants {

  public static final int SCAN_TYPE_ONE = 1;

  public static final int SCAN_TYPE_TWO = 2;
}
