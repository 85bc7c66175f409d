/*
 * Keeps a DayListModel in step with its RecyclerView. On each scroll it records the layout
 * manager's pending position and calls the selection listener with false. When scrolling stops, it
 * commits that position as the selection, syncs the radio buttons, checks the chosen button and
 * sends it focus and selection accessibility events.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.support.v7.widget.RecyclerView;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RadioButton;

import com.google.android.apps.gmm.directions.commute.setup.layout.CenterScalingLayoutManager;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/**
 * Listener that has a handle to a specific day list model, to sync its state.
 */
final class DayListScrollListener extends BindingItemAnimator {
  private final DayListModel listModel;

  DayListScrollListener(DayListModel listModel) {
    this.listModel = listModel;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // recyclerView.y must be a CenterScalingLayoutManager, or this cast throws ClassCastException.
    CenterScalingLayoutManager layoutManager = (CenterScalingLayoutManager) recyclerView.y;
    // Update the position of the list that we're scrolling.
    layoutManager.validatePendingPosition();
    listModel.scrollPosition = layoutManager.pendingPosition;

    // Passes false on every intermediate scroll; only the settled state passes true.
    listModel.selectionListener.onSelectionChanged(false);
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int state) {
    // Every state change goes to the drag-scroll logger first, including the non-idle ones.
    listModel.ueLogger.onScrollStateChanged(recyclerView, state);
    // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the remaining steps run only once the list has
    // stopped.
    if (state == 0) {
      CenterScalingLayoutManager layoutManager = (CenterScalingLayoutManager) recyclerView.y;
      layoutManager.validatePendingPosition();
      int position = layoutManager.pendingPosition;

      listModel.scrollPosition = position;

      // The listener runs before selectDay, so it still sees the previous selectedIndex, but
      // scrollPosition is already up to date.
      listModel.selectionListener.onSelectionChanged(true);
      listModel.selectDay(position);
      DayListModel.syncRadioButtons(layoutManager);

      // Casts whatever layoutManager.c returns for the position; a null result throws
      // NullPointerException at setChecked.
      RadioButton button = (RadioButton) layoutManager.c(position);
      button.setChecked(true);

      // Announce the day change to the accessibility texts.
      button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      // Two separate events are sent, so an installed DayButtonAccessibilityDelegate rebuilds the
      // button's description before each one.
      button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }
  }
}
