/*
 * Dispatches bus events by an integer type fixed at construction. Type 0, which the presenter
 * registers for CarRangeEvent, does nothing; type 1, registered for FreeNavEvents, refreshes the
 * presenter; any other type throws. For type 1 the payload is a PresenterHolder, and the handler
 * stores the new status, rebinds or creates one DestinationItem per available route, and selects
 * one of them. It then adjusts the toggle state and finally calls notifyStateChanged and ed.a on
 * the presenter.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

public final class EventSubscriber<T> extends TypedEvent<T> {
  /**
   * Selects the branch taken in onEvent; registerListeners passes either 0 or 1.
   */
  private final int type;

  EventSubscriber(int type, Class<?> et, T payload) {
    super(et, payload);
    this.type = type;
  }

  @Override
  public final void onEvent(Object event) {
    switch (type) {
      case 0:
        break;
      case 1:
        {
          PresenterHolder payload = (PresenterHolder) this.payload;
          FreeNavEvents freeNavEvents = (FreeNavEvents) event;
          ImplicitDestinationsPresenter presenter = payload.presenter;
          // The previous status is kept to detect the camera entering free movement on this event;
          // it is null on the first event.
          final NavigationStatus lastNavigationStatus = presenter.selectedItem;
          presenter.selectedItem = freeNavEvents.navigationStatus;
          // Only outside car mode, a switch from another camera mode to FREE_MOVEMENT moves
          // DEFAULT to HIDDEN and COLLAPSED to EXPANDED. The block further down can still change
          // the state again.
          if (lastNavigationStatus != null
              && lastNavigationStatus.camera.mode != CameraMode.FREE_MOVEMENT
              && presenter.selectedItem.camera.mode == CameraMode.FREE_MOVEMENT) {
            ToggleState toggleState = presenter.toggleState;
            if (!CarModeHolder.isCarModeEnabled()) {
              if (toggleState.state == ViewStates.STATE_DEFAULT) {
                toggleState.state = ViewStates.STATE_HIDDEN;
              } else if (toggleState.state == ViewStates.STATE_COLLAPSED) {
                toggleState.state = ViewStates.STATE_EXPANDED;
              }
            }
          }
          DestinationItemFactory destinations = presenter.items;
          // Routes are taken from the new status only while it is active; otherwise en.c()
          // supplies the list.
          final List<RouteState> availableRoutes =
              presenter.selectedItem.isActive()
                  ? presenter.selectedItem.routeStates.routes
                  : en.<RouteState>c();
          com.google.common.c.eo<DestinationItem> filteredDestinations = en.g();
          // Items at positions that already exist are rebound and deselected in place, and extra
          // routes get new items. Items beyond the route count are dropped because only the
          // builder's contents are kept.
          for (int i = 0; i < availableRoutes.size(); i++) {
            RouteState newRouteState = availableRoutes.get(i);
            if (i < destinations.items.size()) {
              // Reuse the items that already exist.
              DestinationItem item = destinations.items.get(i);
              item.bindItem(newRouteState, i);
              item.selected = false;
              filteredDestinations.b(item);
            } else {
              // Allocate new items for the remaining routes.
              filteredDestinations.b(
                  new DestinationItem(
                      destinations.context,
                      destinations.freeNavController,
                      destinations.resources,
                      destinations.formatter,
                      destinations.isCompact,
                      availableRoutes.get(i),
                      i,
                      destinations.distanceThreshold));
            }
          }
          destinations.items = filteredDestinations.a();
          if (!destinations.items.isEmpty()) {
            // Selects the second item when there are two or more, otherwise the only one: a size
            // of 1 selects index 0, and a size of 4 selects index 1.
            int clusterIndex = Math.min(destinations.items.size(), 2);
            DestinationItem item = destinations.items.get(clusterIndex - 1);
            item.selected = true;
          }
          final ToggleState toggleState = presenter.toggleState;
          // An empty list or a set wasSelected flag pushes any non-DEFAULT state to DEFAULT in car
          // mode or to HIDDEN otherwise. A DEFAULT state stays as it is.
          final boolean shouldHideList = presenter.items.items.isEmpty() || presenter.wasSelected;
          if (shouldHideList) {
            if (toggleState.state != ViewStates.STATE_DEFAULT) {
              toggleState.state =
                  CarModeHolder.isCarModeEnabled()
                      ? ViewStates.STATE_DEFAULT
                      : ViewStates.STATE_HIDDEN;
            }
          } else {
            // With items to show, a hidden list reopens expanded and a default one appears
            // collapsed. Expanded and collapsed states are left alone.
            if (toggleState.state == ViewStates.STATE_HIDDEN) {
              toggleState.state = ViewStates.STATE_EXPANDED;
            } else if (toggleState.state == ViewStates.STATE_DEFAULT) {
              toggleState.state = ViewStates.STATE_COLLAPSED;
            }
          }
          // Runs after all state changes so the listener sees the final collapsed flag.
          presenter.notifyStateChanged();
          ed.a(presenter);
          break;
        }
      default:
        // Only types 0 and 1 are handled.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
