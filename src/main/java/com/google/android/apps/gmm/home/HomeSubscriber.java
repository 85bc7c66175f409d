/*
 * Dispatches bus events to the home fragment by a type code fixed at construction, always casting
 * the event target to HomeFragmentHolder. Codes 0, 1 and 3 refresh the side panel, 2 toggles the
 * entry-point view by zoom level, 4 follows a route selection into the driving or transit tab, and
 * 5 refreshes the side panel when a sheet reports height 3. Any other code throws on its first
 * event rather than at construction.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.directions.fetch.RouteSelection;
import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.panel2.HomeTabItem;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mappointpicker.entrypoint.EntryPointHolder;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.TransitCardCategory;
import com.google.maps.model.directions.TravelMode;

public final class HomeSubscriber<T> extends TypedEvent<T> {
  /**
   * Selects the branch in onEvent; nothing checks its range at construction.
   */
  private final int type;

  HomeSubscriber(int type, Class<?> eventClass, T payload) {
    super(eventClass, payload);
    this.type = type;
  }

  HomeSubscriber(int type, Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);
    this.type = type;
  }

  @Override
  public final void onEvent(Object event) {
    switch (this.type) {
      // Codes 0, 1 and 3 behave alike: when the side panel may be updated, update it and mark the
      // panel presenter pending.
      case 0:
        {
          HomeFragmentHolder holder = (HomeFragmentHolder) target;
          if (holder.home.canUpdateSidePanel()) {
            holder.home.updateSidePanel(true);
            holder.home.homePanelPresenter.isPending = true;
          }
          break;
        }
      case 1:
        {
          HomeFragmentHolder holder = (HomeFragmentHolder) target;
          if (holder.home.canUpdateSidePanel()) {
            holder.home.updateSidePanel(true);
            holder.home.homePanelPresenter.isPending = true;
          }
          break;
        }
      case 2:
        {
          HomeFragmentHolder holder = (HomeFragmentHolder) target;
          ZoomLevel zoomLevel = (ZoomLevel) event;
          // Runs only while the entry point is enabled; epp.elevation keeps the last zoom level
          // seen.
          if (holder.home.entryPointHolder.isEnabled()) {
            EntryPointHolder epp = holder.home.entryPointHolder;
            float newZoom = zoomLevel.zoomLevel;
            boolean wasVisible = epp.visible;
            // Changes under 0.2 are recorded without touching visibility, so zooming in small
            // steps never toggles it.
            if (Math.abs(newZoom - epp.elevation) < 0.2f) {
              epp.elevation = newZoom;
              break;
            }
            // Visible only above zoom 16 and when not zooming out. Example: 16.5 to 17.0 shows it;
            // 16.5 to 16.1 is a 0.4 change, and 16.1 is above 16 but below 16.5, so it hides.
            epp.visible = newZoom > 16.0f && newZoom >= epp.elevation;
            epp.elevation = newZoom;
            // refreshLayout runs only on an actual visibility flip.
            if (wasVisible != epp.visible) {
              holder.home.refreshLayout();
            }
          }
          break;
        }
      case 3:
        {
          HomeFragmentHolder holder = (HomeFragmentHolder) target;
          if (holder.home.canUpdateSidePanel()) {
            holder.home.updateSidePanel(true);
            holder.home.homePanelPresenter.isPending = true;
          }
          break;
        }
      case 4:
        {
          HomeFragmentHolder holder = (HomeFragmentHolder) target;
          RouteSelection routeSelection = (RouteSelection) event;
          Trip trip = routeSelection.marker;
          TransitCardCategory focused;
          // A null trip clears currentTrip and unbinds the selected tab's item without changing
          // which tab is selected.
          if (trip == null) {
            holder.home.currentTrip = null;
            HomePanelPresenter panelPresenter = holder.home.homePanelPresenter;
            HomeTabItem itemModel =
                panelPresenter.itemModels.get(panelPresenter.tabStripModel.getValue());
            if (itemModel != null) {
              CurvularViews.unbind(itemModel);
            }
            break;
          }
          // An equal trip selected again is ignored; DRIVE picks the driving tab and every other
          // travel mode picks the transit tab.
          if (!trip.equals(holder.home.currentTrip)) {
            holder.home.currentTrip = trip;
            if (trip.getTravelMode() == TravelMode.DRIVE) {
              focused = TransitCardCategory.DRIVING;
            } else {
              focused = TransitCardCategory.TRANSIT;
            }
            // currentTrip is already updated when the tab is unavailable, so the same trip will
            // not retry. When it is selected, a sheet below the minimum height is raised to it and
            // the side panel animates to its computed maximum width.
            if (holder.home.tabAvailability.isAvailable(focused)) {
              holder.home.tabAvailability.select(focused);
              ExpandableSheet expandableSheet = holder.home.getActiveSheet();
              if (expandableSheet != null) {
                int minHeight = holder.home.getMinHeight();
                if (expandableSheet.getPeekHeight() < minHeight) {
                  expandableSheet.setPeekHeight(minHeight);
                }
              }
              CollapsibleSidePanelView collapsibleSidePanelView = holder.home.getSidePanel();
              if (collapsibleSidePanelView != null) {
                collapsibleSidePanelView.animateToWidth(
                    collapsibleSidePanelView.computeMaxWidth(),
                    MotionInterpolators.ACCELERATE_INTERPOLATOR);
              }
            }
          }
          break;
        }
      case 5:
        {
          HomeFragmentHolder holder = (HomeFragmentHolder) target;
          SheetPosition sheetPosition = (SheetPosition) event;
          HomeFragment homeFragment = holder.home;
          // Acts only for height 3, only while resumed and attached to an activity; the
          // wide-layout flag is passed to the side panel update.
          if (homeFragment.resumed) {
            switch (sheetPosition.height) {
              case 3:
                {
                  android.support.v4.app.s activity = null;
                  android.support.v4.app.y host = homeFragment.activityHolder;
                  if (host != null) {
                    activity = (android.support.v4.app.s) host.a;
                  }
                  if (activity != null) {
                    homeFragment.updateSidePanel(AppFlags.isWideLayout(activity));
                  }
                  break;
                }
              default:
                break;
            }
          }
          break;
        }
      default:
        // Reached only for a type code outside 0 to 5.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
