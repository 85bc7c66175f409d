/*
 * Holds a fixed root navigation interceptor plus a stack of navigation intent interceptors, kept
 * as an immutable list with the newest at index 0. goBack goes to the delegate when one is set and
 * to the root otherwise. Interceptors must be removed in reverse order of adding, because
 * addInterceptor prepends and removeInterceptor only accepts the current head.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.apps.gmm.car.route.api.ChainableInterceptor;
import com.google.android.apps.gmm.car.route.api.NavigationIntentInterceptor;
import com.google.android.apps.gmm.car.route.api.NavigationInterceptor;
import com.google.android.apps.gmm.car.route.api.ScrollInterceptor;
import com.google.android.apps.gmm.car.route.api.TouchInterceptor;
import com.google.android.apps.gmm.car.route.api.ZoomInterceptor;
import com.google.android.apps.gmm.car.voice.api.DismissListener;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Abstraction for setting down a chain of navigation intent interceptors.
 */
public final class InterceptorChain implements NavigationInterceptor {

  public final NavigationInterceptor root;
  public @Nullable DismissListener delegate;
  public @Nullable ChainableInterceptor chainedInterceptor;
  public @Nullable TouchInterceptor touchInterceptor;
  public @Nullable ScrollInterceptor scrollInterceptor;
  public @Nullable ZoomInterceptor zoomInterceptor;
  /**
   * Rebuilt rather than changed in place on each add or remove; the constructor starts it empty.
   */
  public ImmutableList<NavigationIntentInterceptor> interceptors;

  public InterceptorChain(NavigationInterceptor root) {
    this.root = root;
    interceptors = ImmutableList.of();
  }

  @Override
  public final void goBack() {
    if (delegate != null) {
      delegate.goBack();
    } else {
      root.goBack();
    }
  }

  /**
   * Adds a navigation intent interceptor to the interceptor chain.
   */
  public final void addInterceptor(NavigationIntentInterceptor interceptor) {
    if (interceptor == null) {
      throw new NullPointerException();
    }
    // Prepends, so adding A then B gives [B, A]; a null argument is rejected before the list
    // changes.
    interceptors = new ImmutableList.Builder<NavigationIntentInterceptor>()
        .add(interceptor).addAll(interceptors).build();
  }

  /**
   * Removes a navigation intent interceptor from the interceptor chain.
   */
  public final void removeInterceptor(NavigationIntentInterceptor interceptor) {
    // Removing from an empty chain is a state error; removing anything but the head, compared by
    // identity, is an argument error and leaves the list as it was.
    if (!(!interceptors.isEmpty())) {
      throw new IllegalStateException();
    } else if (interceptors.get(0) != interceptor) {
      throw new IllegalArgumentException(
          "Only remove the most recent navigation intent interceptor.");
    }
    // Drops the head, so [B, A] becomes [A].
    interceptors = interceptors.subList(1, interceptors.size());
  }
}
