/*
 * Replaces the presenter's timeline state with a fresh default visit state.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.en;

final class InitTimelineTask implements Runnable {
  private final TimelinePresenter controller;

  InitTimelineTask(TimelinePresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    TimelinePresenter timelinePresenter = this.controller;
    // Checked on the UI thread, as the other tasks here that touch presenter state also are.
    ThreadType.UI_THREAD.verifyOnThread(true);
    // The sequence and the snapshot share this one instant; the state starts with DEFAULT status,
    // both Optionals absent and LatestVisit.EMPTY.
    org.b.a.w now = ((TimelineController) null).millisToTime.convert(new org.b.a.u(((Clock) null).currentTimeMillis()));
    timelinePresenter.timelineState = new SimplePlaceVisitState(VisitStatus.DEFAULT, (Optional) Optional.absent(),
        TimelineSequence.create(en.c(), now), (Optional) Optional.absent(),
        TimelineSnapshot.create(en.c(), now, LatestVisit.EMPTY));
  }
}
