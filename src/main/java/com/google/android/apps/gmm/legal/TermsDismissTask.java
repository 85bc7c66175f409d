/*
 * Runs the fragment's dismissal step once acceptance is recorded; TermsAcceptedTask schedules it
 * on the background executor.
 */
package com.google.android.apps.gmm.legal;

import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;

final class TermsDismissTask implements Runnable {
  private final TermsFragment fragment;

  TermsDismissTask(TermsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    TermsFragment frag = fragment;
    ((BaseFragmentWithProgress) frag).f.a().e();
  }
}
