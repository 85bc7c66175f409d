/*
 * Maps each spacer layout class to the view model type it binds, and falls back to the inherited
 * resolver for any other layout class.
 */
package com.google.android.apps.gmm.base.layouts.spacer;

import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeProvider {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of these layouts matches none of them and
    // goes to the superclass lookup.
    if (layoutClass == SpacerSmallLayout.class) {
      return ViewModel.class;
    } else if (layoutClass == SpacerMediumLayout.class) {
      return ViewModel.class;
    } else if (layoutClass == SpacerPairLayout.class) {
      // SpacerPairLayout binds a PairModel, so its getLayout can read the width and height sizes
      // from it.
      return PairModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
