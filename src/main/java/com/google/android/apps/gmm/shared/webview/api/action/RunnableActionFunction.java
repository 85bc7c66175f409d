package com.google.android.apps.gmm.shared.webview.api.action;

import com.google.common.a.ao;

/**
 * Invokes a {@link RunnableAction} as a {@link ao}.
 */
final class RunnableActionFunction implements ao {
  private final RunnableAction action;

  RunnableActionFunction(RunnableAction action) {
    this.action = action;
  }

  /** Runs the action and returns the empty result. */
  @Override
  public final Object a(@f.a.a_2 Object output) {
    this.action.runnable.run();
    return ResultMaps.EMPTY_RESULT;
  }
}
