/*
 * Rebuilds the notification policy when server parameters change, swaps it into
 * NotificationManager2's cache and publishes it through the manager's NotificationSource.
 */
package com.google.android.apps.gmm.notification.ranking;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.observable.core.Observable;
import com.google.android.libraries.observable.core.ObservableListener;

final class SourceListener implements ObservableListener<ServerParameters> {

  private final NotificationManager2 resolver;

  SourceListener(NotificationManager2 resolver) {
    this.resolver = resolver;
  }

  @Override
  public synchronized void onChanged(Observable<ServerParameters> content) {
    ThreadType.BACKGROUND_THREADPOOL.checkIsCurrentThread(true);
    ServerParameters newContent = content.get();
    // A null value is ignored, which keeps the previous cache and published policy.
    if (newContent != null) {
      NotificationPolicy policy = new NotificationPolicy(
          newContent,
          resolver.registryProvider.get());
      // The cache is replaced before publishing, so an observer that calls getNotifications on the
      // update already gets this policy.
      resolver.cache = new ConstantSupplier(policy);
      resolver.store.subject.observable.set(policy);
    }
  }
}
