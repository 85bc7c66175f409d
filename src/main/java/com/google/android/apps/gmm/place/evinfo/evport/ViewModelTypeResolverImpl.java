/*
 * Tells the binding library which view model type each EV layout binder binds. All four variants
 * and the abstract base map to EvInfoViewModel, and any other class is passed to the superclass.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps each {@link ViewModelBinder} type of this package to the view model type that it can bind
 * to.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> viewModelBinderClass) {

    // The test compares class identity, so a subclass of a variant is not matched here.
    if (viewModelBinderClass == EvInfoLayoutMode0.class) {
      return EvInfoViewModel.class;
    }
    if (viewModelBinderClass == EvInfoLayoutMode1.class) {
      return EvInfoViewModel.class;
    }
    if (viewModelBinderClass == EvInfoLayoutMode2.class) {
      return EvInfoViewModel.class;
    }
    if (viewModelBinderClass == EvInfoLayoutMode3.class) {
      return EvInfoViewModel.class;
    }
    if (viewModelBinderClass == EvInfoLayoutBase.class) {
      return EvInfoViewModel.class;
    }
    // Binder classes not matched above go to the inherited lookup.
    return super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
  }
}
