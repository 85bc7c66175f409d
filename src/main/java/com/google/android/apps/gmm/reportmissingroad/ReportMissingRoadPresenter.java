/*
 * Handles road report callbacks by gating each report on connectivity and sign-in. Each callback
 * first runs checkOfflineAndWarn; if that returns true, a toast has already been queued and
 * nothing else happens. Otherwise runWhenSignedIn calls the given observer at once if the account
 * is signed in, or shows a sign-in screen that is handed the observer. onRoadAdded always goes to
 * the form, while onRoadRemoved picks form or point picker from the UGC setting.
 */
package com.google.android.apps.gmm.reportmissingroad;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.SignInFragment;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.mappointpicker.MapPointReportFragment;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmissingroad.api.RoadReportCallback;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFragment;
import com.google.android.apps.gmm.reportmissingroad.ui.UgcSettings;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.maps.proto.EntryPoint;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The "presenter" for the missing road report flow.
 */
public final class ReportMissingRoadPresenter extends VeneerBase implements RoadReportCallback {

  private final BaseFragmentActivity fragmentManager;
  private final ClockProvider accountController;
  private final ReportMapIssueNavigator navigator;
  /**
   * Lazy, so the account manager is only obtained when a report reaches the sign-in check.
   */
  private final Lazy<AccountManager2> loginManagerProvider;
  private final ToastManager context;
  private final PreferenceStore networkMonitor;
  private final UgcSettings reportFlowConfig;

  @Inject
  public ReportMissingRoadPresenter(
      BaseFragmentActivity fragmentManager,
      ClockProvider accountController,
      ReportMapIssueNavigator navigator,
      Lazy<AccountManager2> loginManagerProvider,
      ToastManager context,
      PreferenceStore networkMonitor,
      UgcSettings reportFlowConfig) {
    this.fragmentManager = fragmentManager;
    this.accountController = accountController;
    this.navigator = navigator;
    this.loginManagerProvider = loginManagerProvider;
    this.context = context;
    this.networkMonitor = networkMonitor;
    this.reportFlowConfig = reportFlowConfig;
  }

  @Override
  public void initialize() {
    super.initialize();

    // The point picker is shown first, then the form fragment.
    navigator.showFragment(MapPointReportFragment.class);

    navigator.showFragment(MissingRoadFragment.class);
  }

  @Override
  public void onRoadAdded(EntryPoint requestSource, LatLng location) {
    if (!checkOfflineAndWarn()) {
      // The form handler skips mode selection and always builds the full report form.
      runWhenSignedIn(new ReportMissingRoadFormLoginHandler(requestSource, location));
    }
  }

  @Override
  public void onRoadRemoved(EntryPoint requestSource, @Nullable LatLng location) {
    if (!checkOfflineAndWarn()) {
      // With ugcEnabled true the handler opens the form directly; with false it opens the point
      // picker first.
      runWhenSignedIn(
          new ReportMissingRoadModeLoginHandler(requestSource, location,
              reportFlowConfig.ugcEnabled
                  ? ReportMissingRoadMode.MODE_FORM
                  : ReportMissingRoadMode.MODE_PICK_POINT));
    }
  }

  /**
   * Returns true and queues a warning toast when offline mode is on, when there is no active
   * network info, or when that network is not connected. For example, offline mode off with a null
   * activeNetworkInfo gives connectivity false, so the toast is queued and true is returned.
   */
  private boolean checkOfflineAndWarn() {
    boolean offlineAndToastShown = false;
    PreferenceStore networkMonitor = this.networkMonitor;
    boolean checkConnectivity;
    if (!networkMonitor.offlineMode.isEnabled()) {
      NetworkInfo networkInfo = networkMonitor.activeNetworkInfo;
      // A missing network info is treated the same as a disconnected network.
      checkConnectivity = networkInfo != null ? networkInfo.isConnected() : false;
    } else {
      checkConnectivity = false;
    }
    if (!checkConnectivity) {
      ToastBuilder builder = Toast2.builder(context);
      builder.text = builder.context.getString(
          R.string.REPORT_A_PROBLEM_NOT_AVAILABLE_OFFLINE, new Object[0]);
      ToastQueue queue = builder.manager.queue;
      Toast2 toast = new Toast2(builder);
      // The toast is added to its queue rather than shown directly.
      toast.queue.enqueue(toast);
      offlineAndToastShown = true;
    }
    return offlineAndToastShown;
  }

  /**
   * Observers get the same activity whether they run now or after the sign-in screen.
   */
  private void runWhenSignedIn(SignInObserver handler) {
    if (loginManagerProvider.get().isSignedIn()) {
      // The user was previously logged in, so directly execute the login handler
      handler.onSignInResult(fragmentManager, true);
    } else {
      // The user was not logged in, so start the login fragment with the login handler
      BaseFragmentActivity activity = fragmentManager;
      // Passes the observer to the sign-in screen together with the report login title and
      // subtitle strings.
      SignInFragment loginFragment = SignInFragment.newInstance(
          accountController, handler, R.string.RAP_AAP_LOGIN_SCREEN_TITLE,
          R.string.RAP_AAP_LOGIN_SCREEN_SUBTITLE);
      activity.showFragment(loginFragment, loginFragment.getFragmentTag());
    }
  }
}
