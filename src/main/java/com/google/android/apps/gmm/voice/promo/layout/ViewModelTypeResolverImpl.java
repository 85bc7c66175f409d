/*
 * Resolves a layout class to the view model type it binds: PromoLayout maps to PromoModel.
 */
package com.google.android.apps.gmm.voice.promo.layout;

import com.google.android.apps.gmm.voice.promo.model.PromoModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * ViewModelTypeResolverImpl maps layout classes to the view model types they correspond to.
 */
public class ViewModelTypeResolverImpl extends cg implements
    dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Class<?> type;
    // Only PromoLayout is handled here; every other layout class, including null, falls through to
    // the superclass method.
    if (layoutClass == PromoLayout.class) {
      type = PromoModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
    return type;
  }
}
