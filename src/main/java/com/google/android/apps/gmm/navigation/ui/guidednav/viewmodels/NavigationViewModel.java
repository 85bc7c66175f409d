/*
 * Full contract for the guided navigation screen, adding to BaseNavigationViewModel the header and
 * footer text, click handlers, media and assistant state, and visibility flags for each control.
 * The resolver maps most guided navigation layouts to this type, so a change here affects all of
 * those bindings. Nested ButtonBarViewModel and IndicatorViewModel carry the button bar and
 * progress indicator.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.navigation.media.model.MediaState;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;

import java.util.List;

public interface NavigationViewModel extends BaseNavigationViewModel {

  String getHeaderText();

  /**
   * Each on...Clicked method returns a dk value rather than void, so callers receive something
   * back instead of only triggering the click.
   */
  dk onHeaderClicked();

  MediaState getMediaState();

  dk onMediaClicked();

  dk onSearchClicked();

  dk onOverviewClicked();

  dk onMuteClicked();

  List<DirectionsIconModel> getAlternateRoutes();

  Boolean isNightMode();

  Boolean isShowingLanes();

  Boolean isShowingTolls();

  Boolean isShowingParking();

  Boolean isMuted();

  Boolean isOverviewMode();

  dk onRecenterClicked();

  dk onExitClicked();

  Boolean isSearchVisible();

  Boolean isMediaVisible();

  Boolean isRecenterVisible();

  Boolean isExitVisible();

  Boolean isCompassVisible();

  Boolean isTrafficVisible();

  Boolean isSatelliteVisible();

  dk onTrafficClicked();

  dk onSatelliteClicked();

  String getContentDescription();

  @f.a.a_2
  AssistantMenuItem getAssistantMenuItem();

  Boolean isAssistantVisible();

  Boolean isHeaderVisible();

  Boolean isFooterVisible();

  Boolean isStepListVisible();

  Boolean isLandscape();

  Boolean isCompactLayout();

  Boolean isPictureInPicture();

  Boolean isOffline();

  Boolean isRerouting();

  dk onFooterClicked();

  Boolean isProgressVisible();

  @f.a.a_2
  IndicatorViewModel getIndicatorViewModel();

  ButtonBarViewModel getButtonBarViewModel();

  String getFooterText();

  v getHeaderColor();
}
