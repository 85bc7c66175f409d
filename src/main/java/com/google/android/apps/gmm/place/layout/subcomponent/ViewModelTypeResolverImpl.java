/*
 * Maps each layout class in this package to the view model type it binds, comparing the layout
 * class with == against five classes. Any other class is passed to the cg superclass.
 */
package com.google.android.apps.gmm.place.layout.subcomponent;

import com.google.android.apps.gmm.place.searchbox.AdContentModel;
import com.google.android.apps.gmm.place.searchbox.AdDisplayModel;
import com.google.android.apps.gmm.place.searchbox.AdPageModel;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.place.searchbox.AdTooltipModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps the layout classes of this package to their view model types.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Because these are exact class comparisons, a subclass of any listed layout is not matched
    // here and falls through to super.
    if (layoutClass == DropShadowLayout.class) {
      return AdDisplayModel.class;
    }
    if (layoutClass == PlaceCardListLayout.class) {
      return AdContentModel.class;
    }
    if (layoutClass == PlaceDetailsLayout.class) {
      return AdPageModel.class;
    }
    if (layoutClass == AddPlaceCard.class) {
      return AdSelectableModel.class;
    }
    if (layoutClass == AppModule.class) {
      return AdTooltipModel.class;
    }
    // Any class not listed above, including null, goes to the superclass mapping unchanged.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
