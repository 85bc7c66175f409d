/*
 * Resolves a layout class to the view model type its bindings are built against. It matches two
 * layout classes of this package by identity and hands every other class to the parent resolver.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the layout classes of this package to their view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == DestinationListLayout.class) {
      return DestinationListViewModel.class;
    } else if (layoutClass == DestinationListLayout2.class) {
      return AddStopRowModel.class;
    } else {
      // Subclasses of the two layouts fail the == checks and also end up here.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
