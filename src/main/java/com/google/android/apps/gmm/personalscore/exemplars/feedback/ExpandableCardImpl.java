/*
 * Backs the two interstitial cards, progress and complete, whose type is fixed in the constructor.
 * Clicks and expands become ActionCodes sent to an optional listener, and the type also selects
 * the UE3 logging params. Whether the card can expand depends on whether the data source's store
 * snapshot has any entries.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalscore.exemplars.data.ExemplarDataSource;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ActionCodes;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardListener;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardType;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExpandableCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Card model for the interstitial progress and completion cards.
 */
public class ExpandableCardImpl implements ExpandableCardModel {
  private static final com.google.common.h.c_2 LOG_TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/personalscore/exemplars/d/d");

  /**
   * Its store snapshot count decides isExpandable.
   */
  private final ExemplarDataSource model;
  /**
   * May be null; each handler checks for null before calling it.
   */
  @f.a.a_2 private final CardListener cardListener;
  private final CardType cardType;

  public ExpandableCardImpl(@f.a.a_2 CardListener cardListener,
      @f.a.a_2 CardType cardType, ExemplarDataSource model) {
    this.cardListener = cardListener;

    // A null or PLACE type becomes INTERSTITIAL_PROGRESS, so the field only ever holds one of the
    // two interstitial types.
    if (cardType == null || cardType == CardType.PLACE) {
      this.cardType = CardType.INTERSTITIAL_PROGRESS;
    } else {
      this.cardType = cardType;
    }
    this.model = model;
  }

  @Override
  public final Boolean isExpandable() {
    // True when the snapshot count is nonzero; a count of 0 gives false.
    return (model.store.getSnapshot().getCount() == 0 ? false : true);
  }

  @Override
  public final dk onClick() {
    // Only the complete card reacts to a click, by sending ACTION_CLOSE.
    switch (cardType) {
      case INTERSTITIAL_COMPLETE:
        if (cardListener != null) {
          cardListener.onAction(ActionCodes.ACTION_CLOSE);
        }
        break;
      default:
        break;
    }
    return dk.a;
  }

  @Override
  public final dk onExpand() {
    // Expanding the complete card sends ACTION_OPEN, while expanding the progress card sends
    // ACTION_CLOSE.
    switch (cardType) {
      case INTERSTITIAL_COMPLETE:
        if (cardListener != null) {
          cardListener.onAction(ActionCodes.ACTION_OPEN);
        }
        break;
      case INTERSTITIAL_PROGRESS:
        if (cardListener != null) {
          cardListener.onAction(ActionCodes.ACTION_CLOSE);
        }
        break;
      default:
        break;
    }
    return dk.a;
  }

  @Override
  public final CardType getCardType() {
    return cardType;
  }

  @Override
  public final Boolean isCardType(CardType type) {
    return (cardType == type);
  }

  @Override
  public final @f.a.a_2 Ue3LoggingParams getPrimaryLogParams() {
    aq clientVe = null;
    // Starts as EMPTY, so unlike the place card this method never returns null.
    Ue3LoggingParams ret = Ue3LoggingParams.EMPTY;
    switch (cardType) {
      case INTERSTITIAL_COMPLETE:
        clientVe = aq.pK;
        break;
      case INTERSTITIAL_PROGRESS:
        clientVe = aq.pM;
        break;
      default:
        break;
    }
    // The default branch cannot be reached given the constructor; if it were, clientVe stays null
    // and the result is EMPTY.
    if (clientVe == null) {
      ret = Ue3LoggingParams.EMPTY;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = clientVe;
      ret = builder.build();

      if (bf.a(ret.serverEi) &&
          bf.a(ret.serverVed) &&
          ret.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    }
    return ret;
  }

  @Override
  public final @f.a.a_2 Ue3LoggingParams getSecondaryLogParams() {
    aq clientVe = null;
    Ue3LoggingParams ret = Ue3LoggingParams.EMPTY;
    switch (cardType) {
      case INTERSTITIAL_COMPLETE:
        clientVe = aq.pL;
        break;
      case INTERSTITIAL_PROGRESS:
        // The progress card has no secondary VE, so it returns EMPTY.
        clientVe = null;
        break;
      default:
        // Reached only for a non-interstitial type, which the constructor rules out; it logs an
        // exception and returns EMPTY rather than throwing.
        Logger.logException(new IllegalStateException("Non interstitial card type used: " + cardType));
        return Ue3LoggingParams.EMPTY;
    }
    if (clientVe == null) {
      ret = Ue3LoggingParams.EMPTY;
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = clientVe;
      ret = builder.build();

      if (bf.a(ret.serverEi) &&
          bf.a(ret.serverVed) &&
          ret.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    }
    return ret;
  }

}
