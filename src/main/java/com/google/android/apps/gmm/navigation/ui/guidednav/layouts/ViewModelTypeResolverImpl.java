/*
 * Resolves which view model type each guided navigation layout class expects, by comparing the
 * given class against a fixed table of layout classes and returning the paired type. Many layouts
 * share one type: header, button, container and overlay layouts mostly bind NavigationViewModel,
 * while maneuver layouts bind ManeuverViewModel. Any class not in the table is passed to the
 * superclass implementation.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.directions.model.DirectionsSection;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.TitleViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps each guided navigation layout class to the view model type it binds.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  /**
   * Given a layout class, returns the Type of view model that layout is paired with; the
   * ViewModelBinder bound on the parameter means only binder classes can be passed in.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Each branch compares Class objects with ==, so only the exact listed class matches; a
    // subclass of, say, FabLayout misses every branch and falls through to super. The 28 listed
    // classes are all distinct, so branch order does not change the result. Example:
    // FabLayout.class returns RouteSummaryModel.class, while a null argument matches nothing and
    // is handed to super. A new layout needs its own branch above the super fallback.
    return layoutClass == NavigationSettingsButtonLayout.class ? NavigationViewModel.class :
        layoutClass == ReportIncidentLayout.class ? NavigationViewModel.class :
        layoutClass == NavStepListLayout.class ? SummaryViewModel.class :
        layoutClass == ManeuverStepLayout.class ? ManeuverViewModel.class :
        layoutClass == PictureInPictureTutorialLayout.class ? GuidedNavViewModel.class :
        layoutClass == DirectionsListLayout.class ? DirectionsSection.class :
        layoutClass == GuidedNavFooterLayout.class ? RouteSummaryModel.class :
        layoutClass == FabLayout.class ? RouteSummaryModel.class :
        layoutClass == NavigationExitLayout.class ? ItemStyle.class :
        layoutClass == SearchEnrouteButtonLayout.class ? ButtonBarViewModel.class :
        layoutClass == SqueezedLabelLayout.class ? ManeuverViewModel.class :
        layoutClass == TrafficToggleLayout.class ? NavigationViewModel.class :
        layoutClass == StepCueLayout.class ? di.class :
        layoutClass == ManeuverImageLayout.class ? ManeuverViewModel.class :
        layoutClass == GuidedNavCompactLayout.class ? ManeuverViewModel.class :
        layoutClass == ManeuverPanelLayout.class ? ManeuverViewModel.class :
        layoutClass == JourneyShareButtonLayout.class ? NavigationViewModel.class :
        layoutClass == GuidedNavTitleLayout.class ? TitleViewModel.class :
        layoutClass == JourneySharingPromoLayout.class ? NavigationViewModel.class :
        layoutClass == SatelliteButtonLayout.class ? NavigationViewModel.class :
        layoutClass == DirectionsListButtonLayout.class ? NavigationViewModel.class :
        layoutClass == NavigationHeaderLayout.class ? NavigationViewModel.class :
        layoutClass == GuidedNavHeaderLayout.class ? NavigationViewModel.class :
        layoutClass == RemoveNextStopLayout.class ? NavigationViewModel.class :
        layoutClass == GuidedNavLayout.class ? NavigationViewModel.class :
        layoutClass == GuidedNavOverlayLayout.class ? NavigationViewModel.class :
        layoutClass == GuidedNavContentLayout.class ? NavigationViewModel.class :
        layoutClass == GuidedNavContainerLayout.class ? NavigationViewModel.class :
        super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
