/*
 * Maps each layout class of this package to the view model type its binder proxies, and sends any
 * other layout to the base resolver.
 */
package com.google.android.apps.gmm.settings.navigation;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of each layout in this package.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  /**
   * Classes are compared by identity, so a subclass of a listed layout is not matched and falls
   * through to the superclass. For example, LicensePlateRestrictionsLayout yields DaySpinnerModel
   * and VoiceOptionLayout yields VoiceOptionItem.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == OddEvenLicensePlateLayout.class) {
      return OddEvenLicensePlateViewModel.class;
    } else if (layoutClass == LicensePlateRestrictionsLayout.class) {
      return DaySpinnerModel.class;
    } else if (layoutClass == VoiceOptionLayout.class) {
      return VoiceOptionItem.class;
    } else if (layoutClass == NavigationSettingsLayout.class) {
      return HelperItem.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
