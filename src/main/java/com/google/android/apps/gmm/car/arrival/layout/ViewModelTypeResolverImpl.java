/*
 * Resolves the view model type for a layout class by identity comparison. ArrivalPanelLayout maps
 * to ArrivalPanelViewModel and ArrivalLayout maps to ArrivalViewModel.
 */
package com.google.android.apps.gmm.car.arrival.layout;

import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalPanelViewModel;
import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps the layout classes of this package to their view model types.
 */
public class ViewModelTypeResolverImpl
    extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared with ==, so a subclass of either layout does not match and falls
    // through to the superclass lookup.
    return (layoutClass == ArrivalPanelLayout.class)
        ? ArrivalPanelViewModel.class
        : (layoutClass == ArrivalLayout.class) ? ArrivalViewModel.class
            : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
