/*
 * Runs on a background executor after the user accepts the terms. It blocks on the start-page
 * request that was captured when the task was built. If the fragment is still resumed, it posts
 * the boolean outcome to the UI executor as a TermsAcceptedTask.
 */
package com.google.android.apps.gmm.legal;

import javax.annotation.Nullable;

/**
 * Waits for the pending request and hands its result to the UI executor.
 */
final class TermsAcceptTask implements Runnable {
  private final TermsFragment fragment;
  @Nullable
  private final TimeoutWaiter pendingRequest;

  TermsAcceptTask(TermsFragment fragment) {
    this.fragment = fragment;
    // The request is captured here, so a later onPause that clears the fragment's field does not
    // affect this run; a null capture makes run do nothing.
    this.pendingRequest = fragment.pendingRequest;
  }

  @Override
  public final void run() {
    TimeoutWaiter request = this.pendingRequest;
    if (request != null) {
      boolean success = request.await();
      TermsFragment fragment = this.fragment;
      if (fragment.resumed) {
        fragment.uiExecutor.execute(new TermsAcceptedTask(fragment, success));
      }
    }
  }
}
