package com.google.android.apps.gmm.map.model;

import android.graphics.Bitmap;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * A pin on the map: where it stands, its kind, its z-order ordinal, whether its bottom sits on
 * the point, the layer it draws in, an optional custom icon and its named style ids. An ordinal
 * of Integer.MIN_VALUE means none was given, which draws a NORMAL pin in the spotlight style.
 */
public abstract class MapMarker {
  /** A NORMAL pin at the origin. */
  public static final MapMarker DEFAULT = create(new LatLng2(0, 0));

  public abstract LatLng2 getPosition();

  public abstract PinType getPinType();

  public abstract int getOrdinal();

  public abstract boolean isAnchorAtBottom();

  public abstract MapLayerType getDrawOrder();

  @f.meta.RuntimeMarker
  public abstract Bitmap getIcon();

  public abstract Integer getIconNamedStyleId();

  public abstract Integer getLayoutNamedStyleId();

  /** A NORMAL place pin. */
  public static MapMarker create(LatLng2 position) {
    return create(position, PinType.NORMAL);
  }

  /** A place pin of the given kind, its bottom on the point. */
  public static MapMarker create(LatLng2 position, PinType pinType) {
    return new MapPinState(position, pinType, Integer.MIN_VALUE, true, MapLayerType.PLACEMARK,
        null, 0, 0);
  }

  /** A pin drawn with its own icon. */
  public static MapMarker create(LatLng2 position, boolean anchorAtBottom,
      MapLayerType drawOrder, Bitmap icon) {
    return new MapPinState(position, PinType.CUSTOM_ICON, Integer.MIN_VALUE, anchorAtBottom,
        drawOrder, icon, 0, 0);
  }
}
