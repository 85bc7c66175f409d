/*
 * Tells curvular binding code which view model type each card layout in this package expects, and
 * sends every other layout class to the base resolver.
 */
package com.google.android.apps.gmm.home.cards.shared;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the card layouts of this package to their view model types. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> bindingClass) {
    // The check compares class identity, so a subclass of either layout does not match here and
    // falls through to the superclass.
    if (bindingClass == QuGreyCardLayout.class) {
      return ViewModel.class;
    } else if (bindingClass == GoogleWhiteCardLayout.class) {
      return ViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(bindingClass);
    }
  }


}
