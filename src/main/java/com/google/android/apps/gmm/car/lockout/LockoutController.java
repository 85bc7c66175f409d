/*
 * Drives the car lockout screen from two inputs, the CAR_SPEED permission and whether the phone's
 * GPS provider is on, which updateLockState ranks into one LockoutState. A state change posts a
 * phone notification and, for a missing permission, starts the five-second SpeedCheckTask poll,
 * while LocationEventListener feeds GPS changes back in. The controller then locks or unlocks UI
 * controls through UiLockController, logs the change, and shows or hides the lockout view whose
 * text comes from the shared view model. activate must run before any lock is applied, since
 * started stays true until then, and registerListeners must run before the poll can be scheduled.
 */
package com.google.android.apps.gmm.car.lockout;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.cp;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.firstrun.GmmProjectedFirstRunActivity;
import com.google.android.apps.gmm.car.lockout.callbacks.LockoutCallbacks;
import com.google.android.apps.gmm.car.lockout.callbacks.LockoutPresenter;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutNode;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.a.bf;
import com.google.common.c.ev;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

import dagger.Lazy;

/**
 * This class updates the lockout UI based on lockout state.
 *
 * <p>Lockout becomes active when the phone's location is off or the CAR_SPEED permission is not
 * granted.
 */
public class LockoutController implements LockoutPresenter {

  private final Resources resources;
  public final PermissionChecker permissionManager;
  private final LocationManager locationManager;
  private final NotificationManager notificationManager;
  private final UiLockController uiLockController;
  public final LockoutCallbacks lockoutCallback;
  private final Binder2 viewBinder;
  private final ViewGroup container;
  public final ExecutorProvider taskRunner;
  /**
   * Written by activate and by LocationEventListener; true while the GPS provider is reported off.
   */
  public boolean gpsDisabled;
  private ViewModelHolder<LockoutViewModel> viewModelHolder;
  private final LockoutViewModelImpl viewModel;
  private final VisualElementRef eventTag = new VisualElementRef(EventCode.CAR_LOCKOUT);
  private final EventLogger ue3Logger;
  private final Context context;

  /**
   * Holds a message string and log event code for each of the two locked states. UNLOCKED has no
   * entry, so lookups are made only for a locked state.
   */
  private final ev<LockoutState, LockoutMessage> stateMessages =
      ev.a(LockoutState.GPS_DISABLED_ON_PHONE, new LockoutMessage(
              R.string.CAR_PROJECTION_LOCATION_SETTING_LOCKOUT,
              EventCode.CAR_LOCKOUT_LOCATION_SETTING),
          LockoutState.LOCATION_PERMISSION_NOT_ACCEPTED, new LockoutMessage(
              R.string.CAR_PROJECTION_MNC_LOCATION_PERMISSION_LOCKOUT,
              EventCode.CAR_LOCKOUT_LOCATION_PERMISSION));

  private LockoutState lockState = LockoutState.UNLOCKED;
  /**
   * True from construction until activate. While it is true, updateLockState never applies a lock,
   * and if the UI is locked it unlocks it even when a locked state remains.
   */
  private boolean started;
  private final TitleView carContext;
  private final EventBus eventBus;
  /**
   * Serves as both the event bus registration key and the listener payload, so unregisterListeners
   * hands the same object back to the bus.
   */
  private final ControllerRef locationHandler = new ControllerRef(this);
  /**
   * Wraps SpeedCheckTask. It is null before registerListeners and after unregisterListeners, and
   * setState and SpeedCheckTask post it only while it is non-null.
   */
  public CancellableRunnable locationTask;
  private final Lazy<ChannelProvider> notificationChannels;

