/*
 * Resolves the view model type for a layout class, returning FollowViewModel for FollowLayout and
 * deferring to the base resolver for every other class.
 */
package com.google.android.apps.gmm.place.follow.personal.layout;

import com.google.android.apps.gmm.place.follow.personal.viewmodel.FollowViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The match uses class identity, so a subclass of FollowLayout goes to the base resolver.
    return layoutClass == FollowLayout.class ? FollowViewModel.class
        : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
