/*
 * Resolves the view model type for a layout class, answering for ExtendedItemLayout and
 * LocationHistoryBinder directly and leaving every other class to the base resolver.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // Classes are compared by identity, so subclasses of these layouts go to the superclass
    // instead.
    if (clazz == ExtendedItemLayout.class) {
      return ExtendedItem.class;
    } else if (clazz == LocationHistoryBinder.class) {
      return BinderSpec.class;
    }

    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
