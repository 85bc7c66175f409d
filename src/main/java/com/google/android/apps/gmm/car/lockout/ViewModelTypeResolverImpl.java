package com.google.android.apps.gmm.car.lockout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * A {@link ViewModelTypeResolver2} that maps the lockout layout to its view model type and leaves
 * all other layouts to the default resolution.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Identity comparison, so only LockoutLayout itself maps to LockoutViewModel. Its subclasses
    // and all other layouts fall through to the default resolution.
    if (layoutClass == LockoutLayout.class) {
      return LockoutViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
