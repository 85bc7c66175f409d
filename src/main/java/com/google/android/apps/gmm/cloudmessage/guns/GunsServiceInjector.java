/*
 * A service component that can also fill in the dependencies of a GunsNotificationFetcherService.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/** Injects the notification fetcher service. */
public interface GunsServiceInjector extends ServiceComponent {
  void inject(GunsNotificationFetcherService service);
}
