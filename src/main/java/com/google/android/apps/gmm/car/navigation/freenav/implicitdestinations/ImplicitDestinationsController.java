/*
 * Runs the implicit destinations screen as a CarScreen. The constructor builds one
 * ImplicitDestinationsPresenter, and onPush binds it to a layout chosen by car mode and wraps that
 * layout in a PromptPresenter. createScreen shows the screen and sets map buttons, key handling
 * and the FREE_NAV mode, onPause undoes those, and onRemoved drops the prompt presenter and
 * unbinds the view model. onPush has to run before createScreen and setTransitionListener, because
 * both use the layout holder and prompt presenter it creates. The listener, key handler and
 * supplier classes reach back into this controller through its public fields.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.base.api.KeyInterceptable;
import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationListModel;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ImplicitDestinationsPresenter;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.Listener;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ViewStates;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout.ImplicitDestinationsLayout;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout.ImplicitDestinationsLayout2;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.aq;

/**
 * Controls the implicit destinations view.
 */
public final class ImplicitDestinationsController implements CarScreen {
  /**
   * Visual element key logged through the event logger each time createScreen runs.
   */
  private static final ContextPayload logEvent = new VisualElementRef(aq.eI);

  private final ScreenStateManager modeRegistry;
  private final ViewOverlayController viewTransitioner;
  private final CarContextHolder viewFactory;

  private final CarScreenRouter viewHost;
  public final StateListener navigationHandler;
  public final MapButtonsController mapInteraction;
  /**
   * Receives onDismiss when the list closes or, in car mode, when D-pad left is released.
   */
  public final ImplicitDestinationsCallback freeNavListener;
  /**
   * Built once in the constructor and rebound as the layout's view model on every onPush; its
   * toggle state decides whether map buttons show.
   */
  public final ImplicitDestinationsPresenter destinationsView;
  private final Binder2 binder;
  public final CarUiFactory viewSupplier;
  public final ViewStackDrainer uiHost;
  public final CallbackBatcher carUiState;
  /**
   * Null until the first onPush, then the holder of whichever layout that push inflated or reused.
   */
  private ViewModelHolder<DestinationListModel> layoutHolder;
  @f.a.a_2
  public PromptPresenter presenter;
  private final EventLogger eventLogger;
  /**
   * Passed to the presenter in the constructor; it toggles map buttons on collapse changes and
   * forwards close as a dismiss.
   */
  private final Listener listener = new ImplicitDestinationsListener(this);
  /**
   * Installed on the key interceptor host only in car mode, between createScreen and onPause.
   */
  private final KeyInterceptor keyHandler = new ImplicitDestinationsKeyHandler(this);
  private final KeyInterceptable keyInterceptorHost;
  /**
   * True from createScreen to onPause; the list listener ignores collapse changes while it is
   * false.
   */
  public boolean active;

  public ImplicitDestinationsController(Binder2 binder, ViewOverlayController viewTransitioner,
      CarScreenRouter viewHost, EventBus eventBus, DistanceFormatter formatter, CarApi carApi,
      KeyInterceptable keyInterceptorHost, FreeNavRouteViewListener routeViewListener,
      StateListener navigationHandler, CarContextHolder viewFactory,
      MapButtonsController mapInteraction, ScreenStateManager modeRegistry,
      ImplicitDestinationsCallback freeNavListener, EventLogger eventLogger,
      CarUiFactory viewSupplier, ViewStackDrainer uiHost,
      CallbackBatcher carUiState) {
    // Each dependency stored in a field, except freeNavListener, is null-checked here, so a
    // missing one fails at construction instead of on first use.
    if (binder == null) {
      throw new NullPointerException();
    } else {
      this.binder = binder;
    }
    if (viewTransitioner == null) {
      throw new NullPointerException();
    } else {
      this.viewTransitioner = viewTransitioner;
    }
    if (viewHost == null) {
      throw new NullPointerException();
    } else {
      this.viewHost = viewHost;
    }
    if (navigationHandler == null) {
      throw new NullPointerException();
    } else {
      this.navigationHandler = navigationHandler;
    }
    if (viewFactory == null) {
      throw new NullPointerException();
    } else {
      this.viewFactory = viewFactory;
    }
    if (mapInteraction == null) {
      throw new NullPointerException();
    } else {
      this.mapInteraction = mapInteraction;
    }
    if (modeRegistry == null) {
      throw new NullPointerException();
    } else {
      this.modeRegistry = modeRegistry;
    }
    this.freeNavListener = freeNavListener;
    if (keyInterceptorHost == null) {
      throw new NullPointerException();
    } else {
      this.keyInterceptorHost = keyInterceptorHost;
    }
    if (eventLogger == null) {
      throw new NullPointerException();
    } else {
      this.eventLogger = eventLogger;
    }
    if (viewSupplier == null) {
      throw new NullPointerException();
    } else {
      this.viewSupplier = viewSupplier;
    }
    if (uiHost == null) {
      throw new NullPointerException();
    } else {
      this.uiHost = uiHost;
    }
    if (carUiState == null) {
      throw new NullPointerException();
    } else {
      this.carUiState = carUiState;
    }
    // The binder's context supplies both the presenter's context and its resources; carApi is used
    // only here, for car info.
    Context context = binder.context;
    this.destinationsView =
        new ImplicitDestinationsPresenter(context, routeViewListener, eventBus,
            context.getResources(), formatter, carApi.getCarInfo(), listener);
  }

