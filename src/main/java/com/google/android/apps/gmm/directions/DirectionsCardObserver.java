/*
 * Relays bottom-sheet events to the directions screen and does nothing unless directionsFragment
 * is resumed. Slides go to the controller's current presenter, if there is one. State changes,
 * restores and transitions each set the footer model's forceShow flag, unbind that model and
 * refresh the cards. A transition also may clear the pending selection, refreshes the toolbar,
 * hands the event to the presenter, notifies the trip card listener and applies a camera update
 * held by TripCardSelector. It then logs the options bar visual element when updateVisualElement
 * reports true, and finally stores the new state in the shared ExpandingStateHolder.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElement;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.views.sheet.SheetConstants;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.directions.menu.OptionsBarViewModel;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.CurvularViews;

final class DirectionsCardObserver implements SheetListener {
  /**
   * Footer model whose forceShow flag is set to true by onStateChanged and back to false by
   * onStateRestored and onStateTransition.
   */
  private final DirectionsFooterModel loadingState;

  private final DirectionsFragment directionsFragment;

  private final DirectionsController directionsController;

  private final DirectionsState directionsState;

  /**
   * Holds the pending camera update, the map controller that applies it and the optional listener
   * told about sheet state changes.
   */
  private final TripCardSelector selectedPlaceTracker;

  private final OptionsBarVeSelector optionsBarUpdater;

  private final EventLogger eventLogger;

  /**
   * Receives each new sheet state at the end of a transition; it must be non-null by then or the
   * transition throws.
   */
  private final ExpandingStateHolder expandingStateHolder;

  DirectionsCardObserver(
      ExpandingStateHolder expandingStateHolder,
      DirectionsFragment directionsFragment,
      DirectionsController directionsController,
      DirectionsState directionsState,
      DirectionsFooterModel loadingState,
      TripCardSelector selectedPlaceTracker,
      OptionsBarVeSelector optionsBarUpdater,
      EventLogger eventLogger) {
    this.expandingStateHolder = expandingStateHolder;
    this.directionsFragment = directionsFragment;
    this.directionsController = directionsController;
    this.directionsState = directionsState;
    this.loadingState = loadingState;
    this.selectedPlaceTracker = selectedPlaceTracker;
    this.optionsBarUpdater = optionsBarUpdater;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void onSlide(
      SheetPositionHelper directionsSheet, SheetState sheetState, float slideOffset) {
    // Slides that arrive while the fragment is not resumed are dropped, and so are slides that
    // arrive while routeState is null.
    if (directionsFragment.isResumed()) {
      DirectionsSheetPresenter presenter = directionsController.routeState;
      if (presenter != null) {
        presenter.onSlide(directionsSheet, sheetState, slideOffset);
      }
    }
  }

  @Override
  public final void onStateChanged(SheetPositionHelper directionsSheet, SheetState sheetState) {
    if (directionsFragment.isResumed()) {
      // The flag is set before unbinding and refreshing, so refreshCards already sees forceShow as
      // true.
      loadingState.forceShow = true;
      CurvularViews.unbind(loadingState);

      directionsController.refreshCards();

      DirectionsSheetPresenter presenter = directionsController.routeState;
    }
  }

  @Override
  public final void onStateRestored(SheetPositionHelper directionsSheet, SheetState sheetState) {
    if (directionsFragment.isResumed()) {
      loadingState.forceShow = false;
      CurvularViews.unbind(loadingState);

      directionsController.refreshCards();

      DirectionsSheetPresenter presenter = directionsController.routeState;
    }
  }

  @Override
  public final void onStateTransition(
      SheetPositionHelper directionsSheet,
      SheetState oldState,
      SheetState newState,
      int source) {
    if (directionsFragment.isResumed()) {
      loadingState.forceShow = false;
      CurvularViews.unbind(loadingState);

      directionsController.refreshCards();
      // Transitions whose source is SECOND_KIND keep the pending selection. Any other source
      // clears it while holding the directionsState monitor, so the clear cannot interleave with
      // other code synchronized on that object.
      if (source != SheetConstants.SECOND_KIND) {
        synchronized (directionsState) {
          directionsState.clearPendingSelection();
        }
      }
      directionsFragment.refreshToolbarState();
      DirectionsSheetPresenter presenter = directionsController.routeState;
      if (presenter != null) {
        presenter.onStateTransition(directionsSheet, oldState, newState, source);
      }
      // A transition to the same state skips the listener and the camera update, so a held update
      // stays pending until the state really changes.
      if (oldState != newState) {
        TripCardSelector selector = selectedPlaceTracker;
        // Read before the held update is applied and cleared below, so the listener learns whether
        // an update was waiting at the moment of this transition.
        boolean noPendingUpdate = selector.pendingCameraUpdate == null;
        // Only the first three SheetState constants by ordinal reach the listener; any later
        // constant falls to the default and skips it.
        switch (newState.ordinal()) {
          case 0:
          case 1:
          case 2:
            {
              TripCardStateListener listener = selector.stateListener;
              if (listener != null) {
                listener.onSheetStateChanged(newState, noPendingUpdate);
              }
              break;
            }
          default:
            break;
        }
        // Applies a camera update that was held back until the sheet moved.
        CameraUpdate pendingUpdate = selector.pendingCameraUpdate;
        // Cleared after applying, so the same update is not applied again on the next transition.
        if (pendingUpdate != null) {
          selector.mapController.apply(pendingUpdate);
          selector.pendingCameraUpdate = null;
        }
      }
      // When the selector reports true, the options bar page visual element is logged, falling
      // back to the selector's currentVisualElement if the page has none.
      if (optionsBarUpdater.updateVisualElement(directionsState, directionsFragment.currentPage,
          newState, AppFlags.getFlag(directionsFragment.getActivity()))) {
        OptionsBarViewModel optionsBarViewModel = optionsBarUpdater.viewModel.optionsBarViewModel;
        if (optionsBarViewModel == null) {
          // Fails fast with a descriptive message rather than a bare null dereference on the next
          // line.
          throw new NullPointerException(String.valueOf(
              "optionsBarViewModel accessed before the view model was properly initialized"));
        }
        VisualElement pageVisualElement = optionsBarViewModel.pageVisualElement;
        eventLogger.keyFor(
            pageVisualElement == null ? optionsBarUpdater.currentVisualElement : pageVisualElement);
      }

      if (expandingStateHolder == null) {
        throw new NullPointerException();
      }
      // Done last, after the presenter and listener have run, so readers of expandingState see the
      // state this transition ended in.
      expandingStateHolder.expandingState = newState;
    }
  }
}
