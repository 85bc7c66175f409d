/*
 * Creates PostVisibilityTracker instances, taking a new binder from the provider on each create
 * call. Every required argument is null-checked, and a failure names the argument's position.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.view.View;

import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.ck;

/**
 * Creates {@link PostVisibilityTracker} instances.
 */
public final class PostVisibilityTrackerFactory {
  private final f.b.b_2<bg> binderProvider;

  @f.b.a_2
  public PostVisibilityTrackerFactory(f.b.b_2<bg> binderProvider) {
    this.binderProvider = checkNonNull(binderProvider, 1);
  }

  public PostVisibilityTracker create(android.support.v4.app.k_2 activity,
      @f.a.a_2 View anchorView, View contentView, ck viewEnvironment) {
    // anchorView may be null and is passed on unchecked. That is why the checked indexes skip 3:
    // binder 1, activity 2, content 4 and environment 5.
    return new PostVisibilityTracker(
        checkNonNull(binderProvider.a(), 1),
        checkNonNull(activity, 2),
        anchorView,
        checkNonNull(contentView, 4),
        checkNonNull(viewEnvironment, 5));
  }

  /**
   * Returns the value unchanged, or throws NullPointerException with the given one-based argument
   * index.
   */
  private static <T> T checkNonNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
