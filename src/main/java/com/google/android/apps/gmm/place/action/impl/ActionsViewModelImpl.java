/*
 * Builds one ActionItemViewModelImpl for each item of an ActionList at construction and serves
 * them as the list's items. The same ActionType drives the list's logging params and, through the
 * static buildUeParams, the params of each item. A list and its items therefore log with the same
 * leaf VE, or none of them log at all.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.action.api.ActionItemViewModel;
import com.google.android.apps.gmm.place.action.api.ActionsViewModel;
import com.google.android.apps.gmm.place.action.model.ActionItem;
import com.google.android.apps.gmm.place.action.model.ActionList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.ActionType;

import java.util.ArrayList;
import java.util.List;

/**
 * List-backed implementation of {@link
 * com.google.android.apps.gmm.place.action.api.ActionsViewModel}.
 */
public final class ActionsViewModelImpl implements ActionsViewModel {
  /**
   * Filled once in the constructor and returned directly by getItems.
   */
  private final List<ActionItemViewModel> items = new ArrayList<>();
  private final ActionType actionType;

  public ActionsViewModelImpl(Context context, ActionList list, ActionType actionType) {
    this.actionType = actionType;

    for (ActionItem item : list.getItems()) {
      items.add(new ActionItemViewModelImpl(item, context, actionType));
    }
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getUeParams() {
    return ActionsViewModelImpl.buildUeParams(actionType);
  }

  @Override
  public Iterable<ActionItemViewModel> getItems() {
    return items;
  }

  /** Returns the logging params for the given action type, or null if it is not logged. */
  @f.a.a_2
  static Ue3LoggingParams buildUeParams(ActionType actionType) {
    Ue3LoggingParams params;
    // Cases match ActionType ordinals, so they follow the enum's declaration order; reordering its
    // constants changes which types get params.
    switch (actionType.ordinal()) {
      case 1:
        {
          aq eventCode = aq.Yf;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = eventCode;
          params = builder.build();
          // A message is logged when bf.a holds for both serverEi and serverVed and clientLeafVe
          // is null; the params are returned regardless.
          if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          break;
        }
      case 4:
        {
          aq eventCode = aq.JZ;
          ParamsBuilder2 builder = Ue3LoggingParams.builder();
          builder.clientLeafVe = eventCode;
          params = builder.build();
          if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
          }
          break;
        }
      // Every other action type yields null, so callers must handle missing params.
      default:
        params = null;
        break;
    }
    return params;
  }
}
