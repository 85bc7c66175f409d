/*
 * Records two startup timings on a Choreographer frame callback. The first frame resumes the
 * creation-to-first-frame session. The callback then reposts itself each frame until contentLayout
 * has children, at which point it resumes the creation-to-first-full-UI session.
 */
package com.google.android.apps.gmm.car;

import android.view.Choreographer;

import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;

final class CarFrameCallback implements Choreographer.FrameCallback {

  private final MainLayout layout;

  CarFrameCallback(MainLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    // isProjecting stays true after the first frame, so this session is resumed at most once per
    // layout.
    if (!this.layout.isProjecting) {
      this.layout.isProjecting = true;
      ClearcutSession session =
          (ClearcutSession) this.layout.timer.getMetric(CarActivityMetrics.carActivityCreationToFirstFrameTime);
      session.resume();
    }
    // For example, if content is added before frame three, the check on frame three resumes the
    // full-UI session, sets hasRootMenu and stops reposting.
    if (!this.layout.hasRootMenu) {
      if (this.layout.contentLayout.getChildCount() > 0) {
        this.layout.hasRootMenu = true;
        ClearcutSession session =
            (ClearcutSession) this.layout.timer.getMetric(CarActivityMetrics.carActivityCreationToFirstFullUiFrameTime);
        session.resume();
      } else {
        // Checks again on the next frame until the content has been added.
        Choreographer.getInstance().postFrameCallback(this);
      }
    }
  }
}
