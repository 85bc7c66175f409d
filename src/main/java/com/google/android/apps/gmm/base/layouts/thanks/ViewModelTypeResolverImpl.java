/*
 * Reports which view model type each thanks layout class binds to, handing every other class to
 * the inherited resolver.
 */
package com.google.android.apps.gmm.base.layouts.thanks;

import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the thanks layouts to their view model type.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    if (layout == ThanksDismissLayout.class) {
      return ActionModel.class;
    } else if (layout == ThanksLayout.class) {
      return ActionModel.class;
    }
    // Any other class, including a null one, fails both identity checks and falls through here.
    return super.getViewModelTypeFromLayoutClass(layout);
  }
}
