/*
 * Supplies the dismiss badge for a DismissibleCard. Binding that badge opens a confirmation dialog
 * wired to a DismissDialogListener, which performs the actual dismissal, and logs UE3 events for
 * the dialog and the menu item. getRatingBadge hands out a DismissActionHandler that logs the
 * overflow menu tap. The wrapped card provides the strings, logger and activity used throughout.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import android.app.AlertDialog;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Action to dismiss a card displayed on the Personal Intelligence screen.
 */
final class DismissAction implements CardBadgesModel {

  /**
   * Card being dismissed; DismissActionHandler also reads it for its logger.
   */
  public final DismissibleCard card;

  DismissAction(DismissibleCard card) {
    this.card = card;
  }

  @Override
  public List<Integer> getBadgeIds() {
    return ImmutableList.of(R.string.PERSONAL_INTELLIGENCE_DISMISS_TEXT);
  }

  @Override
  public Integer getBadgeCount() {
    return null;
  }

  @Override
  public DefaultInstanceHolder createBadgeBinding(int badgeResourceId) {
    // Any other badge id does nothing and just returns the holder.
    if (badgeResourceId == R.string.PERSONAL_INTELLIGENCE_DISMISS_TEXT) {
      // The dialog appears only for a card with a non-empty entity id, since that id is what the
      // dismiss request carries. The menu-item click below is logged either way.
      if (!card.getEntityId().isEmpty()) {
        DismissDialogListener listener = new DismissDialogListener(card);

        EventLogger dialogLogger = card.eventLogger;
        ParamsBuilder2 dialogBuilder = Ue3LoggingParams.builder();
        dialogBuilder.clientLeafVe = EventCode.DISMISS_DIALOG;
        Ue3LoggingParams dialogParams = dialogBuilder.build();
        // A failed check is only reported to Logger; the impression is still logged.
        if (Strings.isNullOrEmpty(dialogParams.serverEi)
            && Strings.isNullOrEmpty(dialogParams.serverVed)
            && dialogParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        dialogLogger.logImpression(dialogParams);

        // Both buttons share one listener, which tells them apart by its which argument.
        new AlertDialog.Builder(card.fragment)
            .setTitle(card.getDismissTitleRes())
            .setMessage(card.getDismissInfoRes())
            .setPositiveButton(R.string.PERSONAL_INTELLIGENCE_DISMISS_TEXT, listener)
            .setNegativeButton(R.string.CANCEL_BUTTON, listener)
            .show();
      }
      EventLogger eventLogger = card.eventLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.DISMISS_MENU_ITEM;
      Ue3LoggingParams params = builder.build();
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logParams(params);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public ActionCallback getRatingBadge() {
    return new DismissActionHandler(this);
  }

  @Override
  public List getReviewBadges() {
    return ImmutableList.of();
  }

  @Override
  public OverflowMenu2 getLabelView() {
    return null;
  }
}
