/*
 * Holds injected providers for the collaborators a place details fetch needs: connectivity state,
 * the online RPC, the offline sender, a clock and an executor provider. Each provider is checked
 * for null once, in the constructor. A missing binding therefore throws while the factory is being
 * built.
 */
package com.google.android.apps.gmm.place.details;

import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.shared.connection.PreferenceStore;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This is AutoFactory-generated code.
 */
public final class PlaceFetchRequestFactory {
  public final Provider<PreferenceStore> connectivityProvider;
  public final Provider<TactilePlaceDetailsRpc> requestManagerProvider;
  public final Provider<RequestSender> offlineStoreProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<ExecutorProvider> executorProvider;

  @Inject
  public PlaceFetchRequestFactory(
      Provider<PreferenceStore> connectivityProvider,
      Provider<TactilePlaceDetailsRpc> requestManagerProvider,
      Provider<RequestSender> offlineStoreProvider,
      Provider<Clock> clockProvider,
      Provider<ExecutorProvider> executorProvider) {
    // Indexes 1 to 5 follow the constructor's parameter order and appear in the exception message
    // to show which provider was null.
    this.connectivityProvider = checkNotNull(connectivityProvider, 1);
    this.requestManagerProvider = checkNotNull(requestManagerProvider, 2);
    this.offlineStoreProvider = checkNotNull(offlineStoreProvider, 3);
    this.clockProvider = checkNotNull(clockProvider, 4);
    this.executorProvider = checkNotNull(executorProvider, 5);
  }

  /**
   * Returns reference unchanged when it is non-null. Otherwise it throws NullPointerException with
   * the index in the message, for example index 3 for a null offlineStoreProvider.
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
