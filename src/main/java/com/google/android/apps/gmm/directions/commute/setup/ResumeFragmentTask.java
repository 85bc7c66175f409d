/*
 * Runs after the recording state fetch and advances the fragment's setup flow to its next step. It
 * does nothing while consent is still pending or the fragment is inactive.
 */
package com.google.android.apps.gmm.directions.commute.setup;

/** Advances the setup unless a consent request is still pending. */
final class ResumeFragmentTask implements Runnable {

  private final CommuteSetupPresenter2 presenter;
  private final CommuteRouteFragment fragment;

  ResumeFragmentTask(CommuteSetupPresenter2 presenter, CommuteRouteFragment fragment) {
    this.presenter = presenter;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    CommuteSetupPresenter2 presenter = this.presenter;
    CommuteRouteFragment<?> fragment = this.fragment;
    // Pending means history is off and no consent result has arrived, i.e. the state is still 0.
    // States 1, 2 and -1 all let the flow advance.
    boolean pending = !presenter.dataManager.isHistoryEnabled()
        && CommuteSetupPresenter2.state.get() != 2
        && CommuteSetupPresenter2.state.get() == 0;
    if (!pending && fragment.isActive) {
      fragment.setupFlow.advance(fragment.createNextStep(fragment.getSetupContext()));
    }
  }
}
