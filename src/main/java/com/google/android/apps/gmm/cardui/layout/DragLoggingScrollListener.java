/*
 * Reports horizontal drags on a nested card list as user action events, tagged with logging params
 * taken from the list's first row. The params are computed once in the constructor and reused on
 * every scroll callback.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

import javax.annotation.Nullable;

final class DragLoggingScrollListener extends RecyclerView.OnScrollListener {
  @Nullable private final com.google.android.apps.gmm.ai.logging.Ue3LoggingParams loggingParams;
  private final com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel viewModel;

  public DragLoggingScrollListener(com.google.android.apps.gmm.cardui.viewmodel.CardNestedViewModel viewModel) {
    this.viewModel = viewModel;

    com.google.android.apps.gmm.ai.logging.Ue3LoggingParams firstRowParams;
    // The first row supplies the params: its card's if it has one, otherwise its item's; an empty
    // list or a row with neither leaves them null, which turns scroll logging off.
    if (viewModel.getRows().isEmpty()) {
      firstRowParams = null;
    } else {
      com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel topRow = (com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel) viewModel.getRows()
          .get(0);
      if (topRow.getCard() != null) {
        firstRowParams = topRow.getCard().getLoggingParams();
      } else {
        if (topRow.getItem() != null) {
          firstRowParams = topRow.getItem().getLoggingParams();
        } else {
          firstRowParams = null;
        }
      }
    }

    com.google.android.apps.gmm.ai.logging.Ue3LoggingParams params;
    if (firstRowParams != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(firstRowParams);
      // The built params are retagged with the CARD_LIST_ITEM element type and have their click
      // fingerprint cleared.
      builder.clientLeafVe = VisualElementType.CARD_LIST_ITEM;
      builder.clickFeatureFingerprint = null;
      params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      params = null;
    }

    this.loggingParams = params;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Vertical movement is ignored, and each callback with nonzero dx logs one event, so a single
    // drag can log several. A dx of 12 maps to LEFT and a dx of -5 to RIGHT.
    if (this.loggingParams == null || dx == 0) {
      return;
    }
    DirectionalMovement dir = dx > 0 ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT;
    this.viewModel.bindState(new com.google.android.apps.gmm.ai.logging.UserActionEvent(bw.DRAG, dir), this.loggingParams);
  }
}
