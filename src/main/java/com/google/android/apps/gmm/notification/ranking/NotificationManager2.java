/*
 * Serves the current NotificationPolicy through the cache field. The first policy comes from the
 * supplier built in the constructor, whose body also registers SourceListener on the server
 * parameters. Once that listener fires, it swaps cache for a ConstantSupplier holding a policy
 * built from the new parameters. The registry and store fields are public so the listener can read
 * the registry and publish to the store.
 */
package com.google.android.apps.gmm.notification.ranking;

import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.ranking.api.NotificationData;
import com.google.android.apps.gmm.notification.ranking.api.NotificationManagerBase;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersProvider;
import com.google.android.libraries.observable.core.ObservableListener;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.util.a.cg;

import dagger.Lazy;
import javax.inject.Inject;

/**
 * Provides the current {@link NotificationData}, rebuilt whenever the server parameters change.
 */
public class NotificationManager2 implements NotificationManagerBase {

  /** Registry of notification channels. */
  public final Lazy<NotificationRegistry> registryProvider;

  /** Source of notification policies. */
  public final NotificationSource store;

  /** The cached notifications. */
  public cu<NotificationData> cache;

  /** Listener on server parameter changes. */
  private final ObservableListener<ServerParameters> listener = new SourceListener(this);

  @Inject
  public NotificationManager2(
      Lazy<NotificationRegistry> registryProvider,
      Lazy<ServerParameters> parameters,
      NotificationSource store,
      ServerParametersProvider serverParameters,
      cg executor) {
    this.registryProvider = registryProvider;
    this.store = store;
    this.cache =
      cv.a(
        () -> {
          // Registration happens only when this supplier body runs, so without the eager call
          // below the listener is not attached until the first getNotifications.
          serverParameters.getParameters().addListener(listener, executor);
          return new NotificationPolicy(
              parameters.get(),
              registryProvider.get());
        });

    // Builds the notifications eagerly unless the logging parameters defer it.
    if (!parameters.get().getLoggingParameters().lazyInit) {
      cache.a();
    }
  }

  @Override
  public final NotificationData getNotifications() {
      // Reads whatever supplier cache holds at the moment, so after a change this is the policy
      // installed by SourceListener.
      return cache.a();
  }
}
