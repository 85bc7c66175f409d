/*
 * Resolves ErrorCardLayout to ErrorCardData, so binding code knows which view model interface that
 * layout expects. Any other layout class goes to the base resolver.
 */
package com.google.android.apps.gmm.home.cards.shared.errorcard;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the error card layout to its view model type. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> bindingClass) {
    // This is an identity check, so only ErrorCardLayout itself matches and its subclasses do not.
    if (bindingClass == ErrorCardLayout.class) {
      return ErrorCardData.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(bindingClass);
    }
  }


}
