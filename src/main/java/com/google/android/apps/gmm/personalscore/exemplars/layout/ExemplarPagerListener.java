/*
 * Forwards view pager events to the exemplar model. Every page selection updates the current
 * index, and only selections made while dragging are also reported as swipes. A scroll state of 0
 * reports the pager as idle.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExemplarModel;

/** Listener of pager events. */
final class ExemplarPagerListener implements PageSelectionListener {
  private final ExemplarModel viewModel;

  ExemplarPagerListener(ExemplarModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onPageSelected(int currentIndex, boolean isDragging) {
    if (isDragging) {
      // onPageSwiped runs before setCurrentIndex, so the model sees the swipe while its index
      // still holds the previous page; selections made without dragging skip this call.
      viewModel.onPageSwiped(currentIndex);
    }
    viewModel.setCurrentIndex(currentIndex);
  }

  @Override
  public final void onScrollStateChanged(int scrollState) {
    // 0 is the idle scroll state.
    if (scrollState == 0) {
      viewModel.onPagerIdle();
    }
  }
}
