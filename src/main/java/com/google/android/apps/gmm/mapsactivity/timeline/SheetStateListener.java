package com.google.android.apps.gmm.mapsactivity.timeline;

import android.annotation.TargetApi;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.api.StateCallback;

import javax.inject.Inject;

/**
 * Listener to receive notifications of {@link SheetState}s.
 * Passes the segment card state to {@link StateCallback} whenever the sheet moves to a state other
 * than fully expanded while the timeline is visible.
 */
@TargetApi(11)
public final class SheetStateListener extends NoOpSheetListener {
  private final StateCallback stateCallback;
  private final BaseFragment fragment;
  private final SegmentCard segmentCard;

  @Inject
  public SheetStateListener(
      android.support.v4.app.k_2 fragment, StateCallback stateCallback, SegmentCard segmentCard) {
    // The injected fragment must be a BaseFragment; any other type throws ClassCastException here.
    this.fragment = (BaseFragment) fragment;
    this.stateCallback = stateCallback;
    this.segmentCard = segmentCard;
  }

  @Override
  public final void onStateTransition(SheetPositionHelper sheetController, SheetState from,
      SheetState to, int reason) {
    // The from state and reason are ignored. Each transition to any state but FULLY_EXPANDED
    // reports again, even if the segment card state has not changed.
    if (fragment.resumed && to != SheetState.FULLY_EXPANDED) {
      stateCallback.onModelChanged(segmentCard.getHistoryModel());
    }
  }
}
