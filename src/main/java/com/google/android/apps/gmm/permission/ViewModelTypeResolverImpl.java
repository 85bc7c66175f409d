/*
 * Tells the view framework that PermissionDialogLayout binds a PermissionDialogModel and leaves
 * every other layout class to the inherited resolution.
 */
package com.google.android.apps.gmm.permission;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of {@link ViewModelTypeResolver2} to specify a ViewModelType for
 * this module's layouts.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // The identity comparison matches only this exact class, so a subclass of the layout goes to
    // the superclass.
    if (layoutClass == PermissionDialogLayout.class) {
      return PermissionDialogModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
