/*
 * Maps layout classes to the view-model type each one binds to. The class is compared by identity
 * against a fixed table of twelve layouts, and any other class is handed to the superclass cg. If
 * a layout's pairing changes, this table must be edited to match.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.AlertViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationFlagsViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationModeViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationRoadViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationTextViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.TutorialViewModel;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      java.lang.Class<? extends ViewModelBinder> layoutClass) {
    // == compares exact classes, so a subclass of a listed layout does not match here and falls
    // through to the superclass.
    if (layoutClass == NavigationFabLayout.class) {
      // NavigationFabLayout maps to the base di type, not to a navigation-specific interface.
      return di.class;
    }
    if (layoutClass == NavigationHintLayout.class) {
      return NavigationBannerViewModel.class;
    }
    if (layoutClass == NavigationMenuLayout.class) {
      return Dimensions.class;
    }
    if (layoutClass == MuteButtonsLayout.class) {
      return NavigationRoadViewModel.class;
    }
    if (layoutClass == HorizontalProgressLayout.class) {
      return NavigationFlagsViewModel.class;
    }
    if (layoutClass == NavigationControlsLayout.class) {
      return TutorialViewModel.class;
    }
    if (layoutClass == FindingRouteLayout.class) {
      return LogoViewModel.class;
    }
    if (layoutClass == MicButtonLayout.class) {
      return NavigationModeViewModel.class;
    }
    if (layoutClass == FabPanelLayout.class) {
      return NavigationDialogViewModel.class;
    }
    if (layoutClass == SpeedLimitsLayout.class) {
      return SpeedLimitModelHolder.class;
    }
    if (layoutClass == TimeoutButtonLayout.class) {
      return NavigationTextViewModel.class;
    }
    // This pairing links TriStateMuteLayout to the interface that NavigationAlertPresenter
    // implements.
    if (layoutClass == TriStateMuteLayout.class) {
      return AlertViewModel.class;
    }
    // Unlisted layouts reach the superclass, and so does a null argument, because no identity
    // comparison matches null.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
