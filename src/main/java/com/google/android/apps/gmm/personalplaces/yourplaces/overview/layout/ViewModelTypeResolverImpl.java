/*
 * Answers which view model type each overview layout binds. getViewModelTypeFromLayoutClass first
 * checks whether the class is one of fifteen known layouts, and passes any other class, including
 * null, to the superclass. For a known layout it walks an if chain that returns a fixed type for
 * each one. Six layouts map to di.class, and each of the others maps to its own model or view
 * model class.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.apps.gmm.personalplaces.yourplaces.overview.viewmodel.OverviewContentViewModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.viewmodel.OverviewItemViewModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.viewmodel.PlaceItemViewModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.viewmodel.YourPlacesOverviewViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps each overview layout class to the type of view model it binds.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Type modelType;
    // The guard and the if chain below must list the same classes. A layout added only to the
    // chain is never reached, and one added only here falls through to PlaceHeader. Matching uses
    // ==, so subclasses of these layouts also go to the superclass.
    if (layoutClass != OverviewCardLayout.class &&
        layoutClass != YourPlacesOverviewLayout.class &&
        layoutClass != YouFollowTitleLayout.class &&
        layoutClass != SmallSpacerLayout.class &&
        layoutClass != CardSpacerLayout.class &&
        layoutClass != ProgressBarLayout.class &&
        layoutClass != YourPlacesOverviewLayout2.class &&
        layoutClass != PlaceItemLayout.class &&
        layoutClass != YourPlacesOverviewContentLayout.class &&
        layoutClass != YourPlacesPagerLayout.class &&
        layoutClass != YourPlacesOverviewRootLayout.class &&
        layoutClass != OverviewItemLayout.class &&
        layoutClass != YourPlacesHeaderLayout.class &&
        layoutClass != OverviewLayoutSpec.class &&
        layoutClass != YourPlacesTabBarLayout.class) {
      modelType = super.getViewModelTypeFromLayoutClass(layoutClass);
      return modelType;
    }
    // OverviewCardLayout binds PlaceItem, which matches the generic argument of its bs<PlaceItem>
    // superclass.
    if (layoutClass == OverviewCardLayout.class) {
      return PlaceItem.class;
    }
    if (layoutClass == YourPlacesOverviewLayout.class) {
      return PlaceOverviewItem.class;
    }
    // YouFollowTitleLayout and the three layouts after it all return di.class.
    // YourPlacesHeaderLayout and OverviewLayoutSpec further down return di.class as well.
    if (layoutClass == YouFollowTitleLayout.class) {
      return di.class;
    }
    if (layoutClass == SmallSpacerLayout.class) {
      return di.class;
    }
    if (layoutClass == CardSpacerLayout.class) {
      return di.class;
    }
    if (layoutClass == ProgressBarLayout.class) {
      return di.class;
    }
    if (layoutClass == YourPlacesOverviewLayout2.class) {
      return YourPlacesOverviewViewModel.class;
    }
    if (layoutClass == PlaceItemLayout.class) {
      return PlaceItemViewModel.class;
    }
    if (layoutClass == YourPlacesOverviewContentLayout.class) {
      return OverviewContentViewModel.class;
    }
    if (layoutClass == YourPlacesPagerLayout.class) {
      return PlaceSummary.class;
    }
    if (layoutClass == YourPlacesOverviewRootLayout.class) {
      return PlaceSection.class;
    }
    if (layoutClass == OverviewItemLayout.class) {
      return OverviewItemViewModel.class;
    }
    if (layoutClass == YourPlacesHeaderLayout.class) {
      return di.class;
    }
    if (layoutClass == OverviewLayoutSpec.class) {
      return di.class;
    }
    // Only YourPlacesTabBarLayout is left at this point.
    modelType = PlaceHeader.class;
    return modelType;
  }
}
