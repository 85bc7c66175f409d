/*
 * Updates the owning CuisineFilter's live selection from spinner picks and logs one event per
 * pick: SELECT_ANY when the position holds anyOption and SELECT_OPTION otherwise. It does not
 * commit; pendingSelection and the refinements model change only through commitSelection.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Listener for updating the selected cuisine.
 */
final class CuisineSelectionListener implements AdapterView.OnItemSelectedListener {

  private final CuisineFilter owner;

  CuisineSelectionListener(CuisineFilter owner) {
    this.owner = owner;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int idx, long id) {
    // idx is the spinner position, which matches the options index because the adapter serves that
    // same list.
    owner.selection = owner.options.get(idx);
    if (owner.selection.equals(owner.anyOption)) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.SELECT_ANY;
      Ue3LoggingParams params = builder.build();
      // The error is logged when the built params carry no server ei, no server ved and no client
      // leaf code; the params are logged either way.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      owner.eventLogger.logParams(params);
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.SELECT_OPTION;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      owner.eventLogger.logParams(params);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // No-op
  }
}
