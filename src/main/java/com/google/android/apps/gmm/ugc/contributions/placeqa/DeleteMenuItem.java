/*
 * Supplies the overflow menu for a contribution card in the form of a CardBadgesModel. The badge
 * ids are the menu string ids given at construction, and the review badges are an empty list. The
 * rating badge, badge count and label view are all null. Selecting an entry calls
 * createBadgeBinding, which runs the delete task at once. It then logs a DELETE_QUESTION event
 * when isQuestion is true, or a DELETE_ANSWER event otherwise.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;

import java.util.List;

import javax.annotation.Nullable;

final class DeleteMenuItem implements CardBadgesModel {
  private final List menuIds;
  private final Runnable onDelete;
  private final EventLogger logger;
  private final boolean isQuestion;

  DeleteMenuItem(List menuIds, Runnable onDelete, EventLogger logger, boolean isQuestion) {
    this.menuIds = menuIds;
    this.onDelete = onDelete;
    this.logger = logger;
    this.isQuestion = isQuestion;
  }

  @Override
  public final List<Integer> getBadgeIds() {
    return menuIds;
  }

  @Override
  public final List getReviewBadges() {
    return ImmutableList.of();
  }

  @Override
  public final ActionCallback getRatingBadge() {
    return null;
  }

  @Override
  public final Integer getBadgeCount() {
    return null;
  }

  @Override
  public final OverflowMenu2 getLabelView() {
    return null;
  }

  @Override
  @Nullable
  public final DefaultInstanceHolder createBadgeBinding(int index) {
    // The index is ignored, so every entry runs the same delete task. The deletion is started
    // before the logging.
    onDelete.run();
    final EventLogger logger = this.logger;
    final EventCode eventCode = isQuestion ? EventCode.DELETE_QUESTION : EventCode.DELETE_ANSWER;
    final ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // A warning is logged only when both server ids are empty and clientLeafVe is null. The params
    // are passed to the logger whether or not that warning fires.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && !(params.clientLeafVe != null)) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);

    // The same shared holder is returned for every index.
    return DefaultInstanceHolder.INSTANCE;
  }
}
