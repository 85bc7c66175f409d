package com.google.android.apps.gmm.base.layout;

/**
 * The kind of network a request goes over, with how long to wait before showing that it is slow
 * (delayMillis) and before giving up on it (timeoutMillis). Slower networks and raster requests,
 * whose tiles are larger, wait longer.
 */
enum NetworkType {
  NO_NETWORK(0, 0),
  WIFI(1000, 10000),
  MOBILE_4G(1500, 10000),
  MOBILE_3G(3000, 15000),
  MOBILE_2G(5000, 20000),
  WIFI_RASTER(1500, 15000),
  MOBILE_4G_RASTER(2000, 15000),
  MOBILE_3G_RASTER(4000, 20000),
  MOBILE_2G_RASTER(8000, 30000);

  final long delayMillis;
  final long timeoutMillis;

  NetworkType(long delayMillis, long timeoutMillis) {
    this.delayMillis = delayMillis;
    this.timeoutMillis = timeoutMillis;
  }
}
