/*
 * Contract for the step list summary that NavStepListLayout binds: header title and subtitle, the
 * step lists and current and next steps, paging and sheet handles, and flags for scrolling,
 * dismissal, loading and layout width. The ManeuverViewModel entries it returns carry the per-step
 * detail, and the button bar model supplies controls.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.base.animation.SheetHandles;
import com.google.android.apps.gmm.base.views.viewpager.PageChangeListener;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationModeViewModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface SummaryViewModel extends di {

  /**
   * Returns the ButtonBarViewModel, the same type NavigationViewModel offers through
   * getButtonBarViewModel.
   */
  ButtonBarViewModel getStateModel();

  Boolean isScrollable();

  dk onDismissClicked();

  String getHeaderTitle();

  /**
   * isExpanded and isOverview return primitive boolean, so unlike the boxed Boolean getters here
   * they can never yield null.
   */
  boolean isExpanded();

  boolean isOverview();

  Boolean isDismissible();

  Boolean isVisible();

  @f.a.a_2
  String getHeaderSubtitle();

  /**
   * The wildcard element type lets implementations return lists of any ManeuverViewModel subtype;
   * callers can read elements but cannot add any except null.
   */
  List<? extends ManeuverViewModel> getSteps();

  List<? extends ManeuverViewModel> getOverviewSteps();

  @f.a.a_2
  ManeuverViewModel getCurrentStep();

  @f.a.a_2
  ManeuverViewModel getNextStep();

  PageChangeListener getPageChangeListener();

  SheetHandles getSheetHandles();

  Boolean isActionable();

  Boolean isLoading();

  @f.a.a_2
  NavigationModeViewModel getNavigationModeViewModel();

  Boolean isAssistantBarVisible();

  @f.a.a_2
  AssistantMenuItem getAssistantItem();

  @f.a.a_2
  AssistantBarModel getAssistantBarModel();

  Boolean isWideLayout();

  Boolean isCompact();

  @f.a.a_2
  LogoViewModel getLogoViewModel();
}
