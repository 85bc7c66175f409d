/*
 * Maps SearchLayout and SearchHeaderLayout to SearchViewModel.class and leaves every other layout
 * class to the superclass resolver.
 */
package com.google.android.apps.gmm.car.embedded.search.layout;

import com.google.android.apps.gmm.car.embedded.search.viewmodel.SearchViewModel;
import com.google.android.libraries.curvular.BindingTypeResolver;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/** Resolves the view model type of the car search layouts. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements BindingTypeResolver {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // Classes are compared by identity, so a subclass of either layout does not match here and
    // falls through to super.
    if (clazz == SearchLayout.class) {
      return SearchViewModel.class;
    }
    if (clazz == SearchHeaderLayout.class) {
      return SearchViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
