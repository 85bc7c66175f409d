/*
 * Maps AvoidOptionsLayout and RouteOptionsLayout to RouteOptionsViewModel, and passes any other
 * layout class on to the superclass lookup.
 */
package com.google.android.apps.gmm.car.routeoptions.layout;

import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of the car route options layouts.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Compares Class objects by identity, so subclasses of either layout are not matched here and
    // fall through to the superclass.
    return (layoutClass == AvoidOptionsLayout.class) ? RouteOptionsViewModel.class
        : (layoutClass == RouteOptionsLayout.class) ? RouteOptionsViewModel.class
            : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
