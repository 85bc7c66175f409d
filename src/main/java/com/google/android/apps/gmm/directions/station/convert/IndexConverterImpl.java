/*
 * Final, empty subclass that TransitListConverter instantiates once per TileDimensions element.
 */
package com.google.android.apps.gmm.directions.station.convert;

final class IndexConverterImpl
  extends IndexConverter
{}
