/*
 * Contract for the button bar: a display style, separate visibility flags for the left, right, top
 * and bottom buttons, and nested alert, dialog, road and tutorial models. The same type is
 * returned by NavigationViewModel.getButtonBarViewModel and SummaryViewModel.getStateModel, and
 * SearchEnrouteButtonLayout binds to it, so changes here reach all three.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.AlertViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationRoadViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.TutorialViewModel;
import com.google.android.libraries.curvular.di;

public interface ButtonBarViewModel extends di {

  @f.a.a_2
  ItemStyle getItemStyle();

  /** Sets the anchor view for any items shown as popups from the button bar. */
  void setAnchorView(@f.a.a_2 View view);

  Boolean isLeftButtonVisible();

  Boolean isRightButtonVisible();

  Boolean isTopButtonVisible();

  Boolean isBottomButtonVisible();

  @f.a.a_2
  AlertViewModel getAlertViewModel();

  @f.a.a_2
  NavigationDialogViewModel getDialogViewModel();

  @f.a.a_2
  NavigationRoadViewModel getRoadViewModel();

  @f.a.a_2
  TutorialViewModel getTutorialViewModel();
}
