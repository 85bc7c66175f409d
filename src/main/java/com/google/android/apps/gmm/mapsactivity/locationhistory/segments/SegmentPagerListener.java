/*
 * Turns pager page changes into segment selection on the shared presenter. It logs a swipe event
 * when a user scroll moves to a new page, and then applies the selection for every callback.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.UserGesture;

/** {@link PageSelectionListener} to handle pager scrolling within segment view. */
final class SegmentPagerListener implements PageSelectionListener {
  private final SegmentsPresenter presenter;

  SegmentPagerListener(SegmentsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPageSelected(int index, boolean scrolled) {
    SegmentsPresenter viewModel = presenter;
    int selectedIndex = viewModel.selectedIndex;
    // A swipe is logged only for a user scroll to a different page. Moving to a lower index counts
    // as RIGHT and a higher index as LEFT, so going from page 3 to page 1 logs RIGHT. The logging
    // parameters come from the segment being left.
    if (scrolled && index != selectedIndex) {
      viewModel.eventRecorder.logUserAction(
          new UserActionEvent(
                  UserGesture.SWIPE,
                  index < selectedIndex ? DirectionalMovement.RIGHT : DirectionalMovement.LEFT),
          viewModel.segments.get(selectedIndex).ueParams);
    }
    // Selection runs whether or not the change was scrolled, so a programmatic page change also
    // updates the presenter state.
    presenter.selectSegment(index);
  }

  @Override
  public final void onPageScrolled(int i) {}
}
