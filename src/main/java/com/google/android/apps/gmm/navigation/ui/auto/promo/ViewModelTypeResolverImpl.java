package com.google.android.apps.gmm.navigation.ui.auto.promo;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * A custom view model type resolver that connects the promo card template to its view model.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // Only PromoCardTemplate is mapped here. Every other layout class falls back to the superclass
    // resolution.
    if (clazz == PromoCardTemplate.class) {
      return PromoViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
