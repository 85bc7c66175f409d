/*
 * Holds injected providers for the services a SharingController needs; SharingFragment reads them
 * and builds the controller itself, adding the fragment and the place list. Each provider, and
 * each value later passed to checkNotNull, is checked for null along with its argument index.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.view.toast.ToastManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SharingFactory {

  public final Provider<BaseFragmentActivity> hostProvider;
  public final Provider<ExecutorProvider> executorProvider;
  public final Provider<ToastManager> toastProvider;
  public final Provider<PersonalPlacesManager> placesServiceProvider;
  public final Provider<ListActionController> constellationsProvider;
  public final Provider<EventLogger> ueLoggerProvider;

  @Inject
  public SharingFactory(
      Provider<BaseFragmentActivity> hostProvider,
      Provider<ExecutorProvider> executorProvider,
      Provider<ToastManager> toastProvider,
      Provider<PersonalPlacesManager> placesServiceProvider,
      Provider<ListActionController> constellationsProvider,
      Provider<EventLogger> ueLoggerProvider) {
    // Indices 1 to 6 here match the indices SharingFragment uses for the values these providers
    // return.
    this.hostProvider = checkNotNull(hostProvider, 1);
    this.executorProvider = checkNotNull(executorProvider, 2);
    this.toastProvider = checkNotNull(toastProvider, 3);
    this.placesServiceProvider = checkNotNull(placesServiceProvider, 4);
    this.constellationsProvider = checkNotNull(constellationsProvider, 5);
    this.ueLoggerProvider = checkNotNull(ueLoggerProvider, 6);
  }

  /**
   * Returns the reference unchanged so checks can wrap arguments inline; a null throws
   * NullPointerException whose message ends with the index, for example 3 for the toast manager.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
