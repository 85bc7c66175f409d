package com.google.android.apps.gmm.mapsactivity.views;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * {@link ViewModelTypeResolver} that is aware of some of the mapsactivity view specific constraints
 * on layouts and associated view models.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @SuppressWarnings("rawtypes")
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // GradientBarLayout resolves straight to ViewHolderItem. Every other layout class uses the
    // inherited resolution.
    return layoutClass == GradientBarLayout.class
        ? ViewHolderItem.class
        : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
