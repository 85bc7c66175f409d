/*
 * Sends local stream feed requests and shares their results through a static cache. fetchFeed
 * first adds the account's pagination token to the request when one is present. For cacheable
 * requests it then reuses a finished, fresh entry; otherwise a new feed object replaces the entry
 * and is handed to HttpRequestPromise as the message is sent. addLocationParams separately fills a
 * missing location and page limit on a request builder.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.OxRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.RequestResponseRpcProvider;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.common.util.a.dt;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.AddressRecordMessageBuilder;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Fetches the local stream feed, caching responses per account and request.
 */
public class LocalStreamRequester {
  /**
   * Static, so every requester shares one cache; each key maps to the latest feed object created
   * for it.
   */
  public static final android.support.v4.g.k_2<CacheKey, cx<LocalStreamEntry>> feedbackCache =
      new android.support.v4.g.k_2<>(2);

  public final ServerParameters netClient;
  private final Clock clock;
  private final OxRequestFactory requestClient;
  public final RequestResponseRpcProvider requestFactory;
  private final MapController mapEnvironment;
  public final cg executor;
  public final LocalStreamManager signalFactory;
  private final ao<AccountId, Optional<com.google.ag.q>> accountTokens;

  @f.b.a_2
  public LocalStreamRequester(
      ServerParameters netClient,
      Clock clock,
      OxRequestFactory requestClient,
      RequestResponseRpcProvider requestFactory,
      MapController mapEnvironment,
      cg executor,
      LocalStreamManager signalFactory,
      ao<AccountId, Optional<com.google.ag.q>> accountTokens) {
    this.netClient = netClient;
    this.clock = clock;
    this.requestClient = requestClient;
    this.requestFactory = requestFactory;
    this.mapEnvironment = mapEnvironment;
    this.executor = executor;
    this.signalFactory = signalFactory;
    this.accountTokens = accountTokens;
  }

  /**
   * Returns the cached feed for the request while it is still fresh, otherwise sends a new
   * request.
   */
  public final cc<LocalStreamEntry> fetchFeed(AddressRecordMessage request, @f.a.a_2 AccountId accountId) {
    Optional paginationToken;

    if (accountId != null) {
      paginationToken = accountTokens.a(accountId);
    } else {
      paginationToken = Optional.absent();
    }

    if (paginationToken.isPresent()) {
      // The rebuilt request carries the token in label and has bit 16 set in version; reassigning
      // request means the cache key and the sent message both come from it.
      AddressRecordMessageBuilder proto = (AddressRecordMessageBuilder) request.a(br.e, null);
      proto.G();
      bk proto2 = proto.b_3;
      ds.a.a(proto2.getClass()).b(proto2, request);
      com.google.ag.q token = (com.google.ag.q) paginationToken.get();

      proto.G();
      AddressRecordMessage parameter = (AddressRecordMessage) proto.b_3;
      if (token != null) {
        int version = 16 | parameter.version;
        parameter.version = version;
        parameter.label = token;

        request = (AddressRecordMessage) proto.L();
      } else {
        throw new NullPointerException();
      }
    }

    CacheKey key = null;
    AddressRecordMessage message = request;

    // Only a request whose message.title.a() is 0 and that has an account is cached, keyed by the
    // account's raw id and the request's note. Other requests get no key and never touch the
    // cache. An account with a null raw id throws UnsupportedOperationException.
    int selector = message.title.a();
    switch (selector) {
      case 0: {
        if (accountId != null) {
          String rawId = accountId.rawId;
          if (rawId != null) {
            CacheKey cacheKey = new CacheKey(rawId, message.note);
            key = cacheKey;
          } else {
            throw new UnsupportedOperationException();
          }
        }
      }
    }

    cx<LocalStreamEntry> feed = null;
    if (key != null) {
      cx<LocalStreamEntry> previousResult = feedbackCache.a(key);
      // An entry still in flight is not reused: a new request is sent and replaces it in the
      // cache.
      boolean resultFullyLoaded = previousResult != null && previousResult.isDone();

      if (resultFullyLoaded) {
        try {
          feed = previousResult;
          LocalStreamEntry currentEntry = dt.a(feed);
          long currentTimestamp = currentEntry.getTimestamp();

          // Current milliseconds become whole seconds and are compared with the entry's timestamp.
          // At 90,500 ms "now" is 90, so a timestamp of 90 is returned and 89 leads to a new
          // request.
          TimeUnit seconds = TimeUnit.MILLISECONDS;
          Clock clock = this.clock;
          long localTimestamp = clock.currentTimeMillis();
          long seconds2 = seconds.toSeconds(localTimestamp);

          if (currentTimestamp >= seconds2) {
            return feed;
          }
        } catch (CancellationException | ExecutionException e) {
          // Falls through to a new request.
        }
      }
    }

    // Stored before sending, so later calls for the same key reuse it once it is done and fresh.
    feed = new cx<>();
    if (key != null) {
      feedbackCache.a(key, feed);
    }

    // The account, possibly null, is written to the request client's header before the sender is
    // created.
    requestClient.getHeader().account = accountId;
    requestClient.createSender().send(message, new HttpRequestPromise(this, feed), executor);

    return feed;
  }

  /**
   * Fills in the viewport and page size of a local stream request when they are not set.
   */
  public final void addLocationParams(AddressRecordMessageBuilder requestBuilder) {
    // Location is set together with bit 2 of version, and limit together with bit 64; each is
    // filled only while its bit is clear. From version 0 both are set and version gains 66, while
    // version 66 is left as is. A null tile info throws NullPointerException when the location is
    // needed.
    int selector = ((AddressRecordMessage) requestBuilder.b_3).version & 2;
    if (selector != 2) {
      SegmentInfo local = mapEnvironment.getTileInfo();
      requestBuilder.G();
      AddressRecordMessage message = (AddressRecordMessage) requestBuilder.b_3;
      if (local != null) {
        message.location = local;
        message.version |= 2;
      } else {
        throw new NullPointerException();
      }
    }

    selector = ((AddressRecordMessage) requestBuilder.b_3).version & 64;
    if (selector != 64) {
      int pageSize = netClient.getLocalStreamParameters().pageSize;
      requestBuilder.G();
      AddressRecordMessage message = (AddressRecordMessage) requestBuilder.b_3;
      message.version |= 64;
      message.limit = pageSize;
    }
  }
}
