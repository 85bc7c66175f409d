/*
 * Resolves the view model type of a layout class, returning ViewModel for BelowShadowLayout and
 * deferring every other class to the base resolver.
 */
package com.google.android.apps.gmm.base.support;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** A ViewModelTypeResolverImpl is a {@link ViewModelTypeResolver} that resolves {@link BelowShadowLayout} to {@link ViewModel}. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return (layoutClass == BelowShadowLayout.class) ? ViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
  }

}
