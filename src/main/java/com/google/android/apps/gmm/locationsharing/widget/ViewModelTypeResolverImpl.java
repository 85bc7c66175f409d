/*
 * Resolves view model types for layout classes: GetStartedLayout maps to ShortcutConfigModel,
 * which matches the casts in its getLayout, and every other layout falls back to the superclass
 * lookup.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return layoutClass != GetStartedLayout.class ? super.getViewModelTypeFromLayoutClass(layoutClass) : ShortcutConfigModel.class;
  }
}
