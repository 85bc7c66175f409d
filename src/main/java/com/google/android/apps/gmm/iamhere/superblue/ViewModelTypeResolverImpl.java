/*
 * Maps SuperblueLayoutBinder to the SuperblueViewModel type and passes every other layout class to
 * the parent resolver.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of the superblue layout.
 */
public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
    // Compares classes by identity, so a subclass of the layout goes to the parent resolver.
    if (layoutClazz == SuperblueLayoutBinder.class) {
      return SuperblueViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClazz);
    }
  }
}
