/*
 * Maps GasPriceLayout to the GasPriceViewModel interface when a layout's view model type is looked
 * up. Every other layout class is handed to the superclass's behavior.
 */
package com.google.android.apps.gmm.place.gasprices;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of {@link GasPriceLayout} to {@link GasPriceViewModel}.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return layoutClass == GasPriceLayout.class ? GasPriceViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
