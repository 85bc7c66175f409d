/*
 * Resolves, for any view model, a PorterDuffColorFilter that paints BannerLayout.whiteColor in
 * SRC_IN mode, so a filtered drawable keeps its own alpha but takes that color; the viewModel
 * argument is not read.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ColorFilterFactory
  implements ValueProvider
{
  @Override
  public final Object resolve(ViewModel viewModel, Context context)
  {
    return new PorterDuffColorFilter(BannerLayout.whiteColor.resolveColor(context), PorterDuff.Mode.SRC_IN);
  }
}
