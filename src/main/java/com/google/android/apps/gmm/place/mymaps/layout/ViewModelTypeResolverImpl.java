/*
 * Tells the binding library that the three MyMaps layouts in this package all bind to
 * ExtendedItem, and leaves other layout classes to the base resolver.
 */
package com.google.android.apps.gmm.place.mymaps.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the layouts in this package to their view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Each check compares class identity, so subclasses of these layouts fall through to super.
    return layoutClass != MyMapsPlaceHeaderLayout.class
        && layoutClass != MyMapsActionBarLayout.class
        && layoutClass != MyMapsPlaceDetailsLayout.class
        ? super.getViewModelTypeFromLayoutClass(layoutClass)
        : ExtendedItem.class;
  }
}
