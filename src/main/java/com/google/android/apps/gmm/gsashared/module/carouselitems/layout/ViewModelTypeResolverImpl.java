/*
 * Maps each layout class in this package to the view model type it binds. The carousel, add-photos
 * card and view-all button layouts map to CarouselModel, CarouselItemLayout maps to
 * CarouselItemWithViewModel, and CarouselPhotoLayout maps to NamedCarouselItem. Any other class is
 * handed to the superclass.
 */
package com.google.android.apps.gmm.gsashared.module.carouselitems.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the type of view model used by each carousel layout class. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  public ViewModelTypeResolverImpl() {
  }

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of a listed layout does not match any branch
    // and falls through to the superclass.
    if ((layoutClass == com.google.android.apps.gmm.gsashared.module.carouselitems.layout.AddPhotosCardLayout.class)) {
      return com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel.class;
    }
    if ((layoutClass == com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselLayout.class)) {
      return com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel.class;
    }
    if ((layoutClass == com.google.android.apps.gmm.gsashared.module.carouselitems.layout.ViewAllButtonLayout.class)) {
      return com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel.class;
    }
    if ((layoutClass == com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselItemLayout.class)) {
      return com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselItemWithViewModel.class;
    }
    if ((layoutClass == com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout.class)) {
      return com.google.android.apps.gmm.gsashared.module.carouselitems.model.NamedCarouselItem.class;
    }
    // Layout classes outside this list get whatever the superclass resolver returns.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
