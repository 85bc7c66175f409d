/*
 * Tells the framework that AdListItemLayout binds an AdSelectableModel, and leaves every other
 * layout class to the inherited resolver.
 */
package com.google.android.apps.gmm.place.rap.layout;

import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The match is by identity on the class, so a subclass of AdListItemLayout falls through to
    // the superclass lookup.
    if (layoutClass == AdListItemLayout.class) {
      return AdSelectableModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
