/*
 * Keeps the three providers a StartPageLogger needs (activity, UI executor and event bus) and
 * rejects a null one at construction.
 */
package com.google.android.apps.gmm.startpage;

import android.app.Activity;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class StartPageLoggerFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<ExecutorProvider> uiExecutorProvider;
  public final f.b.b_2<EventBus> eventBusProvider;

  @f.b.a_2
  public StartPageLoggerFactory(
      final f.b.b_2<Activity> activityProvider,
      final f.b.b_2<ExecutorProvider> uiExecutorProvider,
      final f.b.b_2<EventBus> eventBusProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.uiExecutorProvider = checkNotNull(uiExecutorProvider, 2);
    this.eventBusProvider = checkNotNull(eventBusProvider, 3);
  }

  /**
   * Returns its argument unchanged or throws NullPointerException naming the 1-based argument
   * index. A null uiExecutorProvider, for example, gives a message ending "Argument index: 2"; the
   * 93 is only the builder's starting capacity.
   */
  static <T> T checkNotNull(T provider, int argumentIndex) {
    if (provider == null) {
      throw new NullPointerException(new StringBuilder(93).append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return provider;
  }
}
