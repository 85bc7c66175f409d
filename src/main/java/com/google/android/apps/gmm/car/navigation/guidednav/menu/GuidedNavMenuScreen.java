/*
 * Car screen for the guided-navigation menu. In onPush it binds one of two layouts. With car mode
 * on, it binds a paged list of menu items with a card header or a divider layout above it, chosen
 * by useHeader. With car mode off, it binds a single menu view driven by a listener. Either way it
 * stores the bound holder in viewModelHolder. createScreen sets the navigation-menu camera mode
 * and rewinds the continue-nav view model, onPause clears that mode, and setTransitionListener
 * shows the stored view, so onPush must come first. The public fields are read by the package's
 * Runnables and listener, which turn menu taps into navigation, sharing and stack actions.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CameraMode;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.CarReadinessChecker;
import com.google.android.apps.gmm.car.navigation.guidednav.impl.ContinueNavViewModelImpl;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.navigation.service.model.PlaceholderEvent;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;

/**
 * A guided navigation menu screen.
 */
public class GuidedNavMenuScreen implements CarScreen {
  /**
   * Public so that the item Runnables and NavMenuListenerImpl in this package can reach these
   * collaborators through the screen.
   */
  public final InterceptorChain interceptorChain;
  public final GuidedNavListener navListener;
  public final ViewStackDrainer viewStackDrainer;
  public final MenuCallback callback;
  public final Runnable destinationListAction;
  public final SharingManager sharingManager;

  private final dh binder;
  private final CarApi carApi;
  private final CarReadinessChecker readinessChecker;
  private final CarScreenRouter carScreenRouter;
  private final ContinueNavViewModelImpl continueNavViewModel;
  private final EventBus eventBus;
  private final EventLogger eventLogger;
  /**
   * Stops left on the route: above zero adds a remove-next-stop item, exactly zero adds search
   * instead, and a negative value adds neither.
   */
  private final int remainingStops;
  private final ScreenStateManager screenStateManager;
  private final boolean useHeader;
  /**
   * Visual element whose key is requested from the event logger each time createScreen runs.
   */
  private final VisualElementRef visualElementRef = new VisualElementRef(aq.eX);
  /**
   * Handed to the menu view model only on the non-car-mode path of onPush.
   */
  private final NavMenuListener listener;
  /**
   * Set by onPush and cleared by onRemoved; setTransitionListener dereferences it, so it must be
   * called between those two.
   */
  private dg<?> viewModelHolder;

  /**
   * Each reference argument is checked and a NullPointerException is thrown if it is null;
   * remainingStops and useHeader are primitives and are taken as given.
   */
  public GuidedNavMenuScreen(
      EventBus eventBus, EventLogger eventLogger,
      ContinueNavViewModelImpl continueNavViewModel, dh binder, CarApi carApi,
      ScreenStateManager screenStateManager, InterceptorChain interceptorChain,
      GuidedNavListener navListener, ViewStackDrainer viewStackDrainer,
      int remainingStops, MenuCallback callback, SharingManager sharingManager,
      CarScreenRouter carScreenRouter, CarReadinessChecker readinessChecker,
      Runnable destinationListAction, boolean useHeader) {
    // Constructed before the checks; it only stores this screen and reads its fields later, when
    // its callbacks run.
    this.listener = new NavMenuListenerImpl(this);
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (eventLogger == null) {
      throw new NullPointerException();
    }
    this.eventLogger = eventLogger;
    if (continueNavViewModel == null) {
      throw new NullPointerException();
    }
    this.continueNavViewModel = continueNavViewModel;
    if (binder == null) {
      throw new NullPointerException();
    }
    this.binder = binder;
    if (screenStateManager == null) {
      throw new NullPointerException();
    }
    this.screenStateManager = screenStateManager;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (interceptorChain == null) {
      throw new NullPointerException();
    }
    this.interceptorChain = interceptorChain;
    if (navListener == null) {
      throw new NullPointerException();
    }
    this.navListener = navListener;
    if (viewStackDrainer == null) {
      throw new NullPointerException();
    }
    this.viewStackDrainer = viewStackDrainer;
    this.remainingStops = remainingStops;
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
    if (carScreenRouter == null) {
      throw new NullPointerException();
    }
    this.carScreenRouter = carScreenRouter;
    if (sharingManager == null) {
      throw new NullPointerException();
    }
    this.sharingManager = sharingManager;
    if (readinessChecker == null) {
      throw new NullPointerException();
    }
    this.readinessChecker = readinessChecker;
    if (destinationListAction == null) {
      throw new NullPointerException();
    }
    this.destinationListAction = destinationListAction;
    this.useHeader = useHeader;
  }

