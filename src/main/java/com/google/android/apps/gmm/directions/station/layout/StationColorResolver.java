/*
 * Resolves a color for a DirectionsEntryModel by passing its proto to
 * DrivingSideResolver.resolveSide and wrapping the result with AndroidResource.cachedColor.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.ValueProvider;

final class StationColorResolver
    implements ValueProvider
{
  @Override
  public final Object resolve(ViewModel viewModel, Context context)
  {
    // Any other view model type throws ClassCastException.
    return AndroidResource.cachedColor(DrivingSideResolver.resolveSide(((DirectionsEntryModel) viewModel).getProto()));
  }
}
