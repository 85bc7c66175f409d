package com.google.android.apps.gmm.shared.webview.api.action;

import com.google.common.a.ao;
import com.google.common.util.a.cc;

import java.util.Map;

/**
 * A named action that can be used as a {@link ao} or give a future.
 */
public interface Action {
  /** Returns the name of this {@link Action}. */
  public String getName();

  /** Returns the abstracted functionality of this {@link Action} as a {@link ao}. */
  public ao<Map<String, Object>, Map<String, Object>> asFunction();

  /** Returns a future for the given input, or null. */
  public @f.a.a_2 cc<Map<String, Object>> getFuture(Object future);
}