  /** Builds logging params for the given VE type and reports them if they are invalid. */
  private static Ue3LoggingParams buildLoggingParams(aq veType) {
    // Only clientLeafVe is set on the builder before building.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The error is logged only when all three conditions hold, and the params are returned whether
    // or not it is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Builds the menu UI into the router's container; the layout and item set depend on car mode,
   * useHeader, remainingStops, readiness and sharing state.
   */
  @Override
  public final void onPush() {
    if (CarModeHolder.isCarModeEnabled()) {
      if (useHeader) {
        GuidedNavMenuCardLayout layout = new GuidedNavMenuCardLayout();
        ViewGroup container = carScreenRouter.getContainer();
        // Asks binder.d for a holder for this layout; a non-null result is reused, and its view
        // holder.a.g is passed with the container to binder.c.a.
        dg holder = binder.d.a(layout);
        if (holder != null) {
          binder.c.a(container, holder.a.g, false);
        }
        if (holder == null) {
          // No holder came back, so one is created from binder.b.a and then passed back to the
          // created object through created.a.
          cy created = binder.b.a(layout, container, false, true, null);
          holder = new dg<>(created);
          created.a(holder);
        }
        // The header view model receives the app resources and the view stack drainer.
        holder.a(new GuidedNavMenuHeaderImpl(binder.a.getResources(), viewStackDrainer));
        viewModelHolder = holder;
      } else {
        GuidedNavMenuDividerLayout layout = new GuidedNavMenuDividerLayout();
        ViewGroup container = carScreenRouter.getContainer();
        dg holder = binder.d.a(layout);
        if (holder != null) {
          binder.c.a(container, holder.a.g, false);
        }
        if (holder == null) {
          cy created = binder.b.a(layout, container, false, true, null);
          holder = new dg<>(created);
          created.a(holder);
        }
        // Its type is resolved as di by ViewModelTypeResolverImpl.
        holder.a(new GuidedNavMenuDividerViewModel());
        viewModelHolder = holder;
      }

      // Items are added in display order: settings, destination list, alternates, then at most one
      // stop-dependent item and at most one sharing item. For example, remainingStops 2 with the
      // checker not ready gives four items, and the last one, remove-next-stop, gets true as its
      // final flag.
      eh itemsBuilder = en.g();

      // Each item takes a label, a day/night icon pair tinted with SRC_IN, an action, logging
      // params, an id and a final boolean flag.
      itemsBuilder.b(new SimpleGuidedNavMenuItem(
          binder.a.getString(R.string.CAR_SETTINGS_TITLE),
          new DayNightDrawable(
              b_2.a(R.drawable.car_only_ic_settings, new ac(0xff434343),
                  PorterDuff.Mode.SRC_IN),
              b_2.a(R.drawable.car_only_ic_settings, new ac(0xffdedede),
                  PorterDuff.Mode.SRC_IN)),
          new ResumeNavRunnable(this),
          buildLoggingParams(aq.fI),
          GuidedNavMenuDividerLayout.DIVIDER_ID,
          false));

      // The action here is the Runnable supplied to the constructor.
      itemsBuilder.b(new SimpleGuidedNavMenuItem(
          binder.a.getString(R.string.MENU_DESTINATION_LIST),
          new DayNightDrawable(
              b_2.a(R.drawable.car_only_ic_pin, new ac(0xde000000),
                  PorterDuff.Mode.SRC_IN),
              b_2.a(R.drawable.car_only_ic_pin, new ac(0xa6ffffff),
                  PorterDuff.Mode.SRC_IN)),
          destinationListAction,
          buildLoggingParams(aq.fC),
          GuidedNavMenuDividerLayout.SUBTITLE_ID,
          false));

      itemsBuilder.b(new SimpleGuidedNavMenuItem(
          binder.a.getString(R.string.MENU_ALTERNATES),
          new DayNightDrawable(
              b_2.a(R.drawable.car_only_ic_alternateroutes,
                  new ac(0xde000000), PorterDuff.Mode.SRC_IN),
              b_2.a(R.drawable.car_only_ic_alternateroutes,
                  new ac(0xa6ffffff), PorterDuff.Mode.SRC_IN)),
          new AlternatesRunnable(this),
          buildLoggingParams(aq.fB),
          GuidedNavMenuDividerLayout.TITLE_ID,
          false));

      // The final flag is !isReady(), so it is true while the readiness checker reports not ready.
      if (remainingStops > 0) {
        itemsBuilder.b(new SimpleGuidedNavMenuItem(
            binder.a.getString(R.string.MENU_REMOVE_NEXT_STOP),
            new DayNightDrawable(
                b_2.a(R.drawable.car_only_ic_remove_stop, new ac(0xde000000),
                    PorterDuff.Mode.SRC_IN),
                b_2.a(R.drawable.car_only_ic_remove_stop, new ac(0xa6ffffff),
                    PorterDuff.Mode.SRC_IN)),
            this::removeNextStop,
            buildLoggingParams(aq.fG),
            GuidedNavMenuDividerLayout.BUTTON_ID,
            !readinessChecker.isReady()));
      }

      // Search takes the place of remove-next-stop only when no stops remain.
      if (remainingStops == 0) {
        itemsBuilder.b(new SimpleGuidedNavMenuItem(
            binder.a.getString(R.string.MENU_SEARCH),
            new DayNightDrawable(
                b_2.a(R.drawable.car_only_ic_search,
                    new ac(0xde000000), PorterDuff.Mode.SRC_IN),
                b_2.a(R.drawable.car_only_ic_search,
                    new ac(0xa6ffffff), PorterDuff.Mode.SRC_IN)),
            new NavigationStartRunnable(this),
            buildLoggingParams(aq.fH),
            GuidedNavMenuDividerLayout.ICON_ID,
            !readinessChecker.isReady()));
      }

      // Sharing items appear only when ready. An active or paused session gets the stop item,
      // which uses a focusable icon with its own four colors.
      if (readinessChecker.isReady()) {
        if (sharingManager.isActive() || sharingManager.isPaused()) {
          itemsBuilder.b(new SimpleGuidedNavMenuItem(
              binder.a.getString(R.string.CAR_MENU_STOP_JOURNEY_SHARING),
              CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_person_share, 0xff3367d6, 0xff4285f4,
                  0xff2a56c6, 0xffeeeeee),
              new StopSharingRunnable(this),
              buildLoggingParams(aq.fE),
              GuidedNavMenuDividerLayout.CHECKBOX_ID,
              true));
        } else {
          itemsBuilder.b(new SimpleGuidedNavMenuItem(
              binder.a.getString(R.string.CAR_MENU_START_JOURNEY_SHARING),
              new DayNightDrawable(
                  b_2.a(R.drawable.car_only_ic_person_share,
                      new ac(0xde000000), PorterDuff.Mode.SRC_IN),
                  b_2.a(R.drawable.car_only_ic_person_share,
                      new ac(0xa6ffffff), PorterDuff.Mode.SRC_IN)),
              new StartSharingRunnable(this),
              buildLoggingParams(aq.fD),
              GuidedNavMenuDividerLayout.START_SHARING_ID,
              true));
        }
      }

      // The built list is cast to en so that its size can size the adapter.
      en items = (en) itemsBuilder.a();

      // The paged list is looked up inside whichever layout was bound above, so both the header
      // and divider layouts need a view with VIEW_TYPE_ID.
      PagedListView pagedListView =
          (PagedListView) viewModelHolder.a.g.findViewById(GuidedNavMenuDividerLayout.VIEW_TYPE_ID);
      pagedListView.f.setClipChildren(false);
      // The adapter's count is the item count (for example 4 in the case above), and each item is
      // bound through GuidedNavMenuItemLayout.
      PagedLayoutAdapter pagedLayoutAdapter = new PagedLayoutAdapter(binder, items.size(), 0);
      pagedLayoutAdapter.setItems(new GuidedNavMenuItemLayout(), items, null, null);
      pagedListView.setAdapter(pagedLayoutAdapter);
    } else {
      // Without car mode, one menu view is bound with the same reuse-or-create step. Taps then
      // reach the screen through NavMenuListenerImpl instead of per-item Runnables.
      GuidedNavMenuView layout = new GuidedNavMenuView();
      ViewGroup container = carScreenRouter.getContainer();
      dg holder = binder.d.a(layout);
      if (holder != null) {
        binder.c.a(container, holder.a.g, false);
      }
      if (holder == null) {
        cy created = binder.b.a(layout, container, false, true, null);
        holder = new dg<>(created);
        created.a(holder);
      }
      // A paused session counts as sharing, just like an active one.
      boolean sharing = sharingManager.isActive() || sharingManager.isPaused();
      // When remainingStops is negative, both stop flags passed here are false.
      holder.a(new JourneySharingMenuItem(
          listener, carApi.isEnabled(),
          remainingStops == 0,
          remainingStops > 0,
          readinessChecker.isReady(),
          sharing));
      viewModelHolder = holder;
    }
  }

