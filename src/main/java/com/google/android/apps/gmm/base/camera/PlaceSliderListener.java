package com.google.android.apps.gmm.base.camera;

import com.google.android.apps.gmm.action.ActionType;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.layout.animation.SheetAnimationStyle;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.StateListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.PlacePageStats;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;
import com.google.au.proto.ModeType;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the state of the place slider, reports state changes to a {@link StateListener}, logs
 * drags and expansions of the slider and forwards slider callbacks to the registered listeners.
 */
public class PlaceSliderListener implements SheetListener {
  /**
   * The tag string is kept exactly as written; changing it changes which logger the class reports
   * under.
   */
  private static final com.google.common.h.c_2 TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/n/h");

  static {
    PlaceSliderListener.class.getSimpleName();
  }

  /** The current slider state. */
  public SheetState currentState;

  /** State of the slider when the current drag started, or null outside of a drag. */
  private SheetState dragStartState = null;

  /** Whether the slider is currently being dragged by the user. */
  private boolean isDragging;

  /** Slider presentation controller. */
  private final PeekCameraController bottomBar;

  /** Action logger for the place panel. */
  private final PlaceSliderLogger logger;

  /** Listener receiving the state updates from this class. */
  public final StateListener stateListener;

  /** Delegate listeners. */
  public final Set<NoOpSheetListener> listeners = new HashSet<>();

  private final EventBus eventBus;

  /**
   * currentState starts at initialState and is compared with equals() in every callback, so
   * initialState must not be null.
   */
  public PlaceSliderListener(
      StateListener stateListener,
      PlaceSliderLogger logger,
      PeekCameraController bottomBar,
      SheetState initialState,
      EventBus eventBus) {
    this.stateListener = stateListener;
    this.logger = logger;
    this.bottomBar = bottomBar;
    this.currentState = initialState;
    this.eventBus = eventBus;
  }

  @Override
  public final void onSlide(SheetPositionHelper sliderView, SheetState currentState,
      float slideOffset) {

    // State is only tracked while a drag is in progress, from onStateChanged until onStateSettled
    // or onStateTransition. Delegates get every slide either way.
    if (isDragging) {
      // Each branch calls setState only when the stored state really changes, so a run of slides
      // in one state gives a single update.
      if (currentState.equals(SheetState.COLLAPSED) && slideOffset != 0) {
        // Still collapsed but already moving, so it is reported as expanded.
        if (!this.currentState.equals(SheetState.EXPANDED)) {
          this.currentState = SheetState.EXPANDED;
          stateListener.setState(this.currentState);
        }
      } else if (!this.currentState.equals(currentState)) {
        // Some other state change happened during a drag.
        this.currentState = currentState;
        stateListener.setState(this.currentState);
      }
    }

    // Delegates receive the state reported by the sheet, not the EXPANDED substitute stored above.
    for (NoOpSheetListener listener : listeners) {
      listener.onSlide(sliderView, currentState, slideOffset);
    }
  }

  /**
   * Marks the start of a drag. newState is kept as the start state that onStateSettled logs. A
   * null state throws before any field changes.
   */
  @Override
  public final void onStateChanged(SheetPositionHelper sliderView, SheetState newState) {
    if (newState == null) {
      throw new NullPointerException();
    }
    this.dragStartState = newState;
    this.isDragging = true;

    eventBus.unregister(SliderSettledEvent.INSTANCE);

    // The delegate listeners get no callback here.
    for (NoOpSheetListener l : listeners) {
    }
  }

  /**
   * Ends the drag. dragStartState is cleared afterwards, so a second settle without a new start
   * only writes the message.
   */
  @Override
  public final void onStateSettled(SheetPositionHelper sliderView, SheetState newState) {
    if (dragStartState == null) {
      // The drag ended without a recorded start, so there is nothing to log.
      com.google.android.apps.gmm.shared.util.Logger.logMessage("onDragStarted() should be called before onDragEnded().  "
          + "PlaceSliderListener may have been created after the drag started (http://issues.example/9432190).");
    } else {
      // The logger skips the event when the start and end states are the same.
      logger.logSlideEvent(
          new UserActionEvent(bw.SWIPE), aq.OO, dragStartState, newState);
    }

    this.dragStartState = null;
    this.isDragging = false;

    if (!this.currentState.equals(newState)) {
      // Some other state change happened during or after a drag.
      currentState = newState;
      stateListener.setState(currentState);
    }

    // The delegate listeners get no callback here.
    for (NoOpSheetListener l : listeners) {
    }
  }

  /**
   * Clears isDragging but leaves dragStartState, so a later onStateSettled still logs from the
   * recorded start.
   */
  @Override
  public final void onStateTransition(SheetPositionHelper sliderView,
      SheetState from, SheetState to, int durationMs) {
    isDragging = false;

    if (!this.currentState.equals(to)) {
      // Some other state change happened.
      currentState = to;
      stateListener.setState(currentState);
    }

    // No refresh when moving to HIDDEN or FULLY_EXPANDED.
    if (to != SheetState.HIDDEN && to != SheetState.FULLY_EXPANDED) {
      stateListener.refresh();
    }

    // The bottom bar is not told about HIDDEN.
    if (to != SheetState.HIDDEN) {
      bottomBar.onSheetStateChanged(to, SheetAnimationStyle.DEFAULT, false);
    }

    // Only an expansion from COLLAPSED is counted and logged, and only when a place provider is
    // set.
    if (from == SheetState.COLLAPSED
        && (to == SheetState.EXPANDED || to == SheetState.FULLY_EXPANDED)) {
      if (logger.fragmentProvider != null) {
        Place place = logger.fragmentProvider.get();

        com.google.android.gms.clearcut.i_2 counter =
            ((ClearcutEventBuilder) logger.visualTracker.getMetric(PlacePageStats.placePageExpansionCount)).builder;
        if (counter != null) {
          // Adds 1 to the expansion count. If there is no counter, nothing is counted.
          counter.a(0L, 1L);
        }

        SliderDependencies dependencies = logger.dependencies;
        int logType = ModeType.PLACE_SHEET_EXPANDED;
        ResultCallback<Place> placeProvider = logger.fragmentProvider;
        ClockProvider taskScheduler = dependencies.taskScheduler;
        LoadedPlaceCallback callback = new LoadedPlaceCallback(dependencies, logType, placeProvider);
        if (placeProvider == null) {
          throw new NullPointerException();
        }
        // The callback runs on the scheduler's executor and removes itself after the first loaded
        // result.
        placeProvider.addListener(callback, taskScheduler.executor.get());

        logger.uiEventLogger.onAction(ActionType.CHECK, place);
      }
    }

    // Delegates see the transition after this class has updated its state and logged.
    for (NoOpSheetListener l : listeners) {
      l.onStateTransition(sliderView, from, to, durationMs);
    }
  }
}
