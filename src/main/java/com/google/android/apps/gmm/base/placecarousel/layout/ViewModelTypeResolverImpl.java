/*
 * Maps each place carousel layout class to the view model type it binds. The item layout gets
 * TwoLineItem, the container layout gets ExtendedItem, and the two spacer layouts and
 * NonScrollingLayout get DetailsModel. Any other class is passed to the superclass lookup.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * A ViewModel resolver for the place carousel layouts.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matches use == on Class objects, so a subclass of one of these layouts does not match and
    // falls through to the superclass lookup.
    if (layoutClass == PlaceCarouselItemLayout.class) {
      return TwoLineItem.class;
    }
    if (layoutClass == PlaceCarouselContainerLayout.class) {
      return ExtendedItem.class;
    }
    if (layoutClass == PlaceCarouselSpacerLayout.class) {
      return DetailsModel.class;
    }
    if (layoutClass == CarouselSpacerLayout.class) {
      return DetailsModel.class;
    }
    if (layoutClass == NonScrollingLayout.class) {
      return DetailsModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
