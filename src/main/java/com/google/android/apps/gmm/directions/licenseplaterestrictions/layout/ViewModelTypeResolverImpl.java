/*
 * Maps each layout class in this package to the view model interface its bindings read, and passes
 * any other layout to the superclass.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.RodizioRestrictionsModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  /** {@inheritDoc} */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutType) {
    // Matching uses ==, so only these exact classes match and a subclass falls through to super.
    // OddEvenPromoLayout and OddEvenRestrictionPromoLayout share LicensePlateRestrictionsModel,
    // ChipLayout and LicensePlateChipLayout share DaySpinnerModel, and
    // LicensePlateRestrictionsScreen uses RodizioRestrictionsModel.
    return layoutType == OddEvenPromoLayout.class
        ? LicensePlateRestrictionsModel.class
        : layoutType == ChipLayout.class
            ? DaySpinnerModel.class
            : layoutType == OddEvenRestrictionPromoLayout.class
                ? LicensePlateRestrictionsModel.class
                : layoutType == LicensePlateRestrictionsScreen.class
                    ? RodizioRestrictionsModel.class
                    : layoutType == LicensePlateChipLayout.class
                        ? DaySpinnerModel.class
                        : super.getViewModelTypeFromLayoutClass(layoutType);
  }
}
