package com.google.android.apps.gmm.shared.webview.api.action;

import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.Map;

/**
 * An {@link Action} whose only purpose is to run a {@link Runnable}.
 */
public final class RunnableAction implements Action {
  private final String name;
  public final Runnable runnable;

  public RunnableAction(String name, Runnable runnable) {
    this.name = name;
    this.runnable = runnable;
  }

  /**
   * Returns a function that runs the runnable.
   */
  @Override
  public final ao<Map<String, Object>, Map<String, Object>> asFunction() {
    return new RunnableActionFunction(this);
  }

  /**
   * Returns the name of this {@link Action}.
   */
  @Override
  public final String getName() {
    return this.name;
  }

  /** Always returns null. */
  @Override
  public final @f.a.a_2 cc<Map<String, Object>> getFuture(Object future) {
    return null;
  }
}
