/*
 * Scroll listener that requests the next page of experiences results when the list nears its end.
 * On each scroll it requires a cu layout manager and compares the adapter's item count with
 * lastItem. Within 10 items of the end, and only when no load is pending and a resume token
 * exists, it rebuilds the current request with that token, stores it as the presenter's view state
 * and asks the loader to fetch it.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.maps.fuel.ExperiencesRequestProto;
import com.google.maps.fuel.ExperiencesRequestProtoBuilder;

import javax.annotation.Nullable;

final class InfiniteScrollListener extends BindingItemAnimator {
  @Nullable
  public cu layoutManager;

  private final CategoricalResultsModel controller;

  InfiniteScrollListener(CategoricalResultsModel controller) {
    this.controller = controller;
  }

  @Override
  public final void onScrolled(RecyclerView view, int dx, int dy) {
    el layoutManagerUntyped = view.y;
    // Other layout managers are logged as an error and the scroll is ignored.
    if (!(layoutManagerUntyped instanceof cu)) {
      Logger.logError("InfiniteScrollingListener applied to incorrect View.");
      return;
    }
    layoutManager = (cu) layoutManagerUntyped;

    int lastItem = layoutManager.k();
    RecyclerView recyclerView = layoutManager.r;
    ea adapter = recyclerView != null ? recyclerView.g : null;
    int totalItems = adapter == null ? 0 : adapter.a();
    // With 50 items, lastItem 38 leaves 11 remaining and returns, while lastItem 39 leaves 10 and
    // goes on. A missing adapter counts as 0 items, so the check passes for any non-negative
    // lastItem.
    if (totalItems - (lastItem + 1) > 10) {
      return;
    }

    // We are within range of the trigger, so tell the controller to fetch more data.
    RefinementsPresenter userState = controller.userState;
    // pendingToken stays non-null until the loader's reply arrives, so a page request is never
    // issued twice while one is outstanding.
    if (userState.callback.pendingToken != null) {
      // Don't repeatedly load data if the previous load is still pending.
      return;
    }

    // Without a resume token there is nothing to continue from. The token is nulled below once
    // used, so each token drives at most one load.
    if (userState.resumeToken == null) {
      return;
    }

    ExperiencesRequestProto request = (ExperiencesRequestProto) userState.viewState.request.parseValue(
        (dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        ExperiencesRequestProto.DEFAULT_INSTANCE);
    // Copies the current request into a builder, sets the resume token with bit 8, and clears the
    // update token and bit 0x40 before building.
    com.google.ag.bl builder = (com.google.ag.bl) request.a(com.google.ag.br.e, null);
    builder.G();
    com.google.ag.bk builderInstance = builder.b_3;
    ds.a.a(builderInstance.getClass()).b(builderInstance, request);
    ExperiencesRequestProtoBuilder requestBuilder = (ExperiencesRequestProtoBuilder) builder;
    com.google.ag.q resumeToken = userState.resumeToken;
    if (resumeToken == null) {
      throw new NullPointerException();
    }
    requestBuilder.G();
    ExperiencesRequestProto withToken = (ExperiencesRequestProto) requestBuilder.b_3;
    if (resumeToken == null) {
      throw new NullPointerException();
    }
    withToken.flags |= 8;
    withToken.resumeToken = resumeToken;
    requestBuilder.G();
    ExperiencesRequestProto withoutUpdateToken = (ExperiencesRequestProto) requestBuilder.b_3;
    withoutUpdateToken.updateToken = null;
    withoutUpdateToken.flags &= ~0x40;
    ExperiencesRequestProto updatedRequest =
        (ExperiencesRequestProto) (com.google.ag.bk) requestBuilder.L();
    // The new request replaces viewState before the load, so the following page continues from it.
    ExperiencesRequest newViewState = userState.viewState = new ExperiencesRequest(updatedRequest);
    userState.resumeToken = null;

    userState.callback.load(newViewState);
  }
}
