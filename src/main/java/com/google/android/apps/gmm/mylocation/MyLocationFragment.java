/*
 * Runs the my-location controls of a map activity through the component lifecycle. initialize
 * attaches the location manager to the map and puts its renderer into map view mode. resume binds
 * the compass and my-location button views once, starts the manager, and registers event
 * subscribers for the fragment, the button view model, the compass handler and the transit helper;
 * stop removes them in turn and destroy releases the renderer and unbinds the button. In between,
 * it offers the improve-location snackbar or a permission request, the compass calibration dialog,
 * and camera moves for the current auto-pan mode. stop dereferences the compass controller without
 * a check, so resume must have run before stop.
 */
package com.google.android.apps.gmm.mylocation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.activity.api.ActivityState;
import com.google.android.apps.gmm.base.activity.events.ActivityStateEvent;
import com.google.android.apps.gmm.base.fragments.FragmentLauncher;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.layouts.fab.FabAlignment;
import com.google.android.apps.gmm.base.layouts.fab.FabLayout;
import com.google.android.apps.gmm.base.layouts.fab.FabLayoutBuilder;
import com.google.android.apps.gmm.base.lifecycle.api.LifecycleComponent;
import com.google.android.apps.gmm.base.viewmodel.api.MyLocationButtonViewModel;
import com.google.android.apps.gmm.base.viewmodelimpl.MyLocationButtonViewModelImpl;
import com.google.android.apps.gmm.base.viewmodelimpl.MyLocationButtonViewModelImplSubscriber;
import com.google.android.apps.gmm.camera.api.CameraMover;
import com.google.android.apps.gmm.location.api.LocationChangedEvent;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.api.LocationSettings;
import com.google.android.apps.gmm.location.events.LocationAvailabilityEvent;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.logging.params.ImpressionParams;
import com.google.android.apps.gmm.map.GmmMap;
import com.google.android.apps.gmm.map.api.MapParameters;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera.position.CameraTarget;
import com.google.android.apps.gmm.map.camera.position.CameraTargetBuilder;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.camera.position.ViewPadding;
import com.google.android.apps.gmm.map.events.MapReadyEvent;
import com.google.android.apps.gmm.map.tracking.AutoPanMode;
import com.google.android.apps.gmm.map.tracking.AutoPanModeChangedEvent;
import com.google.android.apps.gmm.map.ui.CompassButton;
import com.google.android.apps.gmm.mylocation.api.LocationEngine;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.LocationStateListener;
import com.google.android.apps.gmm.mylocation.camera.MyLocationController;
import com.google.android.apps.gmm.mylocation.events.MyLocationClickEvent;
import com.google.android.apps.gmm.mylocation.events.MyLocationModeEvent;
import com.google.android.apps.gmm.mylocation.manager.LocationModeStore;
import com.google.android.apps.gmm.mylocation.manager.LocationRenderer;
import com.google.android.apps.gmm.mylocation.manager.MyLocationControllerState;
import com.google.android.apps.gmm.mylocation.manager.MyLocationManager;
import com.google.android.apps.gmm.mylocation.manager.api.MyLocationService;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.mylocation.model.LocationStyle;
import com.google.android.apps.gmm.mylocation.model.ViewMode;
import com.google.android.apps.gmm.mylocation.overlay.MarkerOverlay;
import com.google.android.apps.gmm.mylocation.overlay.Overlay;
import com.google.android.apps.gmm.mylocation.overlay.OverlayGroup;
import com.google.android.apps.gmm.navigation.service.events.NavigationStateEvent;
import com.google.android.apps.gmm.permission.api.PermissionManager;
import com.google.android.apps.gmm.renderer.Camera;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.ServerConfig;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.preferences.Preferences;
import com.google.android.apps.gmm.shared.util.MathUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadAffinity;
import com.google.android.apps.gmm.transit.TransitHelper;
import com.google.android.apps.gmm.transit.TransitHelperSubscriber;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.apps.gmm.webview.api.WebViewStateEvent;
import com.google.android.apps.gmm.webview.api.WebViewSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.view.toast.Toast;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastButton;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastKind;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.android.libraries.view.toast.Toaster;
import com.google.common.a.ct;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.VeType;
import com.google.protos.maps.config.ImproveLocationParameters;
import com.google.protos.maps.config.ImproveLocationPromptType;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class MyLocationFragment extends LifecycleComponent implements
                                                                                 MyLocationController,
                                                                                 SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * The Activity that holds this fragment.
   */
  public final GmmActivity activity;

  /**
   * Passed to the compass button when it is attached in resume.
   */
  private final MapParameters mapParams;
  public final MyLocationManager myLocationManager;
  public final EventBus eventBus;
  public final Preferences preferences;
  private final ViewFactory viewFactory;
  private final ActivityState appState;
  public final ExecutorProvider executorProvider;
  public final PermissionManager permissionManager;
  private final LocationSettings locationSettings;
  private final OrientationHelper orientationHelper;
  public final Lazy<LocationEngine> locationEngineProvider;
  public final ServerConfig configProvider;
  public final LocationProvider locationProvider;
  private final Lazy<WebViewSupport> webViewProvider;
  public final Toaster toaster;
  private final Lazy<GmmMap> mapProvider;
  public final LocationModeStore locationModeProvider;
  public final Lazy<TutorialManager> tutorialManagerProvider;
  private final Lazy<MapCamera> mapViewProvider;
  /**
   * The button view model: the FAB binds to it, resume registers it on the bus, and getPanel
   * returns it.
   */
  private final MyLocationButtonViewModelImpl sharedState;
  private final CameraMover cameraHolder;
  public final EventLogger eventLogger;
  private final TransitHelper transitHelper;
  /**
   * Created in the constructor from the application and the shared bus; resume posts a state
   * listener to it and stop posts a subscriber object to it.
   */
  private final PhotoTakenModule listenerHelper;
  private final Executor executor;

  /**
   * The compass button; bound lazily by {@link #ensureViews()}.
   */
  public CompassButton compassButton;
  /**
   * Created together with presenter in ensureViews; resume registers its compass handler and
   * camera listener, and stop removes both.
   */
  private MyLocationPresenter compassController;

  /**
   * The view bound to the my-location button container.
   */
  private BoundView<MyLocationButtonViewModel> fabController;
  /**
   * The my-location container found in ensureViews, into which the FAB layout is attached.
   */
  private View container;

  /**
   * Built in ensureViews, returned by getListener, and released and cleared in destroy.
   */
  private LocationPresenter presenter;

  /**
   * Cached accuracy from the orientation manager.
   */
  public int orientationAccuracy = -1;

  public boolean requestPending;
  public boolean modeChangePending;
  /**
   * When true, updateCameraMode skips the compass calibration dialog.
   */
  public boolean headingCalibrated;
  /**
   * Guards maybeShowImproveLocationPrompt against showing again; stop resets it so a later start
   * can prompt again.
   */
  public boolean prompted = false;

  /**
   * The click listener for the improve location toast
   */
  private final View.OnClickListener improveLocationClickListener =
      new LocationButtonClickListener(this);

  /**
   * Only stores the injected dependencies; the Lazy providers are not resolved here but on the
   * first get in initialize, resume or the prompt logic.
   */
  @Inject
  public MyLocationFragment(GmmActivity activity, Lazy<GmmMap> mapProvider,
      Lazy<MapCamera> mapViewProvider, MapParameters mapParams, MyLocationManager myLocationManager,
      EventBus eventBus,
      Preferences preferences, ViewFactory viewFactory, ActivityState appState,
      ExecutorProvider executorProvider, PermissionManager permissionManager,
      LocationSettings locationSettings, OrientationHelper orientationHelper,
      Lazy<LocationEngine> locationEngineProvider,
      ServerConfig configProvider, LocationProvider locationProvider,
      Lazy<WebViewSupport> webViewProvider, Toaster toaster,
      MyLocationButtonViewModelImpl sharedState, TransitHelper transitHelper, EventLogger eventLogger,
      Lazy<TutorialManager> tutorialManagerProvider,
      LocationModeStore locationModeProvider,
      CameraMover cameraHolder, Executor executor) {
    this.activity = activity;
    this.mapProvider = mapProvider;
    this.mapViewProvider = mapViewProvider;
    this.mapParams = mapParams;
    this.myLocationManager = myLocationManager;
    this.eventBus = eventBus;
    this.preferences = preferences;
    this.viewFactory = viewFactory;
    this.appState = appState;
    this.executorProvider = executorProvider;
    this.permissionManager = permissionManager;
    this.locationSettings = locationSettings;
    this.orientationHelper = orientationHelper;
    this.locationEngineProvider = locationEngineProvider;
    this.configProvider = configProvider;
    this.locationProvider = locationProvider;
    this.webViewProvider = webViewProvider;
    this.toaster = toaster;
    this.sharedState = sharedState;
    this.transitHelper = transitHelper;
    this.eventLogger = eventLogger;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.locationModeProvider = locationModeProvider;
    this.cameraHolder = cameraHolder;
    this.executor = executor;
    this.listenerHelper = new PhotoTakenModule(activity.getApplication(), eventBus);
  }

  @Override
  public final void initialize() {
    super.initialize();
    // Resolves the lazy map here, so the map must be available by the time initialize runs;
    // destroy later clears what this attach sets.
    myLocationManager.attach(mapProvider.get(), activity.getResources());

    // Put the location renderer into the map view mode.
    MyLocationControllerState controllerState = myLocationManager.controllerState;
    ViewMode viewMode = ViewMode.MAP;
    LocationRenderer renderer = controllerState.renderer;
    // The labeled block lets the heading-indicator case and unknown modes leave without touching
    // the style or invalidating the controller state.
    setViewMode: {
      // Skipping when the renderer is already in MAP mode avoids a redundant style change and
      // invalidation.
      if (viewMode != renderer.viewMode) {
        renderer.viewMode = viewMode;
        boolean styleChanged;
        // The switch keys on the enum ordinal, so reordering the ViewMode constants changes which
        // style each mode gets.
        switch (viewMode.ordinal()) {
          case 0:
            styleChanged = renderer.setStyle(LocationStyle.NORMAL);
            break;
          case 1:
            styleChanged = renderer.setStyle(LocationStyle.NAVIGATION);
            break;
          case 2:
            styleChanged = renderer.setStyle(LocationStyle.DIMMED);
            break;
          case 3:
            styleChanged = renderer.setStyle(LocationStyle.TRANSIT);
            break;
          case 4:
            styleChanged = renderer.setStyle(LocationStyle.HIDDEN);
            break;
          case 5:
            styleChanged = renderer.setStyle(LocationStyle.INACTIVE);
            break;
          // Ordinals 6 and 7 reset the style rather than setting a specific one.
          case 6:
          case 7:
            styleChanged = renderer.resetStyle();
            break;
          // Ordinal 8 only hides the heading indicator, and only if one exists.
          case 8:
            if (renderer.headingIndicator != null) {
              renderer.headingIndicator.setVisible(false);
            }
            break setViewMode;
          default:
            break setViewMode;
        }
        // The state is invalidated only when the renderer reports that the style actually changed.
        if (styleChanged) {
          controllerState.invalidate();
        }
      }
    }

    // A prompt trigger of -1 means the improve-location prompt is checked here rather than on
    // resume.
    ImproveLocationParameters locationParamters =
        configProvider.getLocationParameters().improveLocationParameters;
    // A missing parameters message falls back to the default instance, so the prompt trigger is
    // read without dereferencing null.
    if ((locationParamters == null
        ? ImproveLocationParameters.DEFAULT_INSTANCE : locationParamters).promptTrigger == -1) {
      maybeShowImproveLocationPrompt();
    }
  }

  @Override
  public final void resume() {
    // Each resume rebuilds and registers every subscriber map below, and stop unregisters each
    // one, so registrations do not pile up across cycles.
    super.resume();

    // ensureViews goes first because the compass controller it creates is used further down.
    ensureViews();
    // Starts the manager with the app's current active state.
    myLocationManager.start(appState.isActive());

    EventBus fragmentBus = eventBus;
    // The index passed to each subscriber selects which fragment handler receives the event; the
    // click, map-ready and web-view events are bound to the UI thread, and the other three are
    // registered without an explicit affinity.
    fn fragmentSubscriptions = new gf<>();
    fragmentSubscriptions.a(MyLocationClickEvent.class,
        new MyLocationFragmentSubscriber(0, MyLocationClickEvent.class, this,
            ThreadAffinity.UI_THREAD));
    fragmentSubscriptions.a(MapReadyEvent.class,
        new MyLocationFragmentSubscriber(1, MapReadyEvent.class, this,
            ThreadAffinity.UI_THREAD));
    fragmentSubscriptions.a(MyLocationModeEvent.class,
        new MyLocationFragmentSubscriber(2, MyLocationModeEvent.class, this));
    fragmentSubscriptions.a(LocationAvailabilityEvent.class,
        new MyLocationFragmentSubscriber(3, LocationAvailabilityEvent.class, this));
    fragmentSubscriptions.a(NavigationStateEvent.class,
        new MyLocationFragmentSubscriber(4, NavigationStateEvent.class, this));
    fragmentSubscriptions.a(WebViewStateEvent.class,
        new MyLocationFragmentSubscriber(5, WebViewStateEvent.class, this,
            ThreadAffinity.UI_THREAD));
    // The fragment itself is the registration key, matching eventBus.unregister(this) in stop.
    fragmentBus.register(this, (ge) fragmentSubscriptions.a());

    EventBus viewModelBus = eventBus;
    MyLocationButtonViewModelImpl viewModel = sharedState;
    fn viewModelSubscriptions = new gf<>();
    viewModelSubscriptions.a(AutoPanModeChangedEvent.class,
        new MyLocationButtonViewModelImplSubscriber(0, AutoPanModeChangedEvent.class, viewModel,
            ThreadAffinity.UI_THREAD));
    viewModelSubscriptions.a(LocationChangedEvent.class,
        new MyLocationButtonViewModelImplSubscriber(1, LocationChangedEvent.class, viewModel,
            ThreadAffinity.UI_THREAD));
    // The view model is the key here, which stop removes with unregister(sharedState).
    viewModelBus.register(viewModel, (ge) viewModelSubscriptions.a());

    MyLocationPresenter controller = compassController;
    EventBus controllerBus = controller.eventBus;
    CompassEventHandler compassHandler = controller.compassHandler;
    fn compassSubscriptions = new gf<>();
    compassSubscriptions.a(ActivityStateEvent.class,
        new CompassEventHandlerSubscriber(ActivityStateEvent.class, compassHandler,
            ThreadAffinity.UI_THREAD));
    // The compass handler is registered on the controller's own bus and the camera listener on the
    // map camera with the controller's executor; stop removes both in the same pairing.
    controllerBus.register(compassHandler, (ge) compassSubscriptions.a());
    controller.map.getCamera().addListener(controller.cameraListener, controller.executor);

    EventBus transitBus = eventBus;
    TransitHelper transit = transitHelper;
    fn transitSubscriptions = new gf<>();
    transitSubscriptions.a(LocationChangedEvent.class,
        new TransitHelperSubscriber(LocationChangedEvent.class, transit,
            ThreadAffinity.UI_THREAD));
    // The transit helper follows location changes on the UI thread until stop unregisters it.
    transitBus.register(transit, (ge) transitSubscriptions.a());

    CompassButton button = compassButton;
    // findViewById can return null when the layout has no compass view, so attachment is skipped
    // in that case.
    if (button != null) {
      button.attach(mapViewProvider.get(), mapParams);
    }

    // Any prompt trigger other than -1 means the improve-location prompt is checked on resume.
    ImproveLocationParameters locationParamters =
        configProvider.getLocationParameters().improveLocationParameters;
    if ((locationParamters == null
        ? ImproveLocationParameters.DEFAULT_INSTANCE : locationParamters).promptTrigger != -1) {
      maybeShowImproveLocationPrompt();
    }

    PhotoTakenModule module = this.listenerHelper;
    // A new listener object wrapping the module is posted on every resume.
    module.post(new LocationStateListenerImpl(module));
  }

  /**
   * Binds the compass button and the my-location button container once.
   */
  private final void ensureViews() {
    // compassButton doubles as the bound-once flag: destroy nulls it, so the next call rebuilds
    // the controller and presenter. If the layout has no compass view, this block reruns on every
    // call.
    if (compassButton == null) {
      compassButton =
          (CompassButton) activity.findViewById(R.id.base_compass_button);
      compassController =
        new MyLocationPresenter(eventBus, myLocationManager, mapProvider.get(), cameraHolder,
            executor);
      presenter = new LocationPresenterImpl(this, compassButton, compassController);

      View containerCandidate = activity.findViewById(R.id.qu_mylocation_container);
      // The container is required; a missing view throws NullPointerException here instead of
      // attaching the FAB to nothing.
      if (containerCandidate == null) {
        throw new NullPointerException();
      }
      this.container = containerCandidate;
      FabLayoutBuilder layoutBuilder = FabLayout.builder();
      layoutBuilder.showShadow = false;
      layoutBuilder.animate = false;
      FabAlignment.defaults();
      FabLayoutBuilder alignedBuilder = layoutBuilder.setGravity(7);
      // The FabLayout is built from the builder after setGravity, so the shadow and animation
      // flags set above carry through to it.
      fabController = viewFactory.attach(
          new FabLayout(alignedBuilder.showShadow, alignedBuilder.animate, alignedBuilder.margin,
              alignedBuilder.gravity),
          container);
      // Binds the shared view model, which destroy later detaches by setting null.
      fabController.setViewModel(sharedState);
    }
  }

  @Override
  public final void pause() {
    super.pause();
    MyLocationManager manager = myLocationManager;
    boolean active = appState.isActive();
    ThreadAffinity.UI_THREAD.verify(true);
    // Only when the app is active is the manager's suspended flag cleared, and that write happens
    // under the manager's lock.
    if (active) {
      synchronized (manager.lock) {
        manager.suspended = false;
      }
    }
  }

  @Override
  public final void unpause() {
    // Dismisses any showing snackbar, including the improve-location prompt, before the base class
    // unpauses.
    toaster.dismiss(ToastKind.SNACKBAR);
    super.unpause();
  }

  @Override
  public final void stop() {
    // Teardown mirrors resume: the compass is detached, the photo module is posted its subscriber,
    // and then each bus registration is removed.
    CompassButton button = compassButton;
    if (button != null) {
      button.detach();
    }
    PhotoTakenModule module = this.listenerHelper;
    if (module != null) {
      module.post(new LocationEventSubscriberImpl(module));
    }
    eventBus.unregister(transitHelper);
    MyLocationPresenter controller = compassController;
    controller.map.getCamera().removeListener(controller.cameraListener);
    controller.eventBus.unregister(controller.compassHandler);
    eventBus.unregister(sharedState);
    eventBus.unregister(this);
    // Clearing prompted lets the improve-location prompt show again after the next resume.
    prompted = false;
    myLocationManager.stop();
    super.stop();
  }

  @Override
  public final void destroy() {
    // Releasing and nulling the presenter and compass button makes ensureViews rebuild both if the
    // component is used again.
    LocationPresenter currentPresenter = presenter;
    if (currentPresenter != null) {
      currentPresenter.release();
    }
    presenter = null;
    compassButton = null;

    // Release everything the location renderer holds.
    MyLocationManager manager = myLocationManager;
    // The overlays, accuracy circle and marker are each null-checked, so a renderer holding none
    // of them is still cleared.
    ThreadAffinity.UI_THREAD.verify(true);
    MyLocationControllerState controllerState = manager.controllerState;
    LocationRenderer renderer = controllerState.renderer;
    OverlayGroup overlayGroup = renderer.overlayGroup;
    if (overlayGroup != null) {
      for (Overlay overlay : overlayGroup.overlays) {
        overlay.destroy();
      }
    }
    if (renderer.accuracyCircle != null) {
      renderer.accuracyCircle.destroy();
    }
    MarkerOverlay marker = renderer.locationMarker;
    if (marker != null) {
      marker.destroy();
    }
    renderer.clear();
    // Dropping the listener, resources and map undoes the attach in initialize; a new attach is
    // needed before the manager works with a map again.
    controllerState.listener = null;
    manager.resources = null;
    manager.map = null;

    super.destroy();
    // The view model is unbound after super.destroy, and only if ensureViews ever bound the FAB.
    BoundView<MyLocationButtonViewModel> fab = fabController;
    if (fab != null) {
      fab.setViewModel((MyLocationButtonViewModel) null);
    }
  }

  @Override
  public final MyLocationButtonViewModel getPanel() {
    // Returns the same view model instance that the FAB is bound to.
    return sharedState;
  }

  /**
   * Shows the improve-location prompt when the configured prompt type asks for it.
   */
  final void maybeShowImproveLocationPrompt() {
    // Needs the location engine enabled, web-view support available and no prompt since the last
    // stop; both Lazy dependencies are resolved on every call.
    if (locationEngineProvider.get().isEnabled() && webViewProvider.get().isAvailable()
        && !prompted) {
      ImproveLocationParameters locationParamters =
          configProvider.getLocationParameters().improveLocationParameters;
      // A zero prompt type from the config is replaced by the enum default and then shifted down
      // by one. For example, a type of 5 gives index 4, which shows the snackbar, and 6 gives
      // index 5, which requests permission directly; every other index does nothing.
      int promptType = ImproveLocationPromptType.forNumber(
          (locationParamters == null
              ? ImproveLocationParameters.DEFAULT_INSTANCE : locationParamters).promptType);
      if (promptType == 0) {
        promptType = ImproveLocationPromptType.DEFAULT_VALUE;
      }
      int promptIndex = promptType - 1;
      if (promptType == 0) {
        throw null;
      }
      switch (promptIndex) {
        case 4:
          {
            // The impression is logged before the snackbar is built.
            eventLogger.logImpression(new ImpressionParams(VeType.IMPROVE_LOCATION_PROMPT));
            ToastBuilder builder = Toast.builder(toaster);
            Object[] formatArgs = new Object[0];
            // The title uses no format arguments, hence the empty array.
            builder.text =
                builder.context.getString(R.string.IMPROVE_LOCATION_SNACKBAR_TITLE, formatArgs);
            View.OnClickListener listener = improveLocationClickListener;
            String buttonText = builder.context.getString(R.string.YES_BUTTON);
            // The builder allows at most three buttons and throws IllegalStateException beyond
            // that.
            if (builder.buttons.size() >= 3) {
              String message = ct.a("You can only add %s buttons.", 3);
              throw new IllegalStateException(message);
            }
            // The yes button routes to LocationButtonClickListener, which logs the accept and
            // requests permission.
            builder.buttons.add(new ToastButton(buttonText, listener, 0));
            ToastDuration duration = ToastDuration.EXTRA_LONG;
            if (duration == null) {
              throw new NullPointerException();
            }
            builder.duration = duration;
            ToastQueue queue = builder.toaster.queue;
            Toast toast = new Toast(builder);
            // Shown through the toast's own manager; unpause later dismisses any snackbar,
            // including this one.
            toast.manager.show(toast);
            break;
          }
        case 5:
          {
            // The flags match those that the snackbar's accept path passes, so both prompt types
            // reach the same callback behaviour.
            ImproveLocationCallback callback = new ImproveLocationCallback(this, false, true);
            permissionManager.requestLocationPermission(activity, callback);
            break;
          }
        default:
          break;
      }
    }
  }

  /**
   * Shows the orientation accuracy dialog for the cached accuracy.
   */
  @Override
  public final void refresh() {
    GmmActivity currentActivity = activity;
    // The cached accuracy starts at -1, and that value is passed through unchanged when nothing
    // else has been stored.
    int accuracy = this.orientationAccuracy;
    OrientationAccuracyDialog dialog = new OrientationAccuracyDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("orientationAccuracy", accuracy);
    dialog.setArguments(bundle);
    // Shown with the dialog's own tag, unlike updateCameraMode, which shows the same dialog
    // through FragmentLauncher.
    currentActivity.showFragment(dialog, dialog.getFragmentTag());
  }

  /**
   * Offers compass calibration when needed and, if requested, moves the camera for the current
   * auto-pan mode.
   */
  final void updateCameraMode(LocationMode mode, boolean wiggleMode, boolean forceMode) {
    // zoomValid drops to 0 when the computed zoom falls outside the 2 to 21 range, which sends the
    // wiggle branch back to zoom 15.
    int zoomValid = 1;
    // Everything below, both the calibration offer and the camera move, runs only when
    // hasLocation(null) on the controller state returns true.
    if (myLocationManager.controllerState.hasLocation((WorldPoint) null)) {
      if (!myLocationManager.controllerState.hasLocation((WorldPoint) null)
          && mode == LocationMode.OPTIMIZED) {
        ExecutorProvider executors = executorProvider;
        GmmActivity currentActivity = activity;
        String message = currentActivity.getString(R.string.LOCATION_NOT_YET_AVAILABLE);
        executors.getExecutor().execute(new ToastRunnable(currentActivity, message, 0));
      }

      // Calibration is offered only if the mode allows it and the caller did not force the mode.
      if (!mode.suppressesCalibrationPrompt && !forceMode) {
        OrientationHelper helper = orientationHelper;
        int accuracy = this.orientationAccuracy;
        boolean calibrated = this.headingCalibrated;
        // Calibration counts as enabled when either the location parameters or the compass
        // calibration parameters enable it.
        int orientationEnabled =
            !helper.serverConfig.getLocationParameters().orientationCalibrationEnabled
            ? !helper.serverConfig.getCompassCalibrationParameters().enabled ? 0 : 1
            : 1;
        // The dialog is skipped when the heading is already calibrated, calibration is disabled,
        // no accuracy is cached (-1), or the accuracy equals 3.
        if (!calibrated && orientationEnabled != 0 && accuracy != -1 && accuracy != 3) {
          long now = helper.clock.currentTimeMillis();
          Preferences helperPreferences = helper.preferences;
          SettingKey lastPromptKey = SettingKey.calibrateCompassDialog;
          // Rate limit: the dialog shows only when more than PROMPT_INTERVAL_MS has passed since
          // the stored last-prompt time and it has been shown fewer than 3 times. When the key is
          // disabled, the stored time counts as 0, so only the count limits it.
          if (now > (lastPromptKey.isEnabled()
                  ? helperPreferences.getLong(lastPromptKey.toString(), 0L) : 0L)
                  + OrientationHelper.PROMPT_INTERVAL_MS
              && helper.preferences.getInt(SettingKey.calibrateCompassDialogShownCount, 0) < 3) {
            GmmActivity currentActivity = activity;
            int dialogAccuracy = this.orientationAccuracy;
            OrientationAccuracyDialog dialog = new OrientationAccuracyDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("orientationAccuracy", dialogAccuracy);
            dialog.setArguments(bundle);
            FragmentLauncher.show(currentActivity, dialog);
          }
        }
      }

      // Only wiggleMode decides whether the camera moves; the switch keys on the ordinal of the
      // manager's current auto-pan mode.
      if (wiggleMode) {
        switch (myLocationManager.getCameraPosition().ordinal()) {
          // Keeps location-only tracking with the current tilt and bearing, and picks a zoom that
          // frames the accuracy circle.
          case 0:
            {
              CameraPosition position = mapViewProvider.get().position;
              float currentZoom = position.zoom;
              LocationSnapshot snapshot = myLocationManager.controllerState.getLocationSnapshot();
              Camera camera = mapViewProvider.get();
              int locationAccuracy = snapshot.accuracy;
              float targetZoom;
              // A negative accuracy has no circle to frame, so it takes zoom 1, which the range
              // check below turns into 15.
              if (locationAccuracy >= 0) {
                // Zoom level at which the accuracy circle fits the shorter side of the view.
                double radius = locationAccuracy * snapshot.position.getUnitsPerMeter();
                // viewFraction is the circle's diameter over the view's shorter side; for example,
                // a radius of 100 units in a 1000 by 1600 view gives 200 / 1000 = 0.2. The zoom is
                // then floored to a whole level.
                float viewFraction = (float) (radius + radius) / Math.min(camera.height, camera.width);
                targetZoom = (float) Math.floor(30.0F
                    - (float) Math.log(camera.scale * 256.0F * viewFraction) * MathUtil.LOG2_SCALE);
              } else {
                targetZoom = 1.0F;
              }
              // A NaN zoom fails both comparisons in the same way as an out-of-range value and
              // also ends at 15.
              if (!(targetZoom < 2.0F)) {
                if (!(targetZoom <= 21.0F)) {
                  zoomValid = 0;
                }
              } else {
                zoomValid = 0;
              }
              if (zoomValid == 0) {
                targetZoom = 15.0F;
              }
              // Example: current 10 and target 18 gives 15; current 14 and target 18 keeps 14;
              // current 18 and target 16 moves to 16, because a current zoom above the target
              // keeps the target.
              if (!(currentZoom > targetZoom)) {
                if (currentZoom < 13.0F) {
                  targetZoom = Math.min(targetZoom, 15.0F);
                } else {
                  targetZoom = currentZoom;
                }
              }
              MyLocationManager manager = myLocationManager;
              CameraTargetBuilder builder = new CameraTargetBuilder();
              builder.trackingMode = TrackingMode.LOCATION_ONLY;
              builder.zoom = targetZoom;
              builder.tilt = position.tilt;
              builder.bearing = position.bearing;
              ViewPadding padding = myLocationManager.viewPadding;
              builder.padding = padding == null ? ViewPadding.NONE : padding;
              CameraTarget target = builder.build();
              // A null target from the builder turns auto-pan off instead of moving the camera;
              // each case below does the same.
              if (target != null) {
                manager.setCameraMode(null, target, false);
                break;
              }
              manager.setCameraMode(AutoPanMode.OFF, null, false);
              break;
            }
          case 1:
            // Bearing tracking only applies with a compass, at a fixed zoom of 17 and a tilt of
            // 45; without a compass this mode leaves the camera alone.
            if (locationSettings.hasCompass()) {
              MyLocationManager manager = myLocationManager;
              CameraTargetBuilder builder = new CameraTargetBuilder();
              builder.trackingMode = TrackingMode.LOCATION_AND_BEARING;
              ViewPadding padding = myLocationManager.viewPadding;
              builder.padding = padding == null ? ViewPadding.NONE : padding;
              builder.zoom = 17.0F;
              builder.tilt = 45.0F;
              CameraTarget target = builder.build();
              if (target != null) {
                manager.setCameraMode(null, target, false);
                break;
              }
              manager.setCameraMode(AutoPanMode.OFF, null, false);
            }
            break;
          case 2:
            {
              // A north-up, flat view at a fixed zoom of 16.
              MyLocationManager manager = myLocationManager;
              CameraTargetBuilder builder = new CameraTargetBuilder();
              builder.trackingMode = TrackingMode.LOCATION_ONLY;
              ViewPadding padding = myLocationManager.viewPadding;
              builder.padding = padding == null ? ViewPadding.NONE : padding;
              builder.zoom = 16.0F;
              builder.tilt = 0.0F;
              builder.bearing = 0.0F;
              CameraTarget target = builder.build();
              if (target != null) {
                manager.setCameraMode(null, target, false);
                break;
              }
              manager.setCameraMode(AutoPanMode.OFF, null, false);
              break;
            }
          default:
            {
              myLocationManager.getCameraPosition();
              break;
            }
        }
      }
    }
  }

  @Override
  public final int getPriority() {
    // The priority is the cached orientation accuracy, so it stays -1 until a value is stored.
    return orientationAccuracy;
  }

  @Override
  public final void onShow() {
    // Permission is requested only while auto-pan is OFF, and with flags different from the ones
    // the prompt paths use.
    if (myLocationManager.getCameraPosition() != AutoPanMode.OFF) {
      return;
    }
    permissionManager.requestLocationPermission(activity,
        new ImproveLocationCallback(this, true, false));
  }

  @Override
  public final MyLocationService getTutorial() {
    // The manager itself serves as the returned MyLocationService.
    return myLocationManager;
  }

  @Override
  public final LocationStateListener getListener() {
    // ensureViews runs first, so the presenter exists even when this is called before resume has
    // bound the views.
    ensureViews();
    return presenter;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
  }
}