  public LockoutController(
      UiLockController uiLockController,
      TitleView carContext,
      EventBus eventBus,
      Context context,
      EventLogger ue3Logger,
      Binder2 viewBinder,
      ExecutorProvider taskRunner,
      LockoutCallbacks lockoutCallback,
      ViewGroup container,
      PermissionChecker permissionChecker,
      Lazy<ChannelProvider> notificationChannels) {
    // Every dependency except notificationChannels is checked for null up front, so a missing one
    // fails here rather than at first use.
    if (uiLockController == null) {
      throw new NullPointerException();
    }
    this.uiLockController = uiLockController;
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (ue3Logger == null) {
      throw new NullPointerException();
    }
    this.ue3Logger = ue3Logger;
    if (viewBinder == null) {
      throw new NullPointerException();
    }
    this.viewBinder = viewBinder;
    if (taskRunner == null) {
      throw new NullPointerException();
    }
    this.taskRunner = taskRunner;
    if (lockoutCallback == null) {
      throw new NullPointerException();
    }
    this.lockoutCallback = lockoutCallback;
    if (container == null) {
      throw new NullPointerException();
    }
    this.container = container;
    if (permissionChecker == null) {
      throw new NullPointerException();
    }
    this.permissionManager = permissionChecker;
    this.notificationChannels = notificationChannels;
    resources = context.getResources();
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    viewModel = new LockoutViewModelImpl();
    started = true;
  }

  /** Checks whether GPS is disabled and updates the lockout state. */
  @Override
  public final void activate() {
    started = false;
    // Reads the provider once directly, so the first decision does not wait for a location event.
    gpsDisabled = !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    updateLockState();
  }

  /** Starts listening for phone location events. */
  @Override
  public final void registerListeners() {
    SpeedCheckTask locationTaskRunnable = new SpeedCheckTask(this);
    locationTask = new CancellableRunnable(locationTaskRunnable);
    fn handlers = new gf<>();
    handlers.a(LocationSnapshot.class,
        new LocationEventListener<ControllerRef>(
            LocationSnapshot.class, locationHandler, ThreadType.UI_THREAD));
    eventBus.registerHandlers(locationHandler, (ge) handlers.a());
  }

  /** Stops listening for phone location events and drops the permission check task. */
  @Override
  public final void unregisterListeners() {
    eventBus.postQuietly(locationHandler);
    // Dropping the task reference makes SpeedCheckTask stop rescheduling itself, since it reposts
    // only while controller.locationTask is non-null.
    if (locationTask != null) {
      locationTask.runnable = null;
      locationTask = null;
    }
  }

  private void setState(LockoutState newState) {
    // Repeated states return early, so notifications and the permission poll start only on a real
    // change.
    if (newState == lockState) {
      return;
    }
    lockState = newState;

    if (newState == LockoutState.LOCATION_PERMISSION_NOT_ACCEPTED) {
      showNotification(
          resources.getString(R.string.CAR_PHONE_PERMISSION_NOTIFICATION_TEXT));
      // The poll starts only if registerListeners has run. SpeedCheckTask then keeps reposting
      // itself every 5000 ms until the permission appears.
      if (locationTask != null) {
        // Setup check for CAR_SPEED permission if it doesn't exist.
        taskRunner.postDelayed(
            locationTask,
            ThreadType.UI_THREAD,
            5000L);
      }
    } else if (newState == LockoutState.GPS_DISABLED_ON_PHONE) {
      showNotification(resources.getString(R.string.CAR_PHONE_LOCATION_NOTIFICATION_TEXT));
    }

    // UNLOCKED clears the text; any other state shows its string from stateMessages.
    viewModel.message = newState == LockoutState.UNLOCKED ? "" :
        resources.getString(stateMessages.get(newState).stringResId);
    CurvularViews.unbind(viewModel);
  }

