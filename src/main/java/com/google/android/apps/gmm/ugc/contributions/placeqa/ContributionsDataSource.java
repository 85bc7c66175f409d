/*
 * Pages through place Q&A contributions. The constructor builds the first RouteSegment3 request
 * from the filter's options and, unless details.skipSubtitle is set, the subtitle. Each successful
 * response sets hasMore, builds the next request with origin as its title, turns each RouteLeg2
 * step into a cached PlaceQaCardPresenter, appends it to items, and notifies the listener. A
 * failure only clears isLoading and notifies. request, isLoading, hasMore, nextPageToken and items
 * are public state shared with callers.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaContributionRpc;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowItemModel;
import com.google.maps.fuel.ResponseStatus;
import com.google.maps.fuel.RouteLeg2;
import com.google.maps.fuel.RouteOptions3;
import com.google.maps.fuel.RouteResponse2;
import com.google.maps.fuel.RouteSegment3;
import com.google.maps.fuel.RouteSegmentBuilder3;
import com.google.maps.proto.QaParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ContributionsDataSource implements RpcCallback {

  public final PlaceQaContributionRpc requestManager;

  public final Executor executor;

  private final ContributionsListener listener;

  public final QaFilter filter;
  private final ContributionsState state;

  public final ArrayList<ContributionRowItemModel> items;

  /**
   * Holds the request for the next page. It is replaced in onSuccess only when the response has a
   * non-empty origin.
   */
  public RouteSegment3 request;

  public boolean isLoading = false;

  /**
   * Before any response, hasMore is true and nextPageToken is empty. onSuccess updates both.
   */
  public boolean hasMore = true;
  public String nextPageToken = "";

  public ContributionsDataSource(
      PlaceQaContributionRpc requestManager,
      Executor executor,
      PlaceQaPresenterFactory presenterFactory,
      ContributionsListener listener,
      QaFilter filter,
      QaParams details,
      HashMap<RouteLeg2, ContributionRowItemModel> itemReuseCache) {
    this.requestManager = requestManager;
    this.executor = executor;
    this.listener = listener;
    this.filter = filter;
    state =
        new ContributionsState(
            presenterFactory,
            details,
            itemReuseCache);

    RouteSegmentBuilder3 request =
        (RouteSegmentBuilder3)
            RouteSegment3.DEFAULT_INSTANCE.a(br.e, null);
    RouteOptions3 filterProto = filter.filterProto;
    request.G();
    RouteSegment3 instance = (RouteSegment3) request.b_3;
    // A null filter proto throws NullPointerException before request or items is assigned.
    if (filterProto == null) {
      throw new NullPointerException();
    } else {
      instance.options = filterProto;
      // options is paired with flags bit 1. The subtitle below uses bit 8, and onSuccess uses bit
      // 2 for title.
      instance.flags |= 1;

      // When skipSubtitle is set, the request carries no subtitle. Otherwise a null subtitle
      // throws NullPointerException.
      if (!details.skipSubtitle) {
        String subtitle = details.subtitle;
        request.G();
        RouteSegment3 instance2 = (RouteSegment3) request.b_3;
        if (subtitle == null) {
          throw new NullPointerException();
        } else {
          instance2.flags |= 8;
          instance2.subtitle = subtitle;
        }
      }
      this.request = (RouteSegment3) request.L();
      this.items = new ArrayList();
      return;
    }
  }

  @Override
  public void onSuccess(NetRequest request, Object payload) {
    RouteResponse2 message = (RouteResponse2) payload;
    // A count that fromValue cannot map is treated as UNKNOWN_STATUS.
    ResponseStatus status = ResponseStatus.fromValue(message.count);
    if (!(status == null ? ResponseStatus.UNKNOWN_STATUS : status)
        .equals(ResponseStatus.SUCCESS)) {
      ResponseStatus errorStatus = ResponseStatus.fromValue(message.count);
      RequestError error;
      switch (errorStatus == null ? ResponseStatus.UNKNOWN_STATUS : errorStatus) {
        case BAD_REQUEST:
          error = RequestError.BAD_REQUEST;
          break;
        case SERVER_ERROR:
          error = RequestError.SERVER_ERROR;
          break;
        default:
          error = RequestError.UNKNOWN_STATUS;
          break;
      }
      isLoading = false;
      listener.onDataChanged();
    }

    isLoading = false;
    // origin drives paging. An empty origin sets hasMore false and leaves request unchanged. Any
    // other value becomes the title of the next request.
    hasMore = !message.origin.isEmpty();
    if (hasMore) {
      RouteSegment3 current = this.request;
      // The next request is built starting from the current one, so options and subtitle carry
      // over. Only title, with flags bit 2, is set.
      bl builder = (bl) current.a(br.e, null);
      builder.G();
      bk copy = builder.b_3;
      ds.a.a(copy.getClass()).b(copy, current);
      RouteSegmentBuilder3 requestBuilder = (RouteSegmentBuilder3) builder;
      String origin = message.origin;
      requestBuilder.G();
      RouteSegment3 instance = (RouteSegment3) requestBuilder.b_3;
      if (origin == null) {
        throw new NullPointerException();
      } else {
        instance.flags |= 2;
        instance.title = origin;
        this.request = (RouteSegment3) requestBuilder.L();
      }
    }

    ArrayList<ContributionRowItemModel> items = this.items;
    // Steps are looked up in the shared itemCache, and a presenter is built only for a step not
    // yet present. Equal steps, whether on later pages or in other data sources sharing the map,
    // reuse one PlaceQaCardPresenter. Repeats within a response append that same object again.
    for (RouteLeg2 item : message.steps) {
      ContributionsState state = this.state;
      if (!(state.itemCache.containsKey(item))) {
        // Each dependency comes from state.itemFactory and is checked with
        // PlaceQaPresenterFactory.checkNotNull, numbered 1 to 13 for its message. skipSubtitle is
        // passed without a check.
        state.itemCache.put(
            item,
            new PlaceQaCardPresenter(
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.host.a(),
                    1),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.resources.get(),
                    2),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.navigator.a(),
                    3),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.history.get(),
                    4),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.questionClient.a(),
                    5),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.answerClient.a(),
                    6),
                PlaceQaPresenterFactory.checkNotNull(
                state.itemFactory.viewRefresher.get(),
                    7),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.logger.a(),
                    8),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.eligibility.a(),
                    9),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.requester.a(),
                    10),
                PlaceQaPresenterFactory.checkNotNull(
                    state.itemFactory.dependencies.a(),
                    11),
                PlaceQaPresenterFactory.checkNotNull(item, 12),
                PlaceQaPresenterFactory.checkNotNull(state.headerImage, 13),
                state.details.skipSubtitle));
      }
      items.add(state.itemCache.get(item));
    }

    // An empty destination keeps the previous nextPageToken rather than clearing it.
    if (!(message.destination.isEmpty())) {
      nextPageToken = message.destination;
    }

    listener.onDataChanged();
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // A failure leaves request, hasMore, nextPageToken and items as they were, so a later request
    // starts from the same state.
    isLoading = false;
    listener.onDataChanged();
  }
}
