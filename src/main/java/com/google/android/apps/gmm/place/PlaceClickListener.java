/*
 * Handles a tap on the place sheet while the fragment is resumed. It collapses the sheet when the
 * fragment is not busy, inline mode is on and the app flags do not allow both expanding and
 * collapsing. In every other case it hides the sheet. It then logs the tap with the sheet state
 * before and after.
 */
package com.google.android.apps.gmm.place;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.environment.AppFlags;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

final class PlaceClickListener implements View.OnClickListener {
  private final PlaceSheetFragment fragment;

  PlaceClickListener(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (!fragment.resumed) {
      return;
    }
    // This is read before any change, so the log entry records the starting state rather than the
    // new one.
    SheetState fromState = fragment.sheetController.getBottomSheet().getState();
    if (!fragment.isBusy() && fragment.config.getEnableFeatureParameters().inlineEnabled) {
      AppFlags appFlags = AppFlags.from(fragment.activity);
      if (appFlags.isExpandable && appFlags.isCollapsible) {
        fragment.sheetController.hideSheet();
      } else {
        fragment.setSheetState(SheetState.COLLAPSED,
            new PageBuilder(fragment), null);
      }
    } else {
      fragment.sheetController.hideSheet();
    }
    fragment.logger.log(new UserActionEvent(bw.TAP),
        EventCode.SHEET_TAP, fromState, fragment.sheetController.getBottomSheet().getState());
  }
}
