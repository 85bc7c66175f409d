package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.guidednav.destinationlist.DestinationListListener;
import com.google.android.apps.gmm.car.navigation.guidednav.menu.MenuCallback;
import com.google.android.apps.gmm.car.navigation.guidednav.mutemenu.MuteMenuActions;
import com.google.android.apps.gmm.car.navigation.guidednav.routeselect.RouteSelectCallback;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.hud.GuidedNavAlternatesController;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsObservable;
import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.common.c.en;

/**
 * Creates the list items shown during guided navigation.
 */
public interface GuidedNavViewFactory {

  /** Creates a route list item. */
  CarListItem createRouteCard(ContinueNavViewModelImpl state, PlaceListItem destination,
      int routeTabType, int facepalmIndex, MapController mapController, CarScreenRouter transition,
      NavigationViewController nav, GuidedNavAlternatesController alternates);

  /** Creates a mute menu card. */
  CarListItem createMuteMenuCard(ContinueNavViewModelImpl state, MuteMenuActions muteMenuActions,
      AlertMuteController alerts, CarScreenRouter transition);

  /** Creates a destination list list item. */
  CarListItem createDestinationListCard(ContinueNavViewModelImpl state,
      RouteSectionModel sectionModel, en<PlaceListItem> destinations,
      DestinationListListener destinationListListener, CarScreenRouter transition,
      NavigationViewController nav, GuidedNavAlternatesController alternates);

  /** Creates a menu list item. */
  CarListItem createMenuCard(ContinueNavViewModelImpl state, GuidedNavListener listener,
      int facepalmIndex, MenuCallback menu, Runnable showMuteMenuRunnable,
      CarScreenRouter transition, boolean isInNavigation);

  /** Creates a prompt list item. */
  CarListItem createPromptCard(ContinueNavViewModelImpl state, NavigationView nav,
      PlaceListItem destination, Runnable showMuteMenuRunnable, CarScreenRouter transition);

  /** Creates a route options list item. */
  CarListItem createRouteOptionsCard(ContinueNavViewModelImpl state, NavigationView nav,
      RouteOptionsObservable routeInfoSupplier, RouteOptionsApplier routeOptionsApplier,
      CarScreenRouter transition);

  /** Creates a route select list item. */
  CarListItem createRouteSelectCard(ContinueNavViewModelImpl state, NavigationView nav,
      RouteSelection routeSelection, GuidedNavAlternatesController alternatesController,
      RouteSelectCallback routeSelectCallback, CarScreenRouter stack);

  /** Creates a header list item. */
  CarListItem createHeaderCard(ViewStackDrainer uiController,
      ContinueNavViewModelImpl continueNavViewModel, String customTitle, CarScreenRouter transition);
}
