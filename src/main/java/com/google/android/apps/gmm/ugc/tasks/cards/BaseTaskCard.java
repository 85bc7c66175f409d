/*
 * Supplies a badge panel for an AbstractTaskCard whose badge lists are empty and whose rating,
 * count and label views are null, and adds a dismissal action that subclasses trigger.
 * submitDismissal logs a dismiss event and sends the card's place id through the card's
 * DismissUgcTaskCaller on the background thread pool. The reply goes to a TaskSubmitCallback bound
 * to this panel.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.Detail;
import com.google.au.proto.DetailBuilder;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;

import java.util.List;

public class BaseTaskCard implements CardBadgesModel {
  public final AbstractTaskCard card;

  @Override
  public List getBadgeIds() {
    return en.c();
  }

  @Override
  public dk createBadgeBinding(int id) {
    return dk.a;
  }

  @Override
  public final List getReviewBadges() {
    return en.c();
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

  public BaseTaskCard(AbstractTaskCard model) {
    card = model;
  }

  /**
   * menuHost.onDone runs right after the request is sent, without waiting for the reply, which
   * TaskSubmitCallback handles later. card.getPlaceId throws when the card holds no Place.
   */
  protected final void submitDismissal() {
    EventLogger logger = card.ue3Logger;
    aq dismissEvent = aq.ajL;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = dismissEvent;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
    DismissUgcTaskCaller caller = card.netClient;
    DetailBuilder detailBuilder =
        (DetailBuilder) Detail.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    String placeId = card.getPlaceId();
    detailBuilder.G();
    Detail pending = (Detail) detailBuilder.b_3;
    if (placeId == null) {
      throw new NullPointerException();
    }
    // The place id goes in the id field under case 2; a null id throws before anything is set.
    pending.idCase = 2;
    pending.id = placeId;
    Detail detail = (Detail) detailBuilder.L();
    TaskSubmitCallback callback = new TaskSubmitCallback(this);
    caller.send(detail, callback, ThreadType.BACKGROUND_THREADPOOL);
    UgcTaskCallbacks menuHost = card.menuHost;
    if (menuHost != null) {
      menuHost.onDone();
    }
  }
}
