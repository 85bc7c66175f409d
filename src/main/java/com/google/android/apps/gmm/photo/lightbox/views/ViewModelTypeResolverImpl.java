/*
 * Tells the layout framework that AvatarWebImageSpec works on AvatarViewModel. Every other layout
 * class is resolved by the inherited cg logic.
 */
package com.google.android.apps.gmm.photo.lightbox.views;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * View model type resolver for Lightbox.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // This is an identity comparison, so a subclass of AvatarWebImageSpec falls through to super.
    if (cls != AvatarWebImageSpec.class) {
      return super.getViewModelTypeFromLayoutClass(cls);
    } else {
      return AvatarViewModel.class;
    }
  }
}
