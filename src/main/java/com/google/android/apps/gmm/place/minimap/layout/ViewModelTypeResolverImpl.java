/*
 * Tells the binding library which view model type MinimapLayout expects, and defers every other
 * layout class to the base resolver.
 */
package com.google.android.apps.gmm.place.minimap.layout;

import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the layouts in this package to their view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The comparison is by class identity, so only MinimapLayout itself maps to MinimapViewModel;
    // a subclass of it falls through to super.
    return layoutClass != MinimapLayout.class
        ? super.getViewModelTypeFromLayoutClass(layoutClass)
        : MinimapViewModel.class;
  }
}
