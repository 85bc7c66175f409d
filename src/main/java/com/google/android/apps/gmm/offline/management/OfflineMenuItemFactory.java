/*
 * Holds six providers, one for each OfflineAreaMenuItem constructor dependency other than the
 * area, and rejects a null provider at construction. Each provider is stored as given, and nothing
 * is fetched from it here.
 */
package com.google.android.apps.gmm.offline.management;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.backends.CoveringBackend;
import com.google.android.libraries.view.toast.ToastManager;

import java.util.concurrent.Executor;

/**
 * Factory for creating OfflineAreaMenuItem instances.
 */
public final class OfflineMenuItemFactory {
  public final f.b.b_2<k_2> activityProvider;
  public final f.b.b_2<Executor> executorProvider;
  public final f.b.b_2<EventLogger> ueLoggerProvider;
  public final f.b.b_2<OfflineProvider> offlineManagerProvider;
  public final f.b.b_2<ToastManager> toasterProvider;
  public final f.b.b_2<CoveringBackend> backendProvider;
  
  @f.b.a_2
  public OfflineMenuItemFactory(
      f.b.b_2<k_2> activityProvider,
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<EventLogger> ueLoggerProvider,
      f.b.b_2<OfflineProvider> offlineManagerProvider,
      f.b.b_2<ToastManager> toasterProvider,
      f.b.b_2<CoveringBackend> backendProvider) {
    // Providers are checked in parameter order, so the first null one is the one reported, with an
    // index from 1 to 6.
    this.activityProvider = requireArgument(activityProvider, 1);
    this.executorProvider = requireArgument(executorProvider, 2);
    this.ueLoggerProvider = requireArgument(ueLoggerProvider, 3);
    this.offlineManagerProvider = requireArgument(offlineManagerProvider, 4);
    this.toasterProvider = requireArgument(toasterProvider, 5);
    this.backendProvider = requireArgument(backendProvider, 6);
  }
  
  /**
   * Returns the argument unchanged when it is non-null; otherwise it throws NullPointerException
   * with the 1-based index in the message, so a null toasterProvider reports index 5.
   */
  static <T> T requireArgument(T instance, int index) {
    if (instance != null) {
      return instance;
    }
    throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
        + index);
  }
}
