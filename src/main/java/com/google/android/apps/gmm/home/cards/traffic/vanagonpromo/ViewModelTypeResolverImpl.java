/*
 * Resolves both promo layout classes to VanagonPromoViewModel as their view model type; any other
 * class goes to the superclass's getViewModelTypeFromLayoutClass.
 */
package com.google.android.apps.gmm.home.cards.traffic.vanagonpromo;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // Comparison is by class identity, so a subclass of either layout falls through to the
    // superclass call.
    if (!(cls == VanagonPromoModLayout.class)) {
      return cls == VanagonPromoLayout.class ? VanagonPromoViewModel.class : super.getViewModelTypeFromLayoutClass(cls);
    }
    return VanagonPromoViewModel.class;
  }
}
