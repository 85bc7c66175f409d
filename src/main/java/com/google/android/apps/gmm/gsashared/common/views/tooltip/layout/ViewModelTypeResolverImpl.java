/*
 * Resolves a layout class to its view model type, answering TooltipModel for TooltipShadowLayout
 * directly and passing every other class to the superclass lookup.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.layout;

import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Identity comparison, so a subclass of TooltipShadowLayout goes to the superclass lookup
    // instead.
    if (layoutClass == TooltipShadowLayout.class) {
      return TooltipModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
