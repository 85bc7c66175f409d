/*
 * Maps BannerLayout to BannerModel as its view-model type and leaves every other layout class to
 * the inherited ViewModelTypeResolver lookup. The check compares Class identity, so a subclass of
 * BannerLayout falls through to the superclass.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends ViewModelTypeResolver
  implements ViewModelTypeResolver2
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass)
  {
    if (layoutClass == BannerLayout.class) {
      return BannerModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