  /**
   * Readies the screen and returns itself: sets the navigation-menu camera mode (cleared again in
   * onPause), logs the visual element and rewinds the continue-nav view model.
   */
  @Override
  public final CarScreen createScreen() {
    screenStateManager.setCameraMode(CameraMode.NAVIGATION_MENU);
    eventLogger.keyFor(visualElementRef);
    // A missing default provider throws before any model field changes, but after the camera mode
    // and logging have already happened.
    if (continueNavViewModel.defaultProvider == null) {
      throw new NullPointerException();
    }
    // Resets to the default provider at position 0, then refreshes the host so it picks up the
    // reset.
    continueNavViewModel.currentProvider = continueNavViewModel.defaultProvider;
    continueNavViewModel.position = 0;
    continueNavViewModel.navigationHost.refresh();
    return this;
  }

  /**
   * Shows the view bound by onPush through the router, with the given transition listener.
   */
  @Override
  public final void setTransitionListener(CarTransitionListener carTransitionListener) {
    carScreenRouter.showView(carTransitionListener, viewModelHolder.a.g);
  }

  @Override
  public final void onPause() {
    screenStateManager.clearCameraMode(CameraMode.NAVIGATION_MENU);
  }

  /**
   * After this, setTransitionListener would fail until onPush runs again.
   */
  @Override
  public final void onRemoved() {
    viewModelHolder = null;
  }

  /**
   * Serves the remove-next-stop item and NavMenuListenerImpl: posts a placeholder event on the
   * bus, then pops screens off the view stack while the dispatcher depth is raised.
   */
  final void removeNextStop() {
    eventBus.post(new PlaceholderEvent());
    // Depth is raised before the loop and release is called after it; the two stay paired around
    // the pops.
    viewStackDrainer.dispatcher.depth++;
    // Keep popping screens for as long as each pop reports that a screen was removed.
    while (CarUiHelper.advance(viewStackDrainer.stack) == StackStates.STATE_DONE) {}
    viewStackDrainer.dispatcher.release();
  }

  /**
   * Always reports idle, whatever onPush or createScreen did.
   */
  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }
}
