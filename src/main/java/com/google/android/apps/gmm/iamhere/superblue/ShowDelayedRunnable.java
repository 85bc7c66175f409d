/*
 * IamHereFragment.g() posts this with a 600 ms delay to call refresh on the activity dependencies.
 */
package com.google.android.apps.gmm.iamhere.superblue;

final class ShowDelayedRunnable implements Runnable {
  private final IamHereFragment fragment;

  ShowDelayedRunnable(IamHereFragment iamHereFragment) {
    this.fragment = iamHereFragment;
  }

  @Override
  public final void run() {
    this.fragment.navigationProvider.get().refresh();
  }
}
