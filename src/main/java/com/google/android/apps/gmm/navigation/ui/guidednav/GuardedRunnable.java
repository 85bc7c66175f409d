package com.google.android.apps.gmm.navigation.ui.guidednav;

/**
 * Runs the given action only if the fragment's {@code u_3} is set and its {@code g()} check
 * returns false.
 */
final class GuardedRunnable implements Runnable {
  private final GuidedNavFragment fragment;
  private final Runnable action;

  @Override
  public final void run() {
    GuidedNavFragment fragment = this.fragment;
    Runnable action = this.action;
    // Does nothing while u_3 is null; otherwise the action runs only when g() returns false.
    if (fragment.u_3 != null) {
      if (!fragment.u_3.g()) {
        action.run();
      }
    }
  }

  GuardedRunnable(GuidedNavFragment fragment, Runnable action) {
    this.fragment = fragment;
    this.action = action;
  }
}
