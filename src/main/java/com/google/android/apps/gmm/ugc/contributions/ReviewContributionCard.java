/*
 * Pages review activity cards: fillRequest sends the StopInfo carried in the incoming request, and
 * parseResponse adds a card per event group under the response's listKey and keeps the next
 * Request as continuation. Unlike the other contribution cards here, it never reads
 * initialRequest.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.shared.net.v2.rpc.ActivitiesRpcService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.base.ContributionCardBase;
import com.google.au.proto.EventGroup;
import com.google.au.proto.Request;
import com.google.gmm.proto.api.RequestHolder;
import com.google.gmm.proto.api.StopInfo;
import com.google.gmm.proto.api.StopInfoHolder;
import com.google.au.proto.TripSegment;

import java.util.List;

public final class ReviewContributionCard extends ContributionCardBase {

  protected ReviewContributionCard(ActivitiesRpcService activitiesRpcService,
      CardListController controller) {
    super(activitiesRpcService, controller);
  }

  @Override
  protected final com.google.ag.dp<StopInfo> getDefaultProto() {
    return (com.google.ag.dp) StopInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
  }

  @Override
  protected final void fillRequest(Request request) {
    StopInfoHolder holder = request.stopInfoHolder;
    // Only a holder with presence bit 2 set leads to a send; a missing holder reads as the default
    // and sends nothing. If a request is already pending in nextRequest, this one is dropped.
    if (((holder == null ? StopInfoHolder.DEFAULT_INSTANCE : holder).presenceFlags & 2) == 2) {
      StopInfoHolder stopInfoHolder = request.stopInfoHolder;
      StopInfo proto = (stopInfoHolder == null
          ? StopInfoHolder.DEFAULT_INSTANCE : stopInfoHolder).stopInfo;
      if (proto == null) {
        proto = StopInfo.DEFAULT_INSTANCE;
      }
      ThreadType.UI_THREAD.verifyThread(true);
      if (nextRequest == null) {
        nextRequest = proto;
        sendRequest();
      }
    }
  }

  @Override
  protected final void parseResponse(final com.google.ag.df response) {
    TripSegment container = (TripSegment) response;
    List<EventGroup> events = container.events;
    for (EventGroup group : events) {
      cardController.addCard(createCard(group), container.listKey);
    }
    RequestHolder holder = container.requestHolder;
    // When the response carries no next request marked by bit 2, continuation keeps its earlier
    // value rather than being cleared.
    if (((holder == null ? RequestHolder.DEFAULT_INSTANCE : holder).presenceFlags & 2) == 2) {
      RequestHolder nextHolder = container.requestHolder;
      Request next = (nextHolder == null ? RequestHolder.DEFAULT_INSTANCE : nextHolder).request;
      continuation = next == null ? Request.DEFAULT_INSTANCE : next;
    }
  }
}
