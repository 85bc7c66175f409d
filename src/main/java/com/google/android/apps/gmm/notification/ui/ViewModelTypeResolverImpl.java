/*
 * Maps OptOutLayout to the OptOutViewModel interface so that its view model type can be resolved.
 */
package com.google.android.apps.gmm.notification.ui;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of the notification UI layouts.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> bindingClass) {
    // An identity comparison, so any other class, including a subclass of OptOutLayout, goes to
    // the superclass resolver.
    if (bindingClass == OptOutLayout.class) {
      return OptOutViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(bindingClass);
  }
}
