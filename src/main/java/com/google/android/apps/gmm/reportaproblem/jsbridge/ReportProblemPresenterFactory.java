/*
 * Builds a new HelpBridge on each create call. The providers are null-checked once at
 * construction, but the activity and help context are fetched and checked again on every create.
 * Each provider or value carries the index of its argument position (1 or 2) in the error message.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.util.help.HelpContext;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory that creates {@link HelpBridge} instances from the injected activity and help context.
 */
public final class ReportProblemPresenterFactory {
  private final Provider<Activity> activityProvider;
  private final Provider<HelpContext> reporterProvider;

  @Inject
  public ReportProblemPresenterFactory(Provider<Activity> activityProvider,
      Provider<HelpContext> reporterProvider) {
    this.activityProvider = checkNotNullArg(activityProvider, 1);
    this.reporterProvider = checkNotNullArg(reporterProvider, 2);
  }

  /**
   * A provider returning null fails here with the same index as its constructor argument.
   */
  public final HelpBridge create() {
    return new HelpBridge(checkNotNullArg(this.activityProvider.get(), 1), checkNotNullArg(this.reporterProvider.get(), 2));
  }

  private static <T> T checkNotNullArg(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
    return arg;
  }
}