  final void updateLockState() {
    LockoutState previousState = lockState;
    // Permission is checked first, so with the permission missing and GPS off at once, the state
    // is LOCATION_PERMISSION_NOT_ACCEPTED.
    if (!permissionManager.hasPermission("com.google.android.gms.permission.CAR_SPEED")) {
      setState(LockoutState.LOCATION_PERMISSION_NOT_ACCEPTED);
    } else if (gpsDisabled) {
      setState(LockoutState.GPS_DISABLED_ON_PHONE);
    } else {
      setState(LockoutState.UNLOCKED);
    }

    // This is the unlock branch. For example, the UI is locked in GPS_DISABLED_ON_PHONE and a
    // location event turns GPS on: the state becomes UNLOCKED, an automated user action is logged
    // under CAR_LOCKOUT_LOCATION_SETTING (the previous state's code), and the lockout view is
    // hidden.
    if (uiLockController.uiLocked && (started || lockState == LockoutState.UNLOCKED)) {
      // previousState must be a locked state, because its event code is looked up in
      // stateMessages, which has no UNLOCKED entry.
      if (previousState == LockoutState.UNLOCKED) {
        throw new IllegalStateException();
      }
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = stateMessages.get(previousState).eventCode;
      Ue3LoggingParams params = builder.build();
      // Invalid params are only logged; the user action is still recorded.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.log("Attempted to build invalid UE3 params.");
      }
      ue3Logger.logUserAction(new UserActionEvent(bw.AUTOMATED), params);
      uiLockController.unlockUiControls2();
      viewModel.lockedOut = false;
      CurvularViews.unbind(viewModel);

    } else if (!uiLockController.uiLocked && !started && lockState != LockoutState.UNLOCKED) {
      // This lock branch runs only after activate, with the UI not yet locked and a locked state
      // in force. It logs an impression under the current state's event code.
      ue3Logger.keyFor(eventTag);
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = stateMessages.get(lockState).eventCode;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.log("Attempted to build invalid UE3 params.");
      }
      ue3Logger.logImpression(params);
      // The lockout view is built once and kept; later locks only flip lockedOut on the shared
      // view model.
      if (viewModelHolder == null) {
        LockoutLayout layout = new LockoutLayout();
        // Reuse a recycled view when one exists, otherwise inflate a new one.
        ViewModelHolder holder = viewBinder.recycler.obtain(layout);
        // A recycled holder is attached to container here. Only when none was available is a new
        // layout node inflated and given its own holder below.
        if (holder != null) {
          viewBinder.viewAttacher.attach(container, holder.layoutNode.view, true);
        }
        if (holder == null) {
          LayoutNode layoutNode = viewBinder.inflater.inflate(layout, container, true, true, null);
          holder = new ViewModelHolder<>(layoutNode);
          layoutNode.setHolder(holder);
        }
        viewModelHolder = holder;
        viewModelHolder.setViewModel(viewModel);
      }
      // lockUiControls2 throws if the UI is already locked, which the uiLocked check above rules
      // out.
      uiLockController.lockUiControls2();
      viewModel.lockedOut = true;
      CurvularViews.unbind(viewModel);
      carContext.setTemporaryMode(true);
    }
  }

  /**
   * Posts under the same notification id each time, so a newer lockout message replaces the older
   * one. Tapping it opens the projected first-run activity.
   */
  private void showNotification(String message) {
    PendingIntent contentIntent = PendingIntent.getActivity(
        context,
        0,
        new Intent(context, GmmProjectedFirstRunActivity.class)
            .setAction("com.google.android.apps.maps.car.PROJECTED_FIRST_RUN"),
        PendingIntent.FLAG_UPDATE_CURRENT);

    cp builder = new cp(context)
        .a(resources.getString(R.string.CAR_TITLE_DEFAULT))
        .b(message);

    builder.e = resources
        .getColor(R.color.quantum_googgreen);
    builder.q = true;
    builder.a(0x10, true);
    builder.f = contentIntent;
    builder.r.icon = R.drawable.quantum_ic_info_white_24;

    // Android O and later require a notification channel, so channels are set up before the
    // channel id is assigned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationChannels.get().setUpChannels(false);
      builder.d = "OtherChannel";
    }

    notificationManager.notify(NotificationTypeIds.carRoadblockFirstRun, builder.a());
  }
}
