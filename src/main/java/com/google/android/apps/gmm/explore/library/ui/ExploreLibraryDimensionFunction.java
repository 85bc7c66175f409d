/*
 * Computes a module's pixel height as the item row height in pixels, truncated to int, times the
 * module's maximum item count.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ExploreLibraryDimensionFunction
  implements ValueProvider
{
  @Override
  public final Object resolve(ViewModel paramViewModel, Context paramContext)
  {
    ExploreLibraryModuleModel localExploreLibraryModuleModel = (ExploreLibraryModuleModel)paramViewModel;
    // The cast applies to getPixels before multiplying: 240.6 px becomes 240, and 4 items give
    // 960; a null count throws on intValue.
    return Integer.valueOf((int)ExploreLibraryItemLayout.ITEM_HEIGHT.getPixels(paramContext) * localExploreLibraryModuleModel.getMaxItemCount().intValue());
  }
}
