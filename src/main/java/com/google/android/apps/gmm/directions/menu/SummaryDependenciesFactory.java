/*
 * Holds three injected providers for summary dependencies. Each is null-checked at construction
 * and exposed as a public final field, so callers fetch the instances they need.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.nav.api.NavParamsCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class SummaryDependenciesFactory {
  public final f.b.b_2<NavParamsCallback> eventManager;
  public final f.b.b_2<ServerParameters> networkManager;
  public final f.b.b_2<ExecutorProvider> taskRunner;

  @f.b.a_2
  public SummaryDependenciesFactory(f.b.b_2<NavParamsCallback> eventManager,
    f.b.b_2<ServerParameters> networkManager, f.b.b_2<ExecutorProvider> taskRunner) {
    // The 1-based argument index in the exception message identifies which constructor parameter
    // was null.
    this.eventManager = checkNotNull(eventManager, 1);
    this.networkManager = checkNotNull(networkManager, 2);
    this.taskRunner = checkNotNull(taskRunner, 3);
  }

  /**
   * Returns the argument unchanged when it is non-null; otherwise it throws NullPointerException
   * naming the argument's position.
   */
  static <T> T checkNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(argIndex).toString());
    }
    return arg;
  }
}
