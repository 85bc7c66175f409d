/*
 * Serves PlaceVisitStats for the selected account as a future. load returns an error container at
 * once when the account has no raw id, and a future built from statsCache when that account
 * already has an entry. Otherwise it starts the stats RPC, whose StatsResponseCallback supplies
 * the result. RequestCancelRunnable and CacheStoreCallback are registered on that same future, to
 * cancel the RPC on cancellation and to store the result in statsCache.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceVisitStatsProvider;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.fuel.RouteStep5;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

/**
 * Repository for a user's travel data.  Wraps over
 * the backend data source.  Caches the first response per account.
 */
public class PlaceVisitStatsRepository
    implements PlaceVisitStatsFetcher {

  /**
   * Public because StatsResponseCallback also reads it.
   */
  public final Clock clock;

  private final Executor executor;

  private final AccountManager2 accountManager;

  private final PlaceVisitStatsProvider netRequestFactory;

  /**
   * Filled by CacheStoreCallback when a request's future succeeds. An error result from onFailure
   * also resolves that way, so it is cached too. Until an entry exists, concurrent loads for the
   * same account each start their own request.
   */
  public final ConcurrentMap<AccountId, PlaceVisitStats> statsCache = new ConcurrentHashMap();

  @f.b.a_2
  public PlaceVisitStatsRepository(
      Clock clock,
      Executor executor,
      AccountManager2 accountManager,
      PlaceVisitStatsProvider netRequestFactory) {

    this.clock = clock;
    this.executor = executor;
    this.accountManager = accountManager;
    this.netRequestFactory = netRequestFactory;
  }

  /**
   * Loads the user's {@link PlaceVisitStats} from local or network resources.
   */
  @Override
  public cc<PlaceVisitStats> load(boolean bypassCache) {
    cc future;
    AccountId account = this.accountManager.getSelectedAccount();
    // Without a raw id no request is made and the cache is not touched; the caller gets empty
    // lists with isError true.
    if (AccountId.getRawId(account) == null) {
      PlaceVisitStatsContainer data =
          new PlaceVisitStatsContainer(en.<PlaceVisit>c(), en.<PlaceVisit>c(), en.<PlaceVisit>c(), true);
      future = new bz(data);
    } else {
      PlaceVisitStats statsData = statsCache.get(account);

      if (statsData != null) {
        if (statsData != null) {
          future = new bz(statsData);
        } else {
          future = bz.a;
        }
      } else {
        // The request message is the default instance, so every account sends the same request
        // body.
        RouteStep5 requestData = RouteStep5.DEFAULT_INSTANCE;
        cx responseFuture = new cx();
        future = responseFuture;
        // The start time is handed to StatsResponseCallback along with the future it must resolve.
        long startMs = this.clock.now();
        RpcCall request = this.netRequestFactory.createStatsService().startCall(requestData,
            new StatsResponseCallback(this, startMs, responseFuture), this.executor);

        // Registered on the executor; when run, it cancels the RPC only if responseFuture was
        // cancelled.
        responseFuture.a(new RequestCancelRunnable(responseFuture, request), this.executor);
        CacheStoreCallback cacheStore = new CacheStoreCallback(this, account);
        ax directExecutor = ax.INSTANCE;
        // CacheStoreCallback is bound to the account read at the start of load, so the result is
        // cached under that account even if the selection changes later.
        future.a(new bl(future, cacheStore), directExecutor);
      }
    }

    return future;
  }
}
