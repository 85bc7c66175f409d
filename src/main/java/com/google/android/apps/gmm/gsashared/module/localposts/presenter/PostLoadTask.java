/*
 * Builds and sends the request for the next page of a presenter's posts. It runs on the UI thread
 * from a Handler that PostCollectionListener posts. It marks the owner as updating, then fills a
 * LocalPostsRequest from the LocalPostRequest's key, page token, timestamp and post id. A request
 * is built only while lastRequest is null. The send result is stored, so any earlier pending call
 * is cancelled first.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.LocalPostsRequest;
import com.google.maps.fuel.LocalPostsRequestBuilder;
import com.google.maps.fuel.LocalPostsRequestMode;
import com.google.maps.fuel.PostIdFilter;
import com.google.maps.fuel.PostIdFilterBuilder;

/**
 * Sends the request for more posts of a {@link PostCollectionPresenter}.
 */
final class PostLoadTask implements Runnable {

  @Override
  public void run() {
    LocalPostRequest request = owner.request;
    if (request != null) {
      // Set first, so the bind listener ignores further bindings while this load runs.
      // PostResponseCallback clears it.
      owner.updating = true;
      ThreadType.UI_THREAD.assertThread(true);
      // Once lastRequest has been assigned below, later runs of this task build and send nothing.
      if (request.lastRequest == null) {
        LocalPostsRequestBuilder params =
            (LocalPostsRequestBuilder) LocalPostsRequest.DEFAULT_INSTANCE.a(br.e, null);

        // The stored requestMode is the mode value minus one. A mode of 0 is rejected with
        // NullPointerException.
        int mode = LocalPostsRequestMode.STANDARD;
        // After every G() call, lhs is re-read from params.b_3, so each field write goes to the
        // message the builder holds at that point.
        params.G();
        LocalPostsRequest lhs = (LocalPostsRequest) params.b_3;
        if (mode == 0) {
          throw new NullPointerException();
        }
        lhs.bitField0 |= 1;
        lhs.requestMode = mode - 1;

        String key = request.key;
        params.G();
        lhs = (LocalPostsRequest) params.b_3;
        if (key == null) {
          throw new NullPointerException();
        }
        // Each field write also ORs its bit into bitField0: 1 for mode, 4 for key, 32 for page
        // size, 16 for token and 2 for timestamp.
        lhs.bitField0 |= 4;
        lhs.placeKey = key;

        params.G();
        lhs = (LocalPostsRequest) params.b_3;
        lhs.bitField0 |= 32;
        // Every request asks for a page of 10 posts.
        lhs.pageSize = 10;

        // The page token, timestamp and post id are each optional and are written only when
        // non-null.
        q token = request.nextPageToken;
        if (token != null) {
          params.G();
          lhs = (LocalPostsRequest) params.b_3;
          if (token == null) {
            throw new NullPointerException();
          }
          lhs.bitField0 |= 16;
          lhs.pageToken = token;
        }

        Long timestamp = request.timestamp;
        if (timestamp != null) {
          long value = timestamp.longValue();
          params.G();
          lhs = (LocalPostsRequest) params.b_3;
          lhs.bitField0 |= 2;
          lhs.timestamp = value;
        }

        // A post id becomes a single PostIdFilter, built separately and appended to the request's
        // postIds list.
        Long postId = request.postId;
        if (postId != null) {
          PostIdFilterBuilder payload =
              (PostIdFilterBuilder) PostIdFilter.DEFAULT_INSTANCE.a(br.e, null);
          long value = postId.longValue();

          payload.G();
          PostIdFilter rhs = (PostIdFilter) payload.b_3;
          rhs.bitField0 |= 1;
          rhs.postId = value;

          params.G();
          lhs = (LocalPostsRequest) params.b_3;
          if (!lhs.postIds.a()) {
            lhs.postIds = bk.a(lhs.postIds);
          }
          lhs.postIds.add((PostIdFilter) (bk) payload.L());
        }

        // Storing the built request here also makes later runs skip building, through the check
        // above.
        request.lastRequest = (LocalPostsRequest) (bk) params.L();
        ThreadType.UI_THREAD.assertThread(true);
        LocalPostsRequest settings = request.lastRequest;
        if (settings != null) {
          RpcCall pending = request.pendingRequest;
          // Any call still pending is cancelled before the new send, so at most one call is
          // outstanding. The LocalPostRequest itself receives the result on the UI thread.
          if (pending != null) {
            pending.cancel();
          }
          request.pendingRequest = request.call.send(settings, request, ThreadType.UI_THREAD);
        }
      }
    }
  }

  /** The instance that this class corresponds to. */
  private final PostCollectionPresenter owner;

  PostLoadTask(PostCollectionPresenter owner) {
    this.owner = owner;
  }
}
