/*
 * Maps each of five place-details layout classes to the view model type it binds, such as
 * PlaceDetailsListLayout to PlaceDetailsTitleViewModel. Any other class is passed to the
 * superclass lookup.
 */
package com.google.android.apps.gmm.car.placedetails.layout;

import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsActionsViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsItemBinderViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsItemViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsTitleViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Maps layouts to ViewModels. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    // Classes are compared by identity, so a subclass of a listed layout matches no branch and
    // falls through to super.getViewModelTypeFromLayoutClass. For example,
    // PlaceDetailsItemLayout.class yields PlaceDetailsItemViewModel.class, the type that layout
    // casts its view model to.
    return layout != PlaceActionsLayout.class
        ? layout != PlaceDetailsItemBinder.class
            ? layout != PlaceDetailsListLayout.class
                ? layout != PlaceDetailsItemLayout.class
                    ? layout != PlaceDetailsLayout.class
                        ? super.getViewModelTypeFromLayoutClass(layout)
                        : PlaceDetailsViewModel.class
                    : PlaceDetailsItemViewModel.class
                : PlaceDetailsTitleViewModel.class
            : PlaceDetailsItemBinderViewModel.class
        : PlaceDetailsActionsViewModel.class;
  }
}
