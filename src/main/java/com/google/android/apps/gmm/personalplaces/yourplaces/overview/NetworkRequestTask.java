/*
 * Requests a further page of visited places: NetworkResponseCallback stores an instance as the
 * visited-places presenter's scrollAction, with the response body's title as the query. On run it
 * cancels the fragment's pending call, marks the presenter as scrolled, and builds a
 * DetailedLocation whose extra field holds a PageRequest. It sends that request with a fresh
 * NetworkResponseCallback on the UI thread and saves the new call into fragment.pendingRequest, so
 * the next run can cancel it.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesPresenter;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.ClientParametersRpcSpec;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.DetailedLocation;
import com.google.au.proto.DetailedLocationBuilder;
import com.google.au.proto.api.PageRequest;
import com.google.au.proto.api.PageRequestBuilder;

/** Cancels the pending request and requests the next page of visited places. */
final class NetworkRequestTask implements Runnable {
  private final NetworkResponseCallback owner;
  private final String query;

  NetworkRequestTask(NetworkResponseCallback owner2, String query2) {
    this.owner = owner2;
    this.query = query2;
  }

  @Override
  public final void run() {
    OverviewFragment fragment = this.owner.fragment;
    VisitedPlacesPresenter visitedPlacesModel = fragment.visitedPlacesModel;
    // Nothing is sent unless a presenter exists and an earlier call is still recorded in
    // pendingRequest.
    if (visitedPlacesModel != null) {
      RpcCall pendingRequest = fragment.pendingRequest;
      if (pendingRequest != null) {
        pendingRequest.cancel();
        visitedPlacesModel.scrolled = true;
        OverviewFragment fragment2 = this.owner.fragment;
        ClientParametersRpcSpec requestService = fragment2.requestService;
        DetailedLocationBuilder requestBuilder = (DetailedLocationBuilder) (bl) DetailedLocation.defaultInstance.a(br.e, null);
        PageRequestBuilder pageBuilder = (PageRequestBuilder) (bl) PageRequest.defaultInstance.a(br.e, null);
        pageBuilder.G();
        PageRequest page = (PageRequest) pageBuilder.b_3;
        // Bits 1, 2 and 4 of the PageRequest bitField mark pageSize, query and requestDetails as
        // set, and each field write is paired with its bit.
        page.bitField |= 1;
        page.pageSize = 20;
        String pageQuery = this.query;
        pageBuilder.G();
        PageRequest page2 = (PageRequest) pageBuilder.b_3;
        // A null query throws here, after the earlier call was already canceled and scrolled was
        // set to true.
        if (pageQuery == null) {
          throw new NullPointerException();
        }
        page2.bitField |= 2;
        page2.query = pageQuery;
        pageBuilder.G();
        PageRequest page3 = (PageRequest) pageBuilder.b_3;
        page3.bitField |= 4;
        page3.requestDetails = true;
        requestBuilder.G();
        DetailedLocation request = (DetailedLocation) requestBuilder.b_3;
        request.extra = (PageRequest) (bk) pageBuilder.L();
        // Bit 8 of the DetailedLocation bitField marks the extra field as set and must accompany
        // the assignment above it.
        request.bitField |= 8;
        fragment2.pendingRequest = requestService.send((DetailedLocation) (bk) requestBuilder.L(),
            new NetworkResponseCallback(this.owner.fragment),
            ThreadType.UI_THREAD);
      }
    }
  }
}
