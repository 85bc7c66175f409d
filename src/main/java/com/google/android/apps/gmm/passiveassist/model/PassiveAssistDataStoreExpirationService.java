/*
 * Registers a recurring background task and, when the task runs, asks the lazily obtained
 * PassiveAssistDataCache to load its cached files, reporting 0 when that returns true and 2
 * otherwise. scheduleExpiration builds and registers the task, onCreate passes the service to its
 * PassiveAssistExpirationListener component, a() registers the task again, and onDestroy releases
 * the Action.
 */
package com.google.android.apps.gmm.passiveassist.model;

import android.content.Context;

import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.gms.gcm.b_2;
import com.google.android.gms.gcm.j_2;
import com.google.android.gms.gcm.m;

import java.util.concurrent.TimeUnit;

/**
 * A gcm task service that periodically clears expired passive assist data.
 */
public class PassiveAssistDataStoreExpirationService extends com.google.android.gms.gcm.c_2 {
  private static final String EXPIRATION_TAG = "PASSIVE_ASSIST.CLEAR_EXPIRED_DATA";
  @f.b.a_2
  public dagger.Lazy<PassiveAssistDataCache> dataStoreProvider;
  @f.b.a_2
  public dagger.Lazy<Action> executorProvider;

  /**
   * Schedules expiration of old data.
   * @param context the current context.
   */
  public static void scheduleExpiration(Context context) {
    // Nothing is registered when FeatureChecker reports the feature unavailable for this context.
    if (!FeatureChecker.isAvailable(context)) {
      return;
    }
    try {
      b_2 gcmRegistrar = b_2.a(context);
      j_2 touchUpTask = new j_2();

      touchUpTask.i = EXPIRATION_TAG;
      touchUpTask.d = PassiveAssistDataStoreExpirationService.class.getName();
      touchUpTask.f = 2;
      // touchUpTask.a receives 3 days as 259200 seconds, and b receives 6 hours as 21600 seconds.
      touchUpTask.a = TimeUnit.DAYS.toSeconds(3);
      touchUpTask.b = TimeUnit.HOURS.toSeconds(6);

      touchUpTask.e = true;
      touchUpTask.j = false;

      touchUpTask.a();

      gcmRegistrar.a(new com.google.android.gms.gcm.PeriodicTask(touchUpTask));
    } catch (IllegalArgumentException e) {
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    ComponentFactoryHolder.componentFactory
        .getComponent(PassiveAssistExpirationListener.class, this)
        .onDataExpired(this);
  }

  @Override
  public final int a(m taskParams) {
    // This class never assigns dataStoreProvider or executorProvider, so they must be set before a
    // task runs or the service is destroyed.
    return dataStoreProvider.get().loadCachedFiles()
        ? 0
        : 2;
  }

  @Override
  public final void a() {
    super.a();
    scheduleExpiration(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    executorProvider.get().release();
  }
}
