package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

/**
 * Implementation of the completion listener which leaves the OOBE fragment and opens the
 * timeline.
 */
final class FragmentCompletionListener implements CompletionListener {
  private final TimelineOobeFragment fragment;

  FragmentCompletionListener(TimelineOobeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onComplete() {
    // The fragment is left first, and then the timeline opens with the state read in b().
    fragment.u_3.c();
    fragment.timelineManager.openTimeline(fragment.timelineState);
  }
}
