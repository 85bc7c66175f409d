/*
 * Has no fields; building it needs a wrapped LoggerFactory, a wrapped notification logger and an
 * IntentFactory, none of which is stored.
 */
package com.google.android.apps.gmm.notification.factories;

import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.log.api.NotificationLogger;

public class RouterFactory {
  @f.b.a_2
  public RouterFactory(dagger.b_2<LoggerFactory> loggerFactory,
      dagger.b_2<NotificationLogger> loggingConfig,
      IntentFactory intentCreator) {}
}
