/*
 * Final, empty subclass that StationListConverter instantiates once per TileResponse2 element.
 */
package com.google.android.apps.gmm.directions.station.convert;

final class StationItemConverter
  extends StationConverter
{}
