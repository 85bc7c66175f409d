package com.google.android.apps.gmm.car.navigation.guidednav.statuspanel;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavHeaderModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/**
 * Car screen that shows the status panel during guided navigation.
 */
public class GuidedNavStatusPanelController implements CarScreen {

  /** The view factory used to create the panel view. */
  private final Binder2 viewFactory;

  /** The navigation view model. */
  public final ContinueNavViewModelImpl navState;

  /** Logs a car UE3 event for the panel. */
  private final EventLogger eventLogger;

  /** The screen router used to show the panel. */
  private final CarScreenRouter panelView;

  /** The refresh task runnable. */
  private final Runnable refreshTask = new PanelRefreshTask(this);

  /** The view model which holds the UI view model. */
  @Nullable
  public ViewModelHolder<NavigationViewModel> panelModel;

  /**
   * Visual element whose impression is logged each time this screen is shown.
   */
  private static final VisualElementRef logEvent =
      new VisualElementRef(aq.fm);

  /**
   * @param viewFactory        The view factory used to create the panel view.
   * @param navState           The navigation view model.
   * @param eventLogger        Logs a car UE3 event for the panel.
   * @param panelView          The panel view router.
   * @param carContext         Must not be null; it is not kept.
   */
  public GuidedNavStatusPanelController(Binder2 viewFactory,
      ContinueNavViewModelImpl navState,
      EventLogger eventLogger,
      CarScreenRouter panelView,
      CarContext carContext) {
    // carContext is only checked here and never stored, so a null context fails before any field
    // is assigned.
    if (carContext == null) {
      throw new NullPointerException();
    }

    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;

    if (navState == null) {
      throw new NullPointerException();
    }
    this.navState = navState;

    if (eventLogger == null) {
      throw new NullPointerException();
    }
    this.eventLogger = eventLogger;

    if (panelView == null) {
      throw new NullPointerException();
    }
    this.panelView = panelView;

  }

  @Override
  public final void onPush() {
    // Create the view from model.
    Binder2 viewFactory = this.viewFactory;
    StatusPanelBinder statusPanelBinder = new StatusPanelBinder();

    // A holder for this binder is reused from the registry when one is available; only when none
    // is returned is a new view inflated below.
    ViewModelHolder<NavigationViewModel> holder = viewFactory.registry.obtain(statusPanelBinder);
    if (holder != null) {
      // A reused holder's view is passed to release before the holder is handed to this screen; a
      // freshly inflated view skips this step.
      viewFactory.viewFactory.release(null, holder.properties.view, true);
    }

    if (holder == null) {
      ViewProperties viewProperties =
          viewFactory.inflater.inflate(statusPanelBinder, null, true, true, null);
      holder = new ViewModelHolder<>(viewProperties);
      // The new holder is attached to its view properties before it is stored, as a reused holder
      // would already be.
      viewProperties.onHolderAttached(holder);
    }
    panelModel = holder;

    // Register the refresh task as a listener of the header model.
    GuidedNavHeaderModel panelState = this.navState.navigationHost;
    Runnable refreshTask = this.refreshTask;
    if (refreshTask == null) {
      throw new NullPointerException();
    }
    // The contains check keeps the task registered once even if create runs again, so each header
    // notification refreshes the panel once.
    if (!panelState.listeners.contains(refreshTask)) {
      panelState.listeners.add(refreshTask);
    }

  }

  @Override
  public final CarScreen createScreen() {
    eventLogger.keyFor(logEvent);

    ContinueNavViewModelImpl viewModel = this.navState;

    int cardSize = CardSize.LARGE;
    if (cardSize == 0) {
      throw new NullPointerException();
    }
    // Size is changed and listeners notified only when it differs from LARGE, so repeated shows
    // cause no extra refreshes.
    if (viewModel.size != cardSize) {
      viewModel.size = cardSize;
      viewModel.sizeSource = null;
      // Notifying runs the registered refresh task, which reads panelModel, so create must have
      // run before show.
      viewModel.navigationHost.notifyListeners();
    }

    // Bind the latest view model data to the panel view.
    this.panelModel.setViewModel(this.navState.navigationHost);

    // The same screen instance is returned as the one to display.
    return this;

  }

  /**
   * Needs create to have run, since panelModel is null before create and after destroy.
   */
  @Override
  public final void setTransitionListener(CarTransitionListener listener) {
    // Show the panel and start the transition animation.
    this.panelView.showView(listener, this.panelModel.properties.view);
  }

  @Override
  public final void onRemoved() {
    // Stop refreshing the panel.
    GuidedNavHeaderModel panelState = this.navState.navigationHost;
    Runnable refreshTask = this.refreshTask;
    // The task is removed before panelModel is cleared; in the other order a notification in
    // between would reach a null panelModel.
    panelState.listeners.remove(refreshTask);

    this.panelModel = null;
  }

  @Override
  public final int getState() {
    return StackStates.STATE_ACTIVE;
  }

  @Override
  public final void onPause() {
  }
}
