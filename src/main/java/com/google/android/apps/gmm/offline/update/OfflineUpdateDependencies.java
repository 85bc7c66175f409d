/*
 * Declares a package-private holder whose constructor accepts the application, clock, event bus,
 * executor, event logger and offline region index.
 */
package com.google.android.apps.gmm.offline.update;

import android.app.Application;

import java.util.concurrent.Executor;

final class OfflineUpdateDependencies {

  OfflineUpdateDependencies(Application application, com.google.android.libraries.time.Clock clock,
      com.google.android.apps.gmm.shared.events.EventBus eventBus, Executor executor,
      com.google.android.apps.gmm.ai.events.EventLogger eventLoggingHelper,
      com.google.android.apps.gmm.offline.backend.api.OfflineRegionIndex updateManager) {
  }
}
