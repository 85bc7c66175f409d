/*
 * Final, empty subclass that StationConverter instantiates to convert tile coordinates into
 * Placemarks.
 */
package com.google.android.apps.gmm.directions.station.convert;

final class ImageSpecConverterImpl
  extends ImageSpecConverter
{}
