/*
 * Declares placeObject for a gesture at a WorldPoint, and getters for a LabelFactory,
 * LabelBitmapFactory, LabelManager, OverlayManager, ResourceLoader and a typed ValueSink. It also
 * declares createFromProto, which turns a proto plus a RouteFormat into a Polyline.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.dh;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.RouteFormat;

public interface MapObjectFactory {
  void placeObject(GestureType gestureType, WorldPoint worldPoint);

  LabelFactory getMapState();

  LabelBitmapFactory getStyleCache();

  LabelManager getGeometryCache();

  OverlayManager getLayerRegistry();

  ResourceLoader getTextureRegistry();

  <T extends ChartRenderer<T, ?>> ValueSink<T> getListenerFactory();

  <ProtoType extends dh> Polyline createFromProto(ProtoType routeDisplay, RouteFormat routeFormat);
}
