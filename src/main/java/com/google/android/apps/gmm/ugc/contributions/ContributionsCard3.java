/*
 * Drives a paging card list from knowledge-edit-summary requests and responses. handleTaskResponse
 * seeds pendingRequest from a task Request's device info and starts loadCards. handleResponseProto
 * turns each event group of a response into a card and records the response's follow-up Request as
 * nextRequest. pendingRequest, nextRequest, cards and loadCards come from ContributionCardBase.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeEntityEditSummaryService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.cards.ContributionCardBase;
import com.google.maps.fuel.KnowledgeEditSummaryRequest;
import com.google.maps.fuel.KnowledgeEditSummaryResponse;
import com.google.ugcprotos.maps.model.DeviceInfo;
import com.google.au.proto.EventGroup;
import com.google.au.proto.Request;

/** Card backed by the knowledge entity edit summary RPC. */
public final class ContributionsCard3 extends ContributionCardBase {

  protected ContributionsCard3(KnowledgeEntityEditSummaryService fuelRpcService, CardListController cards) {
    super(fuelRpcService, cards);
    this.rpcService = fuelRpcService;
  }

  @Override
  protected final dp<KnowledgeEditSummaryRequest> getDefaultResponse() {
    return (dp) KnowledgeEditSummaryRequest.DEFAULT_INSTANCE.a(br.d, null);
  }

  @Override
  protected final void handleTaskResponse(Request request) {
    DeviceInfo device = request.device;
    // Bit 1 of the device's bitField gates the whole path, and without it the request is ignored.
    // A null device is read as DeviceInfo.DEFAULT_INSTANCE, whose bit test decides the same way.
    if (((device == null ? DeviceInfo.DEFAULT_INSTANCE : device).bitField & 1) != 0) {
      DeviceInfo deviceInfo = request.device;
      KnowledgeEditSummaryRequest knowledge =
          (deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo).editSummaryRequest;
      if (knowledge == null) {
        knowledge = KnowledgeEditSummaryRequest.DEFAULT_INSTANCE;
      }
      ThreadType.UI_THREAD.checkThread(true);
      // Only the first qualifying request is kept. Once pendingRequest is non-null, later calls do
      // nothing, so loadCards starts at most once per pending request.
      if (pendingRequest == null) {
        pendingRequest = knowledge;
        loadCards();
      }
    }
  }

  @Override
  protected final void handleResponseProto(df message) {
    KnowledgeEditSummaryResponse response = (KnowledgeEditSummaryResponse) message;
    for (EventGroup eventGroup : response.eventGroups) {
      // Cards are appended in the order of eventGroups, each with an empty string as the second
      // argument.
      cards.add(toCard(eventGroup), "");
    }
    // Bit 1 marks a follow-up request; when it is clear, nextRequest keeps whatever value it had
    // before.
    if ((response.bitField & 1) != 0) {
      Request request = response.request;
      nextRequest = request == null ? Request.DEFAULT_INSTANCE : request;
    }
  }
}
