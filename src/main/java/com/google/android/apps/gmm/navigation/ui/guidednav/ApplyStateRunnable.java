package com.google.android.apps.gmm.navigation.ui.guidednav;

/**
 * Re-applies the current state of the fragment's bottom sheet layout.
 */
final class ApplyStateRunnable implements Runnable {
  private final GuidedNavFragment fragment;

  @Override
  public final void run() {
    // Feeds the layout its own currentState to re-apply it.
    fragment.bottomSheetLayout.applyState(fragment.bottomSheetLayout.currentState);
  }

  ApplyStateRunnable(GuidedNavFragment fragment) {
    this.fragment = fragment;
  }
}
