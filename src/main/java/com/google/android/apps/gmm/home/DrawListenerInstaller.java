/*
 * On each sheet change, registers the home defaults object on the fragment's event bus and starts
 * location requests for the parking state. Then, if passive assist is not enabled, it attaches the
 * fragment's draw listener to the view that fits the layout: the side panel, the panel presenter's
 * explore view, or the expandable sheet. If no suitable view or tree observer is found, it logs a
 * message and stops passive assist.
 */
package com.google.android.apps.gmm.home;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.parking.ParkingLocationListener;
import com.google.android.apps.gmm.base.parking.ParkingState;
import com.google.android.apps.gmm.base.views.sidepanel.CollapsibleSidePanelView;
import com.google.android.apps.gmm.home.panel.HomeDefaults;
import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.views.ExpandableSheet;
import com.google.android.apps.gmm.location.client.LocationProvider2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewModelHolder;

/**
 * On sheet changes, starts parking location updates and, unless passive assist reports it is
 * already enabled, installs the draw listener used to inspect the view hierarchy.
 */
final class DrawListenerInstaller implements SheetChangeListener {

  private final HomeFragment fragment;

  DrawListenerInstaller(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSheetChanged(BottomSheetState state) {
    HomeFragment fragment = this.fragment;
    fragment.eventBusProvider.get().register(HomeDefaults.INSTANCE);
    ParkingState state2 = fragment.parkingStateProvider.get();
    // The handle returned by requestUpdates is kept on the parking state as currentLocation, so
    // the interval of 1000 and the start call below act on that same request.
    LocationProvider2 locationManagerProvider = state2.locationManagerProvider.get();
    ParkingLocationListener parkingLocationListener = new ParkingLocationListener(state2);
    state2.currentLocation =
        locationManagerProvider.locationClient.requestUpdates(parkingLocationListener);
    state2.currentLocation.setInterval(1000L);
    state2.currentLocation.start();

    if (!fragment.passiveAssist.isEnabled()) {
      if (fragment.usesSidePanel()) {
        CollapsibleSidePanelView sidePanel = fragment.getSidePanel();
        if (sidePanel != null) {
          ViewTreeObserver treeObserver = sidePanel.getViewTreeObserver();
          if (treeObserver != null) {
            // Removing before adding keeps repeated sheet changes from registering the same draw
            // listener more than once on this observer.
            treeObserver.removeOnDrawListener(fragment.drawListener);
            treeObserver.addOnDrawListener(fragment.drawListener);
            return;
          }
        }
      } else if (fragment.homeConfig.isPanelLayout()) {
        // Any null link in the presenter, holder and view chain leaves rootView null, which falls
        // through to the failure path below.
        View rootView = null;
        HomePanelPresenter panelPresenter = fragment.homePanelPresenter;
        if (panelPresenter != null) {
          ViewModelHolder holder = panelPresenter.exploreViewHolder;
          if (holder != null) {
            rootView = holder.properties.view;
          }
        }

        if (rootView != null) {
          ViewTreeObserver treeObserver = rootView.getViewTreeObserver();
          treeObserver.removeOnDrawListener(fragment.drawListener);
          treeObserver.addOnDrawListener(fragment.drawListener);
          return;
        }
      } else {
        ExpandableSheet sheet = fragment.getSheet();
        if (sheet != null) {
          ViewTreeObserver treeObserver = sheet.getView().getViewTreeObserver();
          if (treeObserver != null) {
            treeObserver.removeOnDrawListener(fragment.drawListener);
            treeObserver.addOnDrawListener(fragment.drawListener);
            return;
          }
        }
      }
      // Reached only when no branch attached the listener, since each successful attach returns
      // early; passive assist is then stopped because the hierarchy cannot be inspected.
      Logger.logMessage("Failed to add draw listener to inspect view hierarchy.");
      fragment.passiveAssist.stop();
    }
  }
}
