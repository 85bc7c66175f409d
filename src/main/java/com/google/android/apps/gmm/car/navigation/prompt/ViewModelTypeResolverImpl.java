/*
 * Answers Dimensions directly as the view model type of PromptTextLayout and leaves every other
 * layout class to the inherited resolution.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolver of view model types that knows the view model type of {@link PromptTextLayout}.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClz) {

    // The check compares classes by identity, so a subclass of PromptTextLayout does not match
    // here and goes to the superclass.
    if (layoutClz == PromptTextLayout.class) {
      return Dimensions.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClz);
    }
  }

}
