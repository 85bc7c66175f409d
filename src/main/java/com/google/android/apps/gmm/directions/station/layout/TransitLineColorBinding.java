/*
 * Resolves a directions entry's display color. resolve passes the entry's proto to
 * DrivingSideResolver.resolveColor and wraps the returned resource as a color value. The Context
 * argument is not used.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Holds no state, so the single shared instance in StationLayoutViews.transitLineColor serves
 * every entry.
 */
final class TransitLineColorBinding implements ValueProvider<DirectionsEntryModel, ColorValue2> {
  @Override
  public final ColorValue2 resolve(
      DirectionsEntryModel input, Context context) {
    return AndroidResource.color(DrivingSideResolver.resolveColor(input.getProto()));
  }
}
