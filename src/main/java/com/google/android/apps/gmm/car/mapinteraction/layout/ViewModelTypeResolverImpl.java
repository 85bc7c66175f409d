/*
 * Maps a layout class to the view model type it binds by comparing it against a fixed list of
 * layout classes, and falls back to cg's lookup for any class not listed.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Extends cg so unlisted classes can be passed to its implementation, and implements dx through
 * the one overridden method.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses ==, so only the exact classes listed hit, and a subclass of one falls through
    // to super. Twelve layouts are listed. Four of them (CardShadowLayout, CarPanLayout,
    // ZoomControlsLayout and ZoomControlsLayout2) resolve to SpeedLimitCardModel, and the two
    // compass layouts resolve to FocusToggleModel. For the three layouts defined alongside, each
    // answer equals the type argument that layout passes to bs, so changing one side means
    // changing the other. For example, CompassCardLayoutVariant.class fails the first test,
    // matches the second and returns FocusToggleModel.
    return layoutClass == CompassCardLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel.class
    : layoutClass == CompassCardLayoutVariant.class ? com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.CardShadowLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.CarPanLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.ZoomControlsLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.CrosshairLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.VisibilityModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.SoundToggleCardLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.AlertMuteModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.MapInteractionCardLayout.class ? com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.ZoomControlsLayout2.class ? com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.CarSettingsCardLayout.class ? com.google.android.apps.gmm.car.settings.viewmodel.FocusableButtonModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.SpeedLimitsLayout.class ? com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel.class
    : layoutClass == com.google.android.apps.gmm.car.mapinteraction.layout.SharingDetails.class ? com.google.android.apps.gmm.car.mapinteraction.model.ButtonModel.class
    : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
