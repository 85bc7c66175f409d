package com.google.android.apps.gmm.car.mapinteraction;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.ActionCallback;
import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarUiHost;
import com.google.android.apps.gmm.car.base.api.KeyInterceptable;
import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnLocationChangeListener;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.car.mapinteraction.animation.FlingAnimator;
import com.google.android.apps.gmm.car.mapinteraction.layout.CrosshairLayout;
import com.google.android.apps.gmm.car.mapinteraction.model.VisibilityModel;
import com.google.android.apps.gmm.car.navigation.freenav.state.FreeNavActions;
import com.google.android.apps.gmm.car.navigation.freenav.mode.ModeHolder;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.events.HasEventDispatcher;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Car screen that lets the user pan the map with the D-pad and pick places on it.
 */
public final class MapInteractionController implements CarScreen {

  /** Passed to the screen router; set once a result item has been pushed. */
  public final ActiveFlag idleFlag = new ActiveFlag();

  /**
   * My location handler for controlling camera tracking mode.
   */
  private final LocationController myLocationProvider;

  public final CarStateHolder screen;

  public final MapController mapView;

  /**
   * Car UI stack onto which the result items are pushed.
   */
  public final ViewStackDrainer uiState;

  /**
   * Clock shared by the camera animation in createScreen() and by the fling animator.
   */
  private final Clock eventBus;

  /** The context bundles the state needed by the map event callbacks. */
  public final MapInteractionContext interactionState;

  /** Animates the map panning driven by the D-pad. */
  public final FlingAnimator focusState;

  private final OnModeChangeListener locationCallback = new CarLocationPresenter(this);

  private final OnLocationChangeListener selectionCallback =
      new MapObjectSelectionCallback(this);

  /** Creates the list items for the car UI. */
  public final CarUiHost uiHost;

  public final CarApi carApi;

  public final CallbackBatcher uiManager;

  private final dh viewFactory;
  private final CarScreenRouter resultDispatcher;

  /**
   * Non-null only between createScreen() and onPause().
   */
  @f.a.a_2
  private dg<VisibilityModel> viewHandle;
  private final KeyInterceptor keyInterceptor = new KeyEventHandler(this);
  private final ActionCallback recenterCallback = new RecenterCallback(this);
  private final ModeHolder freeNavState;
  /**
   * Set by KeyEventHandler after D-pad input, and read and cleared in onPause().
   */
  public boolean freeNavPending;
  private final KeyInterceptable keyHost;
  private final VisibilityModel activeSupplier = new IsActiveSupplier(this);
  private final TitleView lifecycleHelper;
  private final CarComponentManager locationRequester;

  /**
   * All arguments except eventBus and screenStateManager are null-checked here. Those two are
   * checked inside MapInteractionContext.
   */
  public MapInteractionController(
      Object receiver,
      CarUiHost carUiHost,
      Clock clock,
      EventBus eventBus,
      dh view,
      MapController mapController,
      CarComponentManager componentManager,
      TitleView titleView,
      LocationController locationController,
      CarStateHolder stateHolder,
      KeyInterceptable keyHost,
      CallbackBatcher callbackBatcher,
      ViewStackDrainer stackDrainer,
      CarApi carApi,
      CarScreenRouter carScreenRouter,
      ScreenStateManager screenStateManager,
      ModeHolder modeHolder) {
    if (carUiHost == null) {
      throw new NullPointerException();
    }
    this.uiHost = carUiHost;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.eventBus = clock;
    if (view == null) {
      throw new NullPointerException();
    }
    this.viewFactory = view;
    if (mapController == null) {
      throw new NullPointerException();
    }
    this.mapView = mapController;
    if (componentManager == null) {
      throw new NullPointerException();
    }
    this.locationRequester = componentManager;
    if (titleView == null) {
      throw new NullPointerException();
    }
    this.lifecycleHelper = titleView;
    if (locationController == null) {
      throw new NullPointerException();
    }
    this.myLocationProvider = locationController;
    if (stateHolder == null) {
      throw new NullPointerException();
    }
    this.screen = stateHolder;
    if (keyHost == null) {
      throw new NullPointerException();
    }
    this.keyHost = keyHost;
    if (callbackBatcher == null) {
      throw new NullPointerException();
    }
    this.uiManager = callbackBatcher;
    if (stackDrainer == null) {
      throw new NullPointerException();
    }
    this.uiState = stackDrainer;
    if (carScreenRouter == null) {
      throw new NullPointerException();
    }
    this.resultDispatcher = carScreenRouter;
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (modeHolder == null) {
      throw new NullPointerException();
    }
    this.freeNavState = modeHolder;
    if (callbackBatcher == null) {
      throw new NullPointerException();
    }
    if (stackDrainer == null) {
      throw new NullPointerException();
    }
    if (receiver == null) {
      throw new NullPointerException();
    }
    // locationCallback and selectionCallback are field initializers, so they are already set here
    // although the constructor has not finished.
    this.interactionState =
        new MapInteractionContext(receiver, mapController, eventBus, locationCallback,
            selectionCallback, screenStateManager);
    // Binds the fling animator to the camera the renderer returns at construction time.
    this.focusState = new FlingAnimator(
        mapController.mapRendererProvider.get().getCamera(), clock);
  }

