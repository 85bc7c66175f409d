/*
 * Maps RouteOptionsLayout to RouteOptionsViewModel as its view model type and leaves every other
 * layout class to the base resolver.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeoptions;

import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * ViewModelTypeResolver that also resolves the view model type of {@link RouteOptionsLayout}.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Compared by class identity, so a subclass of RouteOptionsLayout goes to the superclass
    // lookup.
    if (layoutClass == RouteOptionsLayout.class) {
      return RouteOptionsViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
