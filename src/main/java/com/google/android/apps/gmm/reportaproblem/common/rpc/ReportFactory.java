/*
 * Creates ReportProblemDialog instances by combining three injected providers with three per-call
 * arguments. Provider values are fetched on every create call, not once in the constructor. Each
 * constructor argument, provider value and call argument is checked for null, and the index of the
 * failing one appears in the exception message.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.common.logging.EventCode;

/** Factory for creating ReportProblemDialog instances. */
public final class ReportFactory {
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<ViewController> viewProvider;
  private final f.b.b_2<EventLogger> settingsProvider;

  @f.b.a_2
  public ReportFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<ViewController> viewControllerProvider,
      f.b.b_2<EventLogger> settingsProvider) {
    this.activityProvider = requireNonNullArg(activityProvider, 1);
    this.viewProvider = requireNonNullArg(viewControllerProvider, 2);
    this.settingsProvider = requireNonNullArg(settingsProvider, 3);
  }

  public final ReportProblemDialog create(
      android.support.v4.app.z manager,
      EventCode openButtonEvent,
      EventCode submitButtonEvent) {
    // Indices 1 to 3 are the provider values and 4 to 6 the call arguments, so a message with
    // index 5 means openButtonEvent was null.
    return new ReportProblemDialog(
        requireNonNullArg(this.activityProvider.a(), 1),
        requireNonNullArg(this.viewProvider.a(), 2),
        requireNonNullArg(this.settingsProvider.a(), 3),
        requireNonNullArg(manager, 4),
        requireNonNullArg(openButtonEvent, 5),
        requireNonNullArg(submitButtonEvent, 6));
  }

  /**
   * Returns its argument unchanged, or throws a NullPointerException whose message ends with
   * argIndex.
   */
  private static <T> T requireNonNullArg(T t, int argIndex) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argIndex)
              .toString());
    }
    return t;
  }
}
