/*
 * Tells the binding library that all four divider binders bind a plain ViewModel, since none of
 * them reads model data. Matching is by exact class, so the order of the checks does not matter,
 * and an unlisted subclass of BaseDividerLayout falls through to the parent resolver.
 */
package com.google.android.apps.gmm.base.layouts.divider;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binderType) {
    if (binderType == DefaultDividerLayout.class) {
      return ViewModel.class;
    }

    if (binderType == HairlineDividerLayout.class) {
      return ViewModel.class;
    }

    if (binderType == ShadowDividerLayout.class) {
      return ViewModel.class;
    }

    if (binderType == BaseDividerLayout.class) {
      return ViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(binderType);
  }

}
