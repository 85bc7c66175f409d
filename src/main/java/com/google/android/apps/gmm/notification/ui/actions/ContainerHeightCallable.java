/*
 * Reports the inner container's height as the sheet's content height. OptOutFragment installs it
 * as the provider in e().
 */
package com.google.android.apps.gmm.notification.ui.actions;

import android.view.View;

import com.google.android.apps.maps.R;

import java.util.concurrent.Callable;

/** Returns the height of the fragment's inner container, or 0 if there is no such view. */
final class ContainerHeightCallable implements Callable {

  private final OptOutFragment fragment;

  ContainerHeightCallable(OptOutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object call() {
    View containerView = fragment.q();
    int[] resourceIds = new int[] {R.id.notification_opt_out_inner_container};
    // Walks the id path one lookup at a time. With a single id this is one findViewById, and a
    // null root ends the walk.
    for (int resourceId : resourceIds) {
      if (containerView == null) {
        containerView = null;
        break;
      }
      containerView = containerView.findViewById(resourceId);
    }
    // Returns 0 when either the root view or the inner container is not found.
    return (containerView != null) ? (Integer) containerView.getHeight() : (Integer) 0;
  }
}