  @Override
  public void onPush() {
    // Outside car mode the layout is ImplicitDestinationsLayout, parented during inflation to a
    // FrameLayout from the view transitioner; in car mode it is ImplicitDestinationsLayout2 inside
    // the view host's container.
    if (!CarModeHolder.isCarModeEnabled()) {
      Binder2 binder = this.binder;
      ImplicitDestinationsLayout view = new ImplicitDestinationsLayout();
      FrameLayout throwawayView = viewTransitioner.layoutSupplier.get();

      ViewModelHolder<DestinationListModel> viewModelHolder;
      // A holder already registered for this layout is reattached and reused; otherwise the layout
      // is inflated and a new holder is attached to its view properties.
      ViewModelHolder<DestinationListModel> existingViewModelHolder =
          binder.registry.find(view);
      if (existingViewModelHolder != null) {
        binder.viewFactory.attach(throwawayView, existingViewModelHolder.properties.view, false);
        viewModelHolder = existingViewModelHolder;
      } else {
        ViewProperties newViewProperties =
            binder.inflater.inflate(view, throwawayView, false, true, null);
        viewModelHolder = new ViewModelHolder<>(newViewProperties);
        newViewProperties.onHolderAttached(viewModelHolder);
      }

      this.layoutHolder = viewModelHolder;
    } else {
      Binder2 binder = this.binder;
      ImplicitDestinationsLayout2 view = new ImplicitDestinationsLayout2();
      ViewGroup existingView = viewHost.getContainer();

      ViewModelHolder<DestinationListModel> viewModelHolder;
      ViewModelHolder<DestinationListModel> existingViewModelHolder =
          binder.registry.find(view);
      if (existingViewModelHolder != null) {
        binder.viewFactory.attach(existingView, existingViewModelHolder.properties.view, false);
        viewModelHolder = existingViewModelHolder;
      } else {
        ViewProperties newViewProperties =
            binder.inflater.inflate(view, existingView, false, true, null);
        viewModelHolder = new ViewModelHolder<>(newViewProperties);
        newViewProperties.onHolderAttached(viewModelHolder);
      }

      this.layoutHolder = viewModelHolder;
    }
    // Binding happens on every push, since onRemoved unbinds the view model.
    this.layoutHolder.setViewModel(this.destinationsView);
    ImplicitDestinationsSupplier supplier = new ImplicitDestinationsSupplier(this);
    // The card list starts visible and not collapsible; SupplierPostTask hands an
    // ImplicitDestinationsSupplier for this controller to the navigation handler's setSupplier.
    this.presenter = new PromptPresenter(
        this.layoutHolder.properties.view,
        CarCardList.builder().setVisible(true).setCollapsible(false),
        new SupplierPostTask(this, supplier));
  }

  @Override
  public CarScreen createScreen() {
    // Car mode is tested twice: outside it the context holder's view is shown, and inside it key
    // events go to the key handler; onPause reverses each under the same tests.
    if (!CarModeHolder.isCarModeEnabled()) {
      viewFactory.show();
    }
    if (CarModeHolder.isCarModeEnabled()) {
      keyInterceptorHost.setKeyInterceptor(keyHandler);
    }
    this.eventLogger.keyFor(logEvent);
    this.active = true;
    // Gives the map buttons the same state the list listener would set: a collapsed list leaves
    // them disabled and hidden, and an expanded one enables and shows them.
    boolean collapsed =
        this.destinationsView.toggleState.state == ViewStates.STATE_COLLAPSED;
    if (this.active) {
      // Map buttons are only shown while the destinations list is expanded.
      boolean buttonsShown = !collapsed;
      MapButtonsController mapInteraction = this.mapInteraction;
      mapInteraction.enabled = buttonsShown;
      mapInteraction.visible = buttonsShown;
      mapInteraction.refresh();
    }
    // FREE_NAV stays set only while the screen is shown; onPause clears it.
    modeRegistry.setNavigationMode(NavigationMode.FREE_NAV);
    presenter.show();
    return this;
  }

  @Override
  public void setTransitionListener(final CarTransitionListener listener) {
    // Car mode shows the layout through the view host; otherwise the view transitioner shows it
    // with layout params from ImplicitDestinationsLayout.
    if (CarModeHolder.isCarModeEnabled()) {
      this.viewHost.showView(listener, this.layoutHolder.properties.view);
    } else {
      this.viewTransitioner.showView(listener,
          this.layoutHolder.properties.view,
          view -> ImplicitDestinationsLayout.createLayoutParams(view));
    }
  }

  @Override
  public void onPause() {
    // Map buttons are forced off here whatever the list state, and active turns false so later
    // collapse changes leave them off.
    presenter.hide();
    this.active = false;
    modeRegistry.clearNavigationMode(NavigationMode.FREE_NAV);
    MapButtonsController mapInteraction = this.mapInteraction;
    mapInteraction.enabled = false;
    mapInteraction.visible = false;
    mapInteraction.refresh();
    if (!CarModeHolder.isCarModeEnabled()) {
      this.viewFactory.hide();
    }
    if (CarModeHolder.isCarModeEnabled()) {
      keyInterceptorHost.release();
    }
    // Drops any pending selection held by the presenter before the screen is shown again.
    this.destinationsView.pendingSelection = null;
  }

  @Override
  public void onRemoved() {
    // After this, createScreen or a supplier call needs a fresh onPush, since both dereference the
    // prompt presenter.
    presenter = null;
    this.layoutHolder.setViewModel((DestinationListModel) null);
  }

  @Override
  public int getState() {
    // Always reports the default stack state.
    return StackStates.DEFAULT;
  }
}
