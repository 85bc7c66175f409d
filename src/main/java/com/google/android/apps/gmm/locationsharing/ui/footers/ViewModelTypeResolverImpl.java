/*
 * Tells the binding library which view model type each footer binder expects: CardViewModel for
 * FooterCardsBinder and FooterViewModel for FooterLayoutSpec, leaving any other binder to the base
 * resolver.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeLookup {
  
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binder) {
    // Binders are matched by exact class, so a subclass of either binder falls through to the base
    // resolver.
    if (binder == FooterCardsBinder.class) {
      return CardViewModel.class;
    }
    if (binder == FooterLayoutSpec.class) {
      return FooterViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(binder);
  }

}