  /**
   * Tracking is turned off before any handler that moves the map is installed.
   */
  @Override
  public CarScreen createScreen() {
    // Tell the car map framework that the user is dictating the movement of the
    // map.
    myLocationProvider.setTrackingMode(TrackingMode.OFF);
    // Register a callback so that the dpad-center button recenters the map.
    screen.setActive(true);
    // KeyEventHandler calls this on DPAD_CENTER release. onPause() clears it again.
    screen.setCallback(recenterCallback);
    // Reuse a cached crosshair view if there is one, else inflate a new one.
    dh factory = viewFactory;
    CrosshairLayout layout = new CrosshairLayout();
    dg container = factory.d.a(layout);
    if (container != null) {
      factory.c.a(null, container.a.g, true);
    }
    // A new view is inflated and bound to a fresh container only when nothing could be reused.
    if (container == null) {
      cy inflated = factory.b.a(layout, null, true, true, null);
      container = new dg<>(inflated);
      inflated.a(container);
    }
    // Must be set before attachView(), which dereferences it. onPause() sets it back to null.
    viewHandle = container;
    viewHandle.a(activeSupplier);
    // Capture key events.
    keyHost.setKeyInterceptor(keyInterceptor);
    MapInteractionContext context = interactionState;
    EventBus bus = context.eventBus;
    ContextRef ref = context.contextRef;
    fn handlers = new gf<>();
    handlers.a(MapObjectSpec.class, new MapEventDispatcher(MapObjectSpec.class,
        ref, ThreadType.UI_THREAD));
    // Handlers are registered under contextRef, the same object onPause() posts to the bus.
    bus.registerHandlers(ref, (ge) handlers.a());
    HasEventDispatcher componentFactory =
        ComponentFactoryHolder.componentFactory
            .getComponent(HasEventDispatcher.class);
    // onPause() removes this same cameraListener instance. It is a final field, so every add has a
    // matching remove.
    componentFactory.getEventDispatcher().addMapTapListener(context.cameraListener);
    // Reset the camera direction, keeping the current target and zoom.
    AnimationFlags camera = new AnimationFlags(this.eventBus);
    CameraPosition fromPosition = mapView.mapRendererProvider.get().getCamera().position;
    CameraPositionBuilder positionBuilder = CameraPosition.builder();
    // tilt, bearing and lookAhead are not copied from fromPosition and keep the builder's values.
    positionBuilder.targetPoint = fromPosition.targetPoint;
    WorldPoint targetPoint = positionBuilder.targetPoint;
    // Inverse Mercator projection of the target point to latitude and longitude.
    double halfLatitude;
    // Uses the same projection as the listeners, so a target with y = 0 gives latitude 0.
    positionBuilder.target = new LatLng2(
        ((halfLatitude = Math.atan(Math.exp(targetPoint.y * 5.8516723170686385e-09))
            + -0.7853981633974483) + halfLatitude) * 57.29577951308232,
        WorldPoint.xToLongitude(targetPoint.x));
    positionBuilder.zoom = fromPosition.zoom;
    // Animates from the current position rather than jumping, timed by the clock held in
    // this.eventBus.
    camera.animateBetween(fromPosition, new CameraPosition(positionBuilder.target,
        positionBuilder.zoom, positionBuilder.tilt, positionBuilder.bearing,
        positionBuilder.bounds));
    mapView.mapRendererProvider.get().getAnimator().startAnimation(camera);
    CarComponentManager carComponentManager = locationRequester;
    CarCardListBuilder builder = CarCardList.builder()
        .setVisible(true)
        .setCollapsible(false);
    carComponentManager.setCardList(builder.build());

    lifecycleHelper.showMenu();

    // Reset on every entry, so an item pushed during an earlier visit does not count.
    idleFlag.active = false;
    return this;
  }

  @Override
  public void setTransitionListener(CarTransitionListener transitionListener) {
    // Valid only between createScreen() and onPause(), because viewHandle is null otherwise.
    resultDispatcher.present(transitionListener, viewHandle.a.g, idleFlag);
  }

  /**
   * Undoes createScreen(): it stops panning, posts contextRef to the bus, removes the tap listener,
   * releases keys and clears the recenter callback.
   */
  @Override
  public void onPause() {
    lifecycleHelper.showBack();
    // Stop any D-pad driven panning.
    FlingAnimator fling = focusState;
    // Both axes are zeroed under one outer lock. The nested blocks take the same monitor again,
    // which Java allows.
    synchronized (fling.lock) {
      synchronized (fling.lock) {
        fling.horizontalDirection = 0;
      }
      synchronized (fling.lock) {
        fling.verticalDirection = 0;
      }
    }
    interactionState.eventBus.postQuietly(interactionState.contextRef);
    HasEventDispatcher componentFactory =
        ComponentFactoryHolder.componentFactory
            .getComponent(HasEventDispatcher.class);
    componentFactory.getEventDispatcher().removeMapTapListener(interactionState.cameraListener);

    keyHost.release();
    viewHandle = null;
    screen.setCallback(null);
    screen.setActive(false);

    // The free-nav mode is reset to DO_NOTHING only if D-pad input arrived during this visit.
    if (freeNavPending) {
      ModeHolder modeHolder = freeNavState;
      int mode = FreeNavActions.DO_NOTHING;
      // A zero mode is rejected before it is stored.
      if (mode == 0) {
        throw new NullPointerException();
      }
      modeHolder.mode = mode;
      freeNavPending = false;
    }
  }

  /**
   * Always STATE_IDLE, whether or not an item has been pushed.
   */
  @Override
  public int getState() {
    return StackStates.STATE_IDLE;
  }

  @Override
  public void onPush() {
  }

  @Override
  public void onRemoved() {
  }
}
