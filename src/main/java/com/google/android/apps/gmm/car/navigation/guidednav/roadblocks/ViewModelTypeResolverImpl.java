/*
 * Tells the layout framework which view model type belongs to each layout class.
 * RoadblockCardLayout maps to RoadblockViewModel, and every other layout class is passed to the
 * inherited lookup unchanged.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the view model type for the roadblock card layout. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return layoutClass == RoadblockCardLayout.class
        ? RoadblockViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
