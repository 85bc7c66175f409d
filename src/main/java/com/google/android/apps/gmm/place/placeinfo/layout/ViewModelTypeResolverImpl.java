/*
 * Maps each place info layout class to the view-model type it binds, and falls back to the parent
 * resolver for any other class.
 */
package com.google.android.apps.gmm.place.placeinfo.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.OpenLocationCodeTutorialModel;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoDetailsModel;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoLinearModel;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoModel;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoSectionModel;
import com.google.android.apps.gmm.place.placeinfo.viewmodel.PlaceInfoTextModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> stubLayoutClass) {
    // Seven layout classes are listed, and each test is an exact identity match, so their order
    // does not matter. A subclass of a listed layout is not matched here and goes to the parent
    // resolver. For example, PlaceHoursLayout maps to ExtendedItem, while PlusCodeCardLayout,
    // which is not listed, falls through to the parent.
    return stubLayoutClass != PlaceInfoLinearLayoutSpec.class
      ? (stubLayoutClass != OpenLocationCodeTutorialLayout.class
      ? (stubLayoutClass != PlaceInfoTextLayout.class
      ? (stubLayoutClass != PlaceInfoDetailsLayout.class
      ? (stubLayoutClass != PlaceInfoSectionLayout.class
      ? (stubLayoutClass != PlaceHoursLayout.class
      ? (stubLayoutClass != PlaceInfoLayout.class ? super.getViewModelTypeFromLayoutClass(stubLayoutClass) : PlaceInfoModel.class)
      : ExtendedItem.class)
      : PlaceInfoSectionModel.class)
      : PlaceInfoDetailsModel.class)
      : PlaceInfoTextModel.class)
      : OpenLocationCodeTutorialModel.class)
      : PlaceInfoLinearModel.class;
  }
}
