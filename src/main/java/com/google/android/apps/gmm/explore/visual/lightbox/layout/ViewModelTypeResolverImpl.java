/*
 * Maps LightboxCardLayout straight to LightboxCardModel and leaves every other layout class to the
 * inherited lookup.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves the view model type associated with a layout class. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // The check uses identity, so a subclass of the non-final LightboxCardLayout does not match
    // and falls through to super.
    if (layoutClass == LightboxCardLayout.class) {
      return com.google.android.apps.gmm.explore.visual.lightbox.api.LightboxCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
