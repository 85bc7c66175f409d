/*
 * Logs the first scroll after each drag start as a single swipe on the review editor page, with
 * the direction taken from the sign of dy. On single-column layouts it also hides the soft
 * keyboard and collapses the inline photo picker on every scroll step.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerPresenter;
import com.google.android.apps.gmm.place.review.common.ScrollStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

final class ReviewSwipeListener extends ScrollStateListener {
  private final ReviewComposer controller;

  ReviewSwipeListener(ReviewComposer controller) {
    this.controller = controller;
  }

  /**
   * Set by onDragStarted and cleared by the first onScrollBy after it, so a drag yields at most
   * one logged swipe however many scroll steps follow.
   */
  private boolean swiping = false;

  @Override
  public void onDragStarted() {
    swiping = true;
  }

  @Override
  public void onScrollBy(int dy) {
    if (swiping) {
      swiping = false;
      EventCode eventCode = EventCode.REVIEW_EDITOR_PAGE;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.report("Attempted to build invalid UE3 params.");
      }
      UserActionEvent event = new UserActionEvent(bw.SWIPE,
          dy > 0 ? DirectionalMovement.UP : DirectionalMovement.DOWN);
      controller.actionLogger.log(event, params);
    }
    // This runs on every scroll step, logged or not. A fragment without a view skips the keyboard
    // call, but the picker still collapses.
    if (controller.singleColumn) {
      InputMethodManager inputManager = (InputMethodManager) controller.activity
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      View view = controller.fragment.getView();
      if (view != null) {
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      PhotoPickerPresenter inlinePicker = controller.inlinePicker;
      if (inlinePicker != null) {
        inlinePicker
            .setExpansionState(SheetState.COLLAPSED);
      }
    }
  }
}
