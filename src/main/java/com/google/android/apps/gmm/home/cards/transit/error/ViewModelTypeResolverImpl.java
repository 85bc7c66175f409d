/*
 * Tells the binding library which view model type a layout class expects:
 * TransitErrorImageCardLayout maps to ErrorCardData, and any other class is handed to the cg
 * superclass.
 */
package com.google.android.apps.gmm.home.cards.transit.error;

import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> l) {
    if (l == TransitErrorImageCardLayout.class) {
      return ErrorCardData.class;
    }
    return super.getViewModelTypeFromLayoutClass(l);
  }
}
