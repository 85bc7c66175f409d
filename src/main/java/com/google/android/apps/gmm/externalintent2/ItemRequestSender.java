/*
 * Builds a TripRequest2 that lists the number of each stored entry point plus a caller-supplied
 * request id, lets a subclass adjust it, and sends it through the client. Responses and failures
 * reach the caller's callback through RequestCallbackAdapter, with UI_THREAD passed to the client.
 */
package com.google.android.apps.gmm.externalintent2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.EntryPoint;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.TripRequest2;
import com.google.au.proto.TripRequestBuilder2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.a.cx;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Sends a request listing the given entry point types.
 */
public class ItemRequestSender {

  private final DirectRpcSpec client;
  private final List<EntryPoint> requestTypes;

  public ItemRequestSender(DirectRpcSpec client, Collection<EntryPoint> requestTypes) {
    this.client = client;
    // ImmutableList.copyOf takes a snapshot of the caller's collection, so later changes to it do
    // not affect requests, and it throws on null elements.
    this.requestTypes = ImmutableList.copyOf(requestTypes);
  }

  public final void send(String requestId, cx<NavigationResponse> callback) {
    ThreadType.UI_THREAD.verifyOnThread(true);
    TripRequestBuilder2 requestBuilder = (TripRequestBuilder2) (bl) TripRequest2.DEFAULT_INSTANCE.a(br.e, null);
    Iterable<EntryPoint> iterable = this.requestTypes;
    requestBuilder.G();
    TripRequest2 message = (TripRequest2) requestBuilder.b_3;
    if (!message.extraValues.a()) {
      message.extraValues = bk.a(message.extraValues);
    }
    Iterator<EntryPoint> iterator2 = iterable.iterator();
    // Entry numbers are added in list order, one per element, before the request id is checked.
    while (iterator2.hasNext()) {
      message.extraValues.d(iterator2.next().number);
    }
    requestBuilder.G();
    message = (TripRequest2) requestBuilder.b_3;
    // A null requestId throws only after the entry numbers have been added, and nothing is sent.
    if (requestId == null) {
      throw new NullPointerException();
    } else {
      message.bitField |= 1;
      message.requestId = requestId;
      // Called after requestId is set and before the request is built, so overrides see both the
      // entries and the id.
      customizeRequest(requestBuilder);
      client.execute((TripRequest2) (bk) requestBuilder.L(), new RequestCallbackAdapter(callback), ThreadType.UI_THREAD);
    }
  }

  /** Lets subclasses adjust the request before it is sent. */
  public void customizeRequest(TripRequestBuilder2 requestBuilder) {
  }
}
