/*
 * Runs the mute menu as a car screen on a view stack. onPush must come first: it gets a binding
 * for a MuteMenuLayout in the router's container and builds the view model, whose dismiss callback
 * pops screens through uiKitHost. createScreen then binds that model, switches the camera to the
 * navigation menu mode, resets the guided-nav size and subscribes to alert dispatch events.
 * onPause undoes the subscription, the binding and the camera mode, and onRemoved drops both
 * references.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.SizeProvider;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertDispatchEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;

/** Controls the menu for alert mute options. */
public final class MuteMenuController implements CarScreen {
  /**
   * Set in onPush and cleared in onRemoved; the alert listener reads it through holder, so it is
   * null outside that span.
   */
  @f.a.a_2
  public MuteMenuViewModelImpl viewModel;

  /**
   * Non-null only between onPush and onRemoved; createScreen, setTransitionListener and onPause
   * dereference it without a check, so they must run in that span.
   */
  @f.a.a_2
  private dg<MuteMenuViewModel> menuBinding;

  /**
   * One holder serves as the event bus registration key and as the handler given to the alert
   * listener, so onPause unregisters exactly what createScreen registered.
   */
  private final MuteMenuHolder holder = new MuteMenuHolder(this);
  private final VisualElementRef visualElement = new VisualElementRef(aq.fr);

  private final EventLogger eventManager;
  private final ScreenStateManager screenManager;
  private final ContinueNavViewModelImpl guidedNavState;
  private final AlertMuteController alertState;
  private final EventBus eventBus;
  private final MuteMenuActions actions;
  private final CarApi carApi;
  private final dh viewFactory;

  /**
   * Public so MuteMenuCloseHandler can reach the stack and dispatcher when an option closes the
   * menu.
   */
  public final ViewStackDrainer uiKitHost;

  private final CarScreenRouter menuContainer;

  /**
   * Each argument is checked in order, and a null one throws NullPointerException before any later
   * field is assigned.
   */
  public MuteMenuController(
      EventLogger eventManager,
      ScreenStateManager screenManager,
      ContinueNavViewModelImpl guidedNavState,
      AlertMuteController alertState,
      EventBus eventBus,
      MuteMenuActions actions,
      CarApi carApi,
      dh viewFactory,
      ViewStackDrainer uiKitHost,
      CarScreenRouter menuContainer) {
    if (eventManager == null) {
      throw new NullPointerException();
    }
    this.eventManager = eventManager;
    if (screenManager == null) {
      throw new NullPointerException();
    }
    this.screenManager = screenManager;
    if (guidedNavState == null) {
      throw new NullPointerException();
    }
    this.guidedNavState = guidedNavState;
    if (alertState == null) {
      throw new NullPointerException();
    }
    this.alertState = alertState;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (actions == null) {
      throw new NullPointerException();
    }
    this.actions = actions;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    this.viewFactory = viewFactory;
    if (uiKitHost == null) {
      throw new NullPointerException();
    }
    this.uiKitHost = uiKitHost;
    if (menuContainer == null) {
      throw new NullPointerException();
    }
    this.menuContainer = menuContainer;
  }

  // CarScreen

  @Override
  public void onPush() {
    dh viewFactory = this.viewFactory;
    MuteMenuLayout layout = new MuteMenuLayout();

    // If the factory already has a binding for this layout, its existing view is handed on with
    // the router's container as parent.
    ViewGroup parent = menuContainer.getContainer();
    dg holder = viewFactory.d.a(layout);
    if (holder != null) {
      viewFactory.c.a(parent, holder.a.g, false);
    }
    // Taken only when the lookup returned null: a new presenter is built under the container and
    // linked to a fresh binding.
    if (holder == null) {
      cy presenter = viewFactory.b.a(layout, parent, false, true, null);
      holder = new dg<>(presenter);
      presenter.a(holder);
    }
    menuBinding = holder;

    // The callback captures this controller, so choosing any option pops screens through
    // uiKitHost.
    MuteMenuDismissCallback dismissCallback = new MuteMenuCloseHandler(this);

    viewModel = new MuteMenuViewModelImpl(alertState, actions, dismissCallback,
        carApi);
  }

  /**
   * Must follow onPush, since it binds viewModel through menuBinding; returns this controller as
   * the screen.
   */
  @Override
  @f.a.a_2
  public CarScreen createScreen() {
    eventManager.keyFor(visualElement);

    screenManager.setCameraMode(CameraMode.NAVIGATION_MENU);

    // The size source is pointed at the resolver and the size zeroed before the navigation host
    // refreshes; a missing resolver throws rather than leaving a null source.
    ContinueNavViewModelImpl guidedNav = guidedNavState;
    SizeProvider size = guidedNav.sizeResolver;
    if (size == null) {
      throw new NullPointerException();
    }
    guidedNav.sizeSource = size;
    guidedNav.size = 0;
    guidedNav.navigationHost.refresh();

    menuBinding.a(viewModel);

    // Register the handler that refreshes the menu when an alert is dispatched.
    EventBus eventBus = this.eventBus;
    MuteMenuHolder holder = this.holder;
    // The map has one entry, AlertDispatchEvent, whose listener runs on the UI thread and
    // refreshes the current view model.
    fn handlers = new gf<>();
    handlers.a(AlertDispatchEvent.class,
        new MuteMenuEventListener<>(AlertDispatchEvent.class, holder, ThreadType.UI_THREAD));
    eventBus.registerHandlers(holder, (ge) handlers.a());
    // Focus moves only with a touchpad; e.g. at MINIMAL the mute button gets focus, never the
    // alerts-only one. A view that is not found is skipped.
    if (carApi.hasTouchpad()) {
        int muteButtonId = MuteMenuLayout.muteButtonId;
        int focusedId = (alertState.getMuteLevel() == AlertMuteLevel.MUTED)
                ? MuteMenuLayout.unmuteButtonId
                : muteButtonId;

        // Focus the unmute button while muted, otherwise the mute button.
        View focusedButton = menuBinding.a.g.findViewById(focusedId);
        if (focusedButton != null) {
            focusedButton.requestFocus();
        }
    }
    return this;
  }

  @Override
  public void setTransitionListener(CarTransitionListener listener) {
    // Shows the bound view through the router and passes the listener along.
    menuContainer.showView(listener, menuBinding.a.g);
  }

  @Override
  public void onPause() {
    // Undoes createScreen step by step, so a later createScreen can register and bind again.
    eventBus.unregister(holder);
    menuBinding.a((MuteMenuViewModel) null);
    screenManager.clearCameraMode(CameraMode.NAVIGATION_MENU);
  }

  @Override
  public void onRemoved() {
    // Drops both references, so the next onPush creates fresh ones.
    viewModel = null;
    menuBinding = null;
  }

  @Override
  public int getState() {
    return StackStates.STATE_IDLE;
  }
}
