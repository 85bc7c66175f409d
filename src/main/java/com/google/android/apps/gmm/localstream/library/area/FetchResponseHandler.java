/*
 * Handles the network reply to a request sent by LocalStreamServiceImpl.fetchItems and hands the
 * outcome to the result object that fetchItems returned to its callers. On success it records the
 * request's account as the owner's currentAccount and caches the reply's token when one is
 * flagged. It then maps each returned RouteRequest to a LocalStreamEntry with fromProto and passes
 * those entries to the result object's b. On failure it passes a RequestException through the same
 * b. Either way it then drops its key from the owner's pendingRequests, so a later identical
 * fetchItems call sends a fresh request.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.ag.ce;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.a.ao;
import com.google.common.a.be;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.cx;
import com.google.maps.fuel.ListBytesMessage;
import com.google.maps.fuel.PlaceListMessage;
import com.google.maps.gmm.proto.RouteRequest;

final class FetchResponseHandler implements RpcCallback {
  private final LocalStreamServiceImpl owner;
  private final AccountId account;
  private final cx future;
  private final be key;

  FetchResponseHandler(LocalStreamServiceImpl localStreamServiceImpl, AccountId accountId, cx cxVar, be beVar) {
    this.owner = localStreamServiceImpl;
    this.account = accountId;
    this.future = cxVar;
    this.key = beVar;
  }

  @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
  @SuppressWarnings("unchecked")
  public final void onSuccess(NetRequest netRequest, Object obj) {
    ListBytesMessage listBytesMessage = (ListBytesMessage) obj;
    LocalStreamServiceImpl localStreamServiceImpl = this.owner;
    // withAuthToken compares this value with the selected account before attaching the cached
    // payload to route requests.
    localStreamServiceImpl.currentAccount = netRequest.account;
    // Bit 1 of the reply's bitField0_ gates caching; when it is clear, the earlier cached payload,
    // its account and its timestamp stay as they were.
    if ((listBytesMessage.bitField0_ & 1) != 0) {
      localStreamServiceImpl.cacheResponse(this.account, listBytesMessage.token);
    }
    ce<RouteRequest> places = listBytesMessage.places;
    cr placesIterable;
    if (places instanceof cr) {
      placesIterable = (cr) places;
    } else {
      placesIterable = new cs(places, places);
    }
    ao toEntry = (ao<RouteRequest, LocalStreamEntry>) LocalStreamEntry::fromProto;
    Iterable placesSource = (Iterable) placesIterable.a.a(placesIterable);
    if (placesSource == null) {
      throw new NullPointerException();
    }
    if (toEntry == null) {
      throw new NullPointerException();
    }
    cr entries = (cr) new gz(placesSource, toEntry);
    this.future.b(en.a((Iterable) entries.a.a(entries)));
    removePendingRequest(this.key);
  }

  private final void removePendingRequest(be<AccountId, PlaceListMessage> beVar) {
    // Locks the owner because fetchItems is synchronized on that same instance while it reads and
    // inserts into pendingRequests.
    synchronized(this.owner) {
       this.owner.pendingRequests.remove(beVar);
    }
  }

  @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    this.future.b(new RequestException(requestError));
    removePendingRequest(this.key);
  }
}
