/*
 * Works out what stops location reporting for an account and drives the steps that clear it.
 * checkSharingStatus gathers issues from the reporting data, the permission and device-location
 * checks, and any unfinished primary-device request. enableReporting must run on the UI thread. It
 * acts on one issue per call. Each helper callback calls it again, so the flow repeats until
 * nothing is left or nothing can be done. Listener subscriptions to the event bus and availability
 * checker exist only while at least one SettingsListener is registered.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import annotations.meta.Nullable;
import f.provide.Inject;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.locationreporting2.LocationReportingStub;
import com.google.android.apps.gmm.locationsharing.reporting.LocationReportingController;
import com.google.android.apps.gmm.locationsharing.user.AvailabilityListener;
import com.google.android.apps.gmm.locationsharing.user.LocationAvailabilityChecker;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.DefaultFutureCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.location.reporting.c_2;
import com.google.common.base.Optional;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gf;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.locationsharing.reporting.ReportingFixType;
import dagger.Lazy;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Manages the settings needed for location sharing.
 */
public final class LocationSharingSettingsManager {

  static {
    new ReportingStatus(false, ob.a, false);
  }

  /**
   * The status used when no reporting state could be obtained for the account.
   */

  public static final SettingsStatus DEFAULT_STATUS = new ReportingStatus(false, (gb) ob.a, true);

  public final Executor executor;
  private final EventBus eventBus;
  public final BaseFragmentActivity fragmentHost;
  public final ActivityResultRegistry intentLauncher;
  private final LocationReportingController reportingController;
  private final LocationReportingService reportingDeviceProvider;
  private final LocationAvailabilityChecker availabilityChecker;
  private final PermissionRequester permissionManager;
  private final Lazy<MyLocationStateController> myLocationOptimizer;
  private final ExecutorProvider threadPolicy;

  @Inject
  public LocationSharingSettingsManager(BaseFragmentActivity fragmentHost,
      Executor executor, EventBus eventBus, LocationReportingService reportingDeviceProvider,
      LocationReportingController reportingController,
      LocationAvailabilityChecker availabilityChecker, PermissionRequester permissionManager,
      ActivityResultRegistry intentLauncher, LocationSettingsFactory ignored,
      Lazy<MyLocationStateController> myLocationOptimizer,
      ExecutorProvider threadPolicy) {
    this.fragmentHost = fragmentHost;
    this.executor = executor;
    this.eventBus = eventBus;
    this.reportingController = reportingController;
    this.reportingDeviceProvider = reportingDeviceProvider;
    this.availabilityChecker = availabilityChecker;
    this.permissionManager = permissionManager;
    this.intentLauncher = intentLauncher;
    this.myLocationOptimizer = myLocationOptimizer;
    this.threadPolicy = threadPolicy;
  }

  /**
   * @return the settings status for the given account.
   */
  public SettingsStatus checkSharingStatus(AccountId accountId) {
    gc<SettingsIssue> issues = new gc<>();
    // Without reporting data the method returns DEFAULT_STATUS at once, skipping the permission
    // and device checks; enableReporting then does nothing.
    Optional<c_2> listOptional = reportingDeviceProvider.getLocationList(accountId);
    if (!listOptional.isPresent()) {
      return DEFAULT_STATUS;
    }

    c_2 list = listOptional.get();

    if (!availabilityChecker.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
     issues.b(SettingsIssue.LOCATION_PERMISSION_NOT_GRANTED);
    }

    if (!availabilityChecker.isDeviceLocationEnabled()) {
      issues.b(SettingsIssue.DEVICE_LOCATION_DISABLED);
    }

    // At most one of ULR_NOT_ALLOWED, UNKNOWN_ERROR and ULR_NOT_ENABLED is added, and none when
    // both f() and h() are true.
    if (!list.f()) {
      issues.b(SettingsIssue.ULR_NOT_ALLOWED);
    } else if (!list.h()) {
      if (!list.j()) {
        issues.b(SettingsIssue.UNKNOWN_ERROR);
      } else if (list.e() && list.c()) {
        issues.b(SettingsIssue.UNKNOWN_ERROR);
      } else {
        issues.b(SettingsIssue.ULR_NOT_ENABLED);
      }
    }

    // A request that enableReporting started and that has not finished adds
    // NOT_PRIMARY_REPORTING_DEVICE and sets the pending flag; a finished or absent request adds
    // nothing.
    cc<Boolean> primaryCheck = this.pendingPrimaryCheck;
    boolean pendingPrimaryCheck = primaryCheck != null && !primaryCheck.isDone();

    if (pendingPrimaryCheck) {
      issues.b(SettingsIssue.NOT_PRIMARY_REPORTING_DEVICE);
    }

    return new ReportingStatus(pendingPrimaryCheck, (gb<SettingsIssue>) issues.a(), false);
  }

