/*
 * Overlay that can be reset and given either a style or a style resolver.
 */
package com.google.android.apps.gmm.map.camera;

public interface Polyline extends Overlay {
  void reset();

  void setResolver(StyleResolver styleResolver);

  void setStyle(LabelStyle2 labelStyle);
}
