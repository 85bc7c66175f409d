/*
 * Maps each layout class of the transit line screens to the view model type it binds. The layouts
 * listed here are checked in turn and each gets a fixed type. Any other class is passed to the
 * inherited resolver, so this class only extends the base mapping.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.directions.transitline.model.TransitLinePagesViewModel;
import com.google.android.apps.gmm.directions.transitline.model.TransitLineViewModel;
import com.google.android.apps.gmm.directions.transitline.model.TransitStopModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass){
    Type viewModelType;
    // The checks compare Class objects with ==, so a subclass of a listed layout matches none of
    // them and falls through to the base resolver.
    if (layoutClass == ProgressBarLayout.class) {
      viewModelType = TransitLineViewModel.class;
    } else if (layoutClass == TransitHeaderLayout.class) {
      viewModelType = TransitLineViewModel.class;
    } else if (layoutClass == TransitLineLayout.class) {
      viewModelType = TransitLineViewModel.class;

    } else if (layoutClass == TransitLinePagesLayout.class) {
      viewModelType = TransitLinePagesViewModel.class;

    } else if (layoutClass == TransitLinePageLayout.class) {
      // This page layout maps to the general ViewModel type and not to a transit-specific model.
      viewModelType = ViewModel.class;

    } else if (layoutClass == TransitLineSchematicLayout.class) {
      viewModelType = TransitStopModel.class;

    } else if (layoutClass == TransitAppBarLayout.class) {
      viewModelType = ViewHolderItem.class;

    } else if (layoutClass == TransitLineHeaderLayout.class) {
      viewModelType = TransitLineViewModel.class;
    } else {
      viewModelType = super.getViewModelTypeFromLayoutClass(layoutClass);
    }
    return viewModelType;
  }

}
