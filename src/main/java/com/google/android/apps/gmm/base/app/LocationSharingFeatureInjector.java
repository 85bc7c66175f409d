/*
 * Fills the fields of a LocationSharingUserScreen from an AppComponentImpl and its parent
 * component. It builds a LocationSharingUpdater from the location sharing controller, an RPC
 * provider, the share refresher, an executor provider and a clock. It then sets the screen's
 * executor provider and account manager. Each parent getter's result is null-checked, and a null
 * throws NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.LocationSharingController;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingUserScreen;
import com.google.android.apps.gmm.locationsharing.updates.LocationSharingUpdater;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.RnRpcProvider;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.RnRpcProviderImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

final class LocationSharingFeatureInjector
  implements dagger.a.b_2 {

  private final AppComponentImpl component;

  @Override
  public final void a(Object current_user_provider) {
    // The argument must be a LocationSharingUserScreen, otherwise the cast throws
    // ClassCastException.
    LocationSharingUserScreen screen = ((LocationSharingUserScreen)current_user_provider);

    LocationSharingController controller = component.locationSharingController();

    AppComponentImpl providerComponent = component;
    // The network config provider is created once per component as SwitchingProvider32 with index
    // 6. It is stored back on the component so later injections reuse it.
    Provider provider = providerComponent.networkConfigProvider;
    if (provider == null) {
      provider = new SwitchingProvider32<>(providerComponent, 6);
      providerComponent.networkConfigProvider = (Provider)provider;
    }

    // DoubleCheck.lazy defers calling the provider until the RPC provider first asks for it, then
    // memoizes that first result.
    Lazy lazy = DoubleCheck.lazy(provider);

    AppComponentImpl rpcComponent = component;
    // The executor provider is requested from the parent separately for the RPC provider, the
    // updater and the screen, and each result is null-checked on its own.
    ExecutorProvider rpcExecutorProvider = rpcComponent.parentComponent.getExecutorProvider();
    if (rpcExecutorProvider == null) {
      throw new NullPointerException(String.valueOf(
        "Cannot return null from a non-@Nullable component method"));
    }
    RnRpcProvider rnRpcProvider = new RnRpcProviderImpl(lazy, rpcExecutorProvider);

    LocationShareRefresher locationShareRefresher = component.locationReportingController();

    AppComponentImpl updaterComponent = component;
    ExecutorProvider updaterExecutorProvider = updaterComponent.parentComponent.getExecutorProvider();
    if (updaterExecutorProvider == null) {
      throw new NullPointerException(String.valueOf(
        "Cannot return null from a non-@Nullable component method"));
    }

    AppComponentImpl clockComponent = component;
    Clock clock = clockComponent.parentComponent.getClock();
    if (clock == null) {
      throw new NullPointerException(String.valueOf(
        "Cannot return null from a non-@Nullable component method"));
    }

    // The argument order matches LocationSharingUpdater's constructor: controller, RPC provider,
    // refresher, executor provider, clock.
    LocationSharingUpdater updater = new LocationSharingUpdater(
      controller,
      rnRpcProvider,
      locationShareRefresher,
      updaterExecutorProvider,
      clock);
    // The updater is assigned before the later null checks. If the executor provider or account
    // manager lookup then fails, the screen is left partly injected.
    screen.updater = updater;

    AppComponentImpl executorComponent = component;
    ExecutorProvider screenExecutorProvider = executorComponent.parentComponent.getExecutorProvider();
    if (screenExecutorProvider == null) {
      throw new NullPointerException(String.valueOf(
        "Cannot return null from a non-@Nullable component method"));
    }
    screen.executorProvider = screenExecutorProvider;

    AppComponentImpl accountComponent = component;
    AccountManager2 accountManager = accountComponent.parentComponent.getAccountManager();
    if (accountManager == null) {
      throw new NullPointerException(String.valueOf(
        "Cannot return null from a non-@Nullable component method"));
    }
    screen.accountManager = accountManager;
  }

  /* package */ LocationSharingFeatureInjector(AppComponentImpl component) {
    // The component is the only state. Every injection reads its providers and parent getters
    // again.
    this.component = component;
  }

}
