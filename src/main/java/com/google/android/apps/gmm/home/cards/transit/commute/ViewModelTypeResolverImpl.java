/*
 * Tells the binding framework which view model type each layout class in this package binds, and
 * defers to the superclass for any other class.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/** Maps the layouts of this package to the view model types they bind. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeLookup {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == CommuteCardLayout.class) {
      return TransitCommuteCardModel.class;
    } else if (layoutClass == CommuteRoutesLayout.class) {
      return CommuteCard.class;
    } else if (layoutClass == CommuteDividerLayout.class) {
      return ViewModel.class;
    } else if (layoutClass == TransitCommuteCardStyle.class) {
      return ViewModel.class;
    }
    // Any class not listed falls through to the superclass mapping, so a new layout added to this
    // package needs its own branch here.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
