/*
 * Final, empty subclass that exposes StationRequestConverter's conversion unchanged.
 */
package com.google.android.apps.gmm.directions.station.convert;

public final class DefaultStationRequestConverter
  extends StationRequestConverter
{}
