/*
 * Maps the two route-select layout classes to their view model interfaces: the card layout to
 * CalloutViewModel and the overview layout to RouteSelectViewModel. Any other layout is passed to
 * the superclass resolver.
 */
package com.google.android.apps.gmm.car.routeselect;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Implements view model type resolution custom to this app. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Compared by identity, so a subclass of either layout falls through to super.
    if (layoutClass == RouteSelectionCardLayout.class) {
      return CalloutViewModel.class;
    } else if (layoutClass == CarRouteOverviewLayout.class) {
      return RouteSelectViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
