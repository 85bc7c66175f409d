/*
 * Maps the two alpha jump binder classes to their view model interfaces and defers every other
 * binder class to the inherited mapping.
 */
package com.google.android.apps.gmm.car.alphajump;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Overrides the default mapping from Curvular views to view model types with AlphaJump specific
 * elements.
 */
public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> viewModelBinderClass) {
    // Exact class equality is used, so subclasses of either binder fall through to the superclass
    // mapping.
    if (viewModelBinderClass == AlphaJumpCardBinder.class) {
      return AlphaJumpModel.class;
    } else if (viewModelBinderClass == AlphaJumpBinder.class) {
      return AlphaJumpModel2.class;
    }
    return super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
  }
}
