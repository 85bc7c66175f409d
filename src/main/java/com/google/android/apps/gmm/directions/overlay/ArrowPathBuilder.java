/*
 * Builds two arrow-decorated route lines over one list of world points, a white pair and a dark
 * blue pair, each made of a Marker style and a LineLayer. The constructor flattens the points once
 * and creates both arrow markers through the renderer's style cache. It then creates each line
 * layer through the layer registry, passing that layer's marker id so it draws those arrows.
 */
package com.google.android.apps.gmm.directions.overlay;

import android.graphics.Color;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.LineLayer;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.map.decoration.GradientStop;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.common.c.en;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.LegInfo;
import com.google.maps.rendering.LegInfoBuilder;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.PathRequestBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteUtils;
import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/** Builds a line with arrows */
public final class ArrowPathBuilder {
  /**
   * Passed to TrafficStyles.buildStops with TrafficStyles.zoomLevels and a factor of 1.0f to
   * produce the gradient stops shared by both arrow styles.
   */
  private static final int[] ARROW_WIDTHS = {6, 10, 14, 20};

  public final Marker blueArrows;
  public final Marker whiteArrows;
  public final LineLayer blueLines;
  public final LineLayer whiteLines;
  public final MapObjectFactory renderer;

  public ArrowPathBuilder(MapObjectFactory renderer, List<WorldPoint> points) {
    this.renderer = renderer;
    double[] coordinates = StyleBitmap.flatten(points);
    // The markers must exist before the line layers, because buildPathOverlay reads each marker's
    // id.
    whiteArrows = buildArrowOverlay(renderer, Color.WHITE,
        "",
        "");
    // Opaque colour with only the blue channel set, at 128.
    blueArrows = buildArrowOverlay(renderer, Color.argb(255, 0, 0, 128),
        "",
        "");
    // The white line uses side 1 and the blue line side 0, and each side is tied to the marker of
    // its own colour.
    whiteLines = buildPathOverlay(renderer, coordinates, 1, whiteArrows);
    blueLines = buildPathOverlay(renderer, coordinates, 0, blueArrows);
  }

  private static Marker buildArrowOverlay(
      MapObjectFactory renderer, int color, String firstLabel,
      String secondLabel) {
    List<GradientStop> stops = TrafficStyles.buildStops(ARROW_WIDTHS, 1.0f,
        TrafficStyles.zoomLevels);
    LegInfoBuilder legInfoBuilder = LegInfo.newBuilder();
    LayerStyleBuilder stepStyleBuilder = LayerStyle.newBuilder();
    stepStyleBuilder.setColor(color);
    legInfoBuilder.setLabel(firstLabel);
    stepStyleBuilder.setFirstLeg(legInfoBuilder);
    legInfoBuilder.setLabel(secondLabel);
    stepStyleBuilder.setSecondLeg(legInfoBuilder);
    RouteStep2 stamp = TrafficStyles.buildStyleFromStops(stops, en.a(stepStyleBuilder),
        RenderLayer.STEP_ARROW_OVERLAY);
    return renderer.getStyleCache().createMarker(stamp);
  }

  private static LineLayer buildPathOverlay(
      MapObjectFactory renderer, double[] coordinates, int side, Marker arrowMarker) {
    PathRequestBuilder pathRequestBuilder = PathRequest.newBuilder();
    int coordinateCount = coordinates.length;
    // Each double takes 8 bytes, so 6 coordinate values give a 48-byte buffer.
    ByteBuffer buffer = ByteBuffer.allocate(coordinateCount << 3);
    // Byte order is set before asDoubleBuffer because the view takes the buffer's order when it is
    // created. Writing through the view leaves the byte buffer's position at 0, so copyFrom copies
    // every byte.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    buffer.asDoubleBuffer().put(coordinates);
    ByteString byteString = ByteString.copyFrom(buffer);
    pathRequestBuilder.setCoordinates(byteString);
    // Halves the value count, reading the array as pairs to match WORLD_ENCODING_LAT_LNG_DOUBLE,
    // so 6 values give 3 points.
    pathRequestBuilder.setPointCount(coordinateCount >> 1);
    RouteUtils lastIndex = RouteUtils.DEFAULT_INDEX;
    pathRequestBuilder.setLastIndex(lastIndex);
    int layerType = RenderLayer.STEP_ARROW_OVERLAY.ordinal();
    pathRequestBuilder.setLayerType(layerType);
    pathRequestBuilder.setSide(side);
    int arrowMarkerId = arrowMarker.getId();
    pathRequestBuilder.setArrowMarkerId(arrowMarkerId);
    PathRequest pathRequest = pathRequestBuilder.build();
    return renderer.getLayerRegistry().createLineLayer(pathRequest,
        RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE);
  }
}
