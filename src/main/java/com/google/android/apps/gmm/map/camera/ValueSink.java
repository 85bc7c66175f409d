/*
 * Single-method consumer of a ChartRenderer value, as returned by
 * MapObjectFactory.getListenerFactory.
 */
package com.google.android.apps.gmm.map.camera;

import f.meta.RuntimeMarker;

public interface ValueSink<T extends ChartRenderer<T, ?>> {
  void accept(@RuntimeMarker T value);
}
