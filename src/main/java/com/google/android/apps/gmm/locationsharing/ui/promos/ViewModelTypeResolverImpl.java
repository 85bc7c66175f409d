/*
 * Resolves the view-model type for a layout class, answering PromoViewModel for
 * LocationSharingPromoLayout and deferring to the superclass for every other class.
 */
package com.google.android.apps.gmm.locationsharing.ui.promos;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
  implements dx
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass)
  {
    // The test is reference equality on Class, so subclasses of LocationSharingPromoLayout fall
    // through to the superclass lookup.
    if (layoutClass == LocationSharingPromoLayout.class)
      return PromoViewModel.class;
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
