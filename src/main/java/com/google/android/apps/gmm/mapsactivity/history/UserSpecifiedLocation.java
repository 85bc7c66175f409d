/*
 * Wraps one LatLng2 as a LocationInfo that reports its coordinates and a constant accuracy, and
 * carries no time: both has-methods return false and both time getters return 0. toProto builds a
 * Config with the USER_SPECIFIED_FOR_REQUEST and MAPS_ACTIVITY enum numbers, plus a Size that
 * stores the coordinates scaled by 1e7.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.br;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.ah.search.result.Config;
import com.google.ah.search.result.ConfigBuilder;
import com.google.ah.search.result.Defaults;
import com.google.ah.search.result.Presets;
import com.google.ah.search.result.Size;
import com.google.ah.search.result.SizeBuilder;

/**
 * LocationInfo with a specified location.
 */
final class UserSpecifiedLocation implements LocationInfo {

  private final LatLng2 location;

  UserSpecifiedLocation(LatLng2 location) {
    this.location = location;
  }

  @Override
  public Config toProto() {
    ConfigBuilder builder = (ConfigBuilder) Config.DEFAULT_INSTANCE.a(br.e, null);
    Defaults defaultsValue = Defaults.USER_SPECIFIED_FOR_REQUEST;
    builder.G();
    Config config = (Config) builder.b_3;
    if (defaultsValue == null) {
      throw new NullPointerException();
    }
    config.bitField0_ |= 1;
    config.count = defaultsValue.number;

    Presets presetsValue = Presets.MAPS_ACTIVITY;
    builder.G();
    Config config3 = (Config) builder.b_3;
    if (presetsValue == null) {
      throw new NullPointerException();
    }
    config3.bitField0_ |= 2;
    config3.flags = presetsValue.number;

    SizeBuilder builderSize = (SizeBuilder) Size.DEFAULT_INSTANCE.a(br.e, null);
    // The width field gets the latitude and the height gets the longitude, each multiplied by 1e7
    // and truncated toward zero by the int cast; latitude 12.5 gives 125000000, and ±180 degrees
    // gives ±1800000000, still within int range.
    double longitude = getLatitude();
    builderSize.G();
    Size size = (Size) builderSize.b_3;
    size.bitField0_ |= 1;
    size.width = (int) (longitude * 1e7);
    double latitudeE6 = getLongitude();
    builderSize.G();
    Size longLat = (Size) builderSize.b_3;
    longLat.bitField0_ |= 2;
    longLat.height = (int) (latitudeE6 * 1e7);
    builder.G();
    Config config2 = (Config) builder.b_3;
    config2.size = (Size) builderSize.L();
    // Bits 1, 2 and 16 mark count, flags and size as set on the config.
    config2.bitField0_ |= 16;
    return (Config) builder.L();
  }

  @Override
  public double getLatitude() {
    return location.latitude;
  }

  @Override
  public double getLongitude() {
    return location.longitude;
  }

  @Override
  public float getAccuracy() {
    // Returns 200.0 for every instance, whatever the wrapped location.
    return 200.0f;
  }

  @Override
  public boolean hasTime() {
    return false;
  }

  @Override
  public long getTime() {
    return 0;
  }

  @Override
  public boolean hasElapsedRealtime() {
    return false;
  }

  @Override
  public long getElapsedRealtimeMillis() {
    return 0;
  }
}
