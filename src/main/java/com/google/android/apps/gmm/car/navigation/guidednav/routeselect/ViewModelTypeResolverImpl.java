/*
 * Tells the view binding code which view model type each layout of this screen expects.
 * RouteSelectLayout maps to RouteSelectViewModel, RouteSelectTemplate to RouteSelectViewModel2,
 * and RouteSelectHeaderTemplate to CalloutViewModel.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.routeselect.CalloutViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps the layouts of the guided nav route select screen to their view model types.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Layout classes are compared by identity, so a subclass of one of these layouts falls through
    // to the superclass.
    if (layoutClass == RouteSelectLayout.class) {
      return RouteSelectViewModel.class;
    } else if (layoutClass == RouteSelectTemplate.class) {
      return RouteSelectViewModel2.class;
    } else if (layoutClass == RouteSelectHeaderTemplate.class) {
      return CalloutViewModel.class;
    } else {
      // Any other layout gets the superclass answer.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
