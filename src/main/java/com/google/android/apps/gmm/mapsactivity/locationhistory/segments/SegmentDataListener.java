package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.mapsactivity.menu.RemoveStopAction;
import com.google.common.a.bb;

/** {@link RemoveStopAction} that forwards the app bar action to the selected visit segment. */
final class SegmentDataListener implements RemoveStopAction {
  private final SegmentsPresenter presenter;

  SegmentDataListener(SegmentsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void removeStop() {
    bb<BaseSegmentViewModel> before = presenter.getSelectedSegment();
    bb<BaseSegmentViewModel> after = presenter.getSelectedSegment();
    // This action is only attached for visit segments, and it does nothing unless the current
    // selection is still a visit.
    if (after.a() && (after.b() instanceof VisitSegmentViewModel)) {
      VisitSegmentViewModel visitSegmentViewModel =
          (VisitSegmentViewModel) before.b();
      visitSegmentViewModel.segment.performAction();
    }
  }
}
