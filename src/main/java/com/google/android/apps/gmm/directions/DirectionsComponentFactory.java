/*
 * Collects eight injected providers into public final fields that other code can read directly.
 * The injecting constructor rejects any null provider before storing it. Nothing here calls get()
 * on a provider.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.config.PreferenceStore;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected providers needed to create {@link DirectionsRequestHandler} instances.
 */
public final class DirectionsComponentFactory {
  /**
   * Each field is set once in the constructor and cannot be null afterwards, because every
   * argument passes checkNotNull before it is assigned.
   */
  public final Provider<BaseFragmentActivity> activityProvider;
  public final Provider<DirectionsApi> directionsApiProvider;
  public final Provider<StartPageView> startpageProvider;
  public final Provider<DirectionsRequestBuilder> directionsModelProvider;
  public final Provider<ClockProvider> clockProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<ToastManager> toastProvider;
  public final Provider<AccountManager2> loginProvider;

  /**
   * An injector that supports javax.inject calls this constructor. A null argument throws during
   * construction, so no partly filled instance escapes.
   */
  @Inject
  public DirectionsComponentFactory(
      Provider<BaseFragmentActivity> activityProvider,
      Provider<DirectionsApi> directionsApiProvider,
      Provider<StartPageView> startpageProvider,
      Provider<DirectionsRequestBuilder> directionsModelProvider,
      Provider<ClockProvider> clockProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ToastManager> toastProvider,
      Provider<AccountManager2> loginProvider) {
    // Indices 1 to 8 follow the parameter order, so the failure message tells which argument was
    // null.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.directionsApiProvider = checkNotNull(directionsApiProvider, 2);
    this.startpageProvider = checkNotNull(startpageProvider, 3);
    this.directionsModelProvider = checkNotNull(directionsModelProvider, 4);
    this.clockProvider = checkNotNull(clockProvider, 5);
    this.preferencesProvider = checkNotNull(preferencesProvider, 6);
    this.toastProvider = checkNotNull(toastProvider, 7);
    this.loginProvider = checkNotNull(loginProvider, 8);
  }

  /**
   * Returns a non-null argument unchanged, which lets it wrap each assignment. For null it throws
   * a NullPointerException whose message ends with the index; a null clock provider, for example,
   * reports index 5.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
