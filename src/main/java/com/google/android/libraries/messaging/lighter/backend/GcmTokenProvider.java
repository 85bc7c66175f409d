/*
 * Supplies the GCM token as a future. Each call to a() creates a fresh task around
 * RegistrationMessages.requestGcmToken and hands it to the executor before returning it, so no
 * token is cached between calls. A failed fetch is raised from requestGcmToken as a
 * RegistrationException.
 */
package com.google.android.libraries.messaging.lighter.backend;

import com.google.android.libraries.messaging.lighter.api.GcmTokenSource;
import com.google.android.libraries.messaging.lighter.core.common.CallableListenableTask;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.dp;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Fetches the GCM token in a task run on a direct executor. */
public final class GcmTokenProvider implements com.google.common.util.a.ac {
  private final GcmTokenSource tokenSource;

  @Override
  public final cc a() {
    GcmTokenSource tokenSource = this.tokenSource;
    Callable callable = () -> RegistrationMessages.requestGcmToken(tokenSource);
    CallableListenableTask task = new CallableListenableTask(callable);
    Executor executor = ax.INSTANCE;
    dp future = new dp<>(task);
    executor.execute(future);
    return future;
  }

  public GcmTokenProvider(GcmTokenSource tokenSource) {
    this.tokenSource = tokenSource;
  }
}
