/*
 * Injected factory for ScheduledRefresher. It stores providers for the store, scheduler, executor
 * and clock. Each create call asks every provider for a value and passes those values, with the
 * caller's delay policy, to the constructor.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class ScheduledRefresherFactory {
  private final f.b.b_2<AccountManager2> storeProvider;
  private final f.b.b_2<cg> schedulerProvider;
  private final f.b.b_2<Executor> executorProvider;
  private final f.b.b_2<? extends Clock> clockProvider;

  @f.b.a_2
  public ScheduledRefresherFactory(f.b.b_2<AccountManager2> storeProvider,
      f.b.b_2<cg> schedulerProvider,
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<? extends Clock> clockProvider) {
    // Null providers fail at construction, with argument indexes 1 to 4 in the message.
    this.storeProvider = checkNotNull(storeProvider, 1);
    this.schedulerProvider = checkNotNull(schedulerProvider, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.clockProvider = checkNotNull(clockProvider, 4);
  }

  public final ScheduledRefresher create(
      Snackbar2 delayPolicy) {
    // A null from any provider, or a null delayPolicy, throws NullPointerException here naming
    // index 1 to 5, before the constructor runs its own checks.
    return new ScheduledRefresher(
        checkNotNull(storeProvider.a(), 1),
        checkNotNull(schedulerProvider.a(), 2),
        checkNotNull(executorProvider.a(), 3),
        checkNotNull(clockProvider.a(), 4),
        checkNotNull(delayPolicy, 5));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. " +
        "Argument index: " + argumentIndex);
    }
    return reference;
  }
}
