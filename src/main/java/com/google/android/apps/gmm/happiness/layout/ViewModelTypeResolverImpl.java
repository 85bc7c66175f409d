/*
 * Tells Curvular which view-model type each layout binds: both happiness layouts map to
 * HappinessViewModel, and any other class goes to the base resolver. The checks use ==, so a
 * subclass of either layout does not match and also goes to the base resolver.
 */
package com.google.android.apps.gmm.happiness.layout;

import com.google.android.apps.gmm.happiness.viewmodel.HappinessViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * Maps layouts to view models.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
  implements ViewModelTypeProvider {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    if (layout == HappinessLayout.class) {
      return HappinessViewModel.class;
    }
    if (layout == HappinessButtonLayout.class) {
      return HappinessViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layout);
  }
}
