/*
 * Carries out the remove-stop action from the app bar on the segment that the shared presenter
 * currently has selected. It is built by the presenter and handed to the menu builder only while a
 * visit segment is selected.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.mapsactivity.menu.RemoveStopAction;
import com.google.common.base.Optional;

/** {@link RemoveStopAction} that forwards the app bar action to the selected visit segment. */
final class SegmentDataListener implements RemoveStopAction {
  private final SegmentsPresenter presenter;

  SegmentDataListener(SegmentsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void removeStop() {
    Optional<BaseSegmentViewModel> before = presenter.getSelectedSegment();
    Optional<BaseSegmentViewModel> after = presenter.getSelectedSegment();
    // Nothing happens unless a selection exists and it is a visit segment. Any other segment type,
    // or an empty or unloaded day, makes the action a no-op.
    if (after.isPresent() && (after.get() instanceof VisitSegmentViewModel)) {
      VisitSegmentViewModel visitSegmentViewModel =
          (VisitSegmentViewModel) before.get();
      visitSegmentViewModel.segment.performAction();
    }
  }
}
