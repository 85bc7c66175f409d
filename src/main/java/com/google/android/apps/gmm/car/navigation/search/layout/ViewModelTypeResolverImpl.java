/*
 * Maps each layout binder class in the search package to the view model type it binds. Seven
 * layout classes are checked in a fixed chain, and any other class is handed to the superclass
 * implementation. This mapping supplies the model type for SearchContainerLayout, which extends
 * the raw bs without naming a type argument.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchEntryModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchItemsModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceCardModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchResultModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchResultsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types associated with the layout classes under the search package.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses ==, so only the exact listed classes match and a subclass of one falls through
    // to super. For example, SearchCardLayout.class yields SearchItemModel.class, and an unlisted
    // binder gets the superclass's answer.
    return layoutClass == SearchContainerLayout.class ? SearchItemsModel.class :
        layoutClass == SearchCardLayout.class ? SearchItemModel.class :
        layoutClass == SearchResultCardLayout.class ? SearchResultsViewModel.class :
        layoutClass == SearchResponsiveLayout.class ? SearchCardModel.class :
        layoutClass == SearchEntryLayout.class ? SearchEntryModel.class :
        layoutClass == SearchResultLayout.class ? SearchResultModel.class :
        layoutClass == SearchResultsLayoutBinder.class ? SearchPlaceCardModel.class :
        super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
