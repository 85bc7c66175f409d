/*
 * Abstract chained builder for NotificationsParamsState: each setter returns the builder, and
 * build produces the state. The package-private constructor keeps subclasses inside this package.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.data.CommuteSetupNotificationModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;

/** Builds instances of {@link NotificationsParamsState}. */
public abstract class StateBuilder {
  StateBuilder() {}

  abstract NotificationsParamsState build();

  abstract StateBuilder setModelState(CommuteSetupNotificationModel value);

  abstract StateBuilder setClientParameters(Lazy<ServerParameters> value);
}
