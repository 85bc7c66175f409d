/*
 * Runnable queued by ArrivalEventSubscriber that pops the arrival fragment off the fragment stack
 * on the UI thread. It is skipped when the fragment's u_3 is null or its g() returns true.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.support.v4.app.z;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;

/**
 * Dismiss on UI thread if this fragment is active.
 */
final class DismissIfActiveTask implements Runnable {

  private final ArrivalFragment fragment;

  DismissIfActiveTask(ArrivalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    z fragmentManager = fragment.u_3;
    if (fragmentManager != null && !fragmentManager.g()) {
      FragmentStack.popTopFragmentImmediately(fragment);
    }
  }
}