  /**
   * Tries to enable location sharing for the given account.
   *
   * <p>Calling this method could result in various other actions being taken: a permissions dialog
   * might be shown, the user might be asked to set their phone to a higher accuracy location
   * setting, etc.
   */
  public void enableReporting(AccountId accountId) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    SettingsStatus status = checkSharingStatus(accountId);
    // With no reporting data there is nothing to act on, so no step starts and no listener is
    // notified.
    if (status.equals(DEFAULT_STATUS)) {
      return;
    }

    // With no issues left, the last step asks the controller to report from this device. The
    // stored request keeps NOT_PRIMARY_REPORTING_DEVICE in later statuses until it completes.
    if (status.getIssues().isEmpty()) {
      ThreadType.UI_THREAD.verifyOnThread(true);
      pendingPrimaryCheck =
          reportingController.requestReportingFix(accountId,
              new ou<>(ReportingFixType.FIX_NOT_SHARING_FROM_THIS_DEVICE),
              true);
      // On completion, SettingsRefreshRunnable queues another listener refresh. The second
      // attachment passes the request to a DefaultFutureCallback.
      pendingPrimaryCheck.a(new SettingsRefreshRunnable(this), executor);
      pendingPrimaryCheck.a(
          new bl<>(pendingPrimaryCheck, new DefaultFutureCallback<>()), executor);

      executor.execute(new ListenerNotifier(this));
      return;
    }

    // Issues are handled in a fixed order: permission, then device location, then consent. Any
    // unresolvable issue fails every test and ends at the return below. Example: the issues
    // DEVICE_LOCATION_DISABLED and ULR_NOT_ENABLED skip the permission request and start the
    // location-mode request. Consent waits for the next pass.
    if (!status.hasOnlyNonBlockingIssues() || !status.getIssues().contains(
        SettingsIssue.LOCATION_PERMISSION_NOT_GRANTED)) {
      if (!status.hasOnlyNonBlockingIssues() || !status.getIssues().contains(
          SettingsIssue.DEVICE_LOCATION_DISABLED)) {
        if (!status.hasOnlyNonBlockingIssues() || !status.getIssues().contains(
            SettingsIssue.ULR_NOT_ENABLED)) {
          // This return is also reached when the only issue is NOT_PRIMARY_REPORTING_DEVICE from
          // an unfinished request.
          return;
        }

        ThreadType.UI_THREAD.verifyOnThread(true);
        threadPolicy.executeOn(new ShowConsentDialogRunnable(this, accountId), ThreadType.UI_THREAD);
        return;
      }

      ThreadType.UI_THREAD.verifyOnThread(true);
      // Any resulting mode except NOT_OPTIMIZED_OR_DISABLED makes the handler call enableReporting
      // again for the next issue.
      MyLocationCallback callback = new OptimizationResultHandler(this, accountId);
      myLocationOptimizer.get().setListener(true, callback);
      return;
    }

    ThreadType.UI_THREAD.verifyOnThread(true);
    PermissionCallback callback = new PermissionResultHandler(this, accountId);
    permissionManager.requestPermission(fragmentHost, callback);
  }

  @Nullable
  public AccountId selectedAccount = null;
  /**
   * Holds the latest request from enableReporting. A new request replaces the previous one, and
   * checkSharingStatus reads it.
   */
  @Nullable
  private cc<Boolean> pendingPrimaryCheck;
  /**
   * Guarded by this manager's monitor, which addListener, removeListener and ListenerNotifier all
   * hold.
   */
  public final Set<SettingsListener> listeners = new HashSet<>();
  private final ManagerHolder managerHolder = new ManagerHolder(this);
  private final AvailabilityListener availabilityListener = new AvailabilityChangeListener(this);

  public synchronized void addListener(SettingsListener listener) {
    // The first listener starts both subscriptions. LocationReportingStub events reach
    // UiThreadEventHandler on the UI thread, and availability changes reach availabilityListener.
    // Both paths end in a ListenerNotifier.
    if (listeners.isEmpty()) {
      this.eventBus.registerHandlers(managerHolder,
          new gf<Class<?>, TypedEvent<?>>().a(
              LocationReportingStub.class,
              new UiThreadEventHandler<>(LocationReportingStub.class,
                  managerHolder, ThreadType.UI_THREAD)).a());

      availabilityChecker.addListener(availabilityListener);
    }
    listeners.add(listener);
  }

  public synchronized void removeListener(SettingsListener listener) {
    listeners.remove(listener);

    // The last listener leaving drops both subscriptions, so a later addListener registers them
    // again.
    if (listeners.isEmpty()) {
      eventBus.unregister(managerHolder);
      availabilityChecker.removeListener(availabilityListener);
    }
  }
}
