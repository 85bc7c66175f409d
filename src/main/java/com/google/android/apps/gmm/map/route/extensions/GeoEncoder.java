package com.google.android.apps.gmm.map.route.extensions;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.ViewportConfig;
import com.google.maps.rendering.ViewportConfigBuilder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Encodes a world point into the point message that labels and markers are anchored at: its
 * bytes hold the latitude and longitude as two little-endian E7 integers, the layout that
 * E7LatLngCodec decodes.
 */
public final class GeoEncoder {
  private GeoEncoder() {}

  public static ViewportConfig encode(WorldPoint point) {
    ByteBuffer bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    bytes.putInt(point.getLatitudeE7());
    bytes.putInt((int) Math.round(WorldPoint.xToLongitude(point.x) * 1E07));
    ViewportConfigBuilder builder =
        (ViewportConfigBuilder) ViewportConfig.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    builder.G();
    ViewportConfig message = (ViewportConfig) builder.b_3;
    message.mode |= 1;
    message.extra = com.google.ag.q.a(bytes.array());
    return (ViewportConfig) builder.L();
  }
}
