/*
 * Maps each dropped-pin layout class to the view model type its binder works with, and defers any
 * other class to ViewModelTypeResolver. The carousel and toolbar layouts both resolve to
 * DroppedPinViewModel, while CarouselActionItem resolves to DetailsModel.
 */
package com.google.android.apps.gmm.droppedpin.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.droppedpin.viewmodel.DroppedPinViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Type resolver that maps the dropped pin layouts to their view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  /**
   * Compares classes by identity, so a subclass of a listed layout is not matched here and falls
   * through to the superclass.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Type viewModelType;
    if (layoutClass == DroppedPinCarouselLayout.class) {
      viewModelType = DroppedPinViewModel.class;
    } else if (layoutClass == CarouselActionItem.class) {
      viewModelType = DetailsModel.class;
    } else if (layoutClass == DroppedPinToolbarLayout.class) {
      viewModelType = DroppedPinViewModel.class;
    } else {
      viewModelType = super.getViewModelTypeFromLayoutClass(layoutClass);
    }

    return viewModelType;
  }

}
