/*
 * The final callback of the chain built in OfflineDownloadManager.start. On success it builds the
 * processed route query and calls startDownload with the account, location and listener captured
 * when start ran. On failure it only logs.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.ag.bk;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.RouteQuery;
import com.google.au.proto.RouteQueryBuilder;
import com.google.common.util.a.bj;

/** Starts the download once the processed route query builder is available. */
final class ResultCallback implements bj {
    private final OfflineDownloadManager manager;
    private final AccountId accountId;
    private final LocationInfo locationInfo;
    private final DownloadListener listener;

    ResultCallback(OfflineDownloadManager manager, AccountId accountId, LocationInfo locationInfo,
        DownloadListener listener) {
        this.manager = manager;
        this.accountId = accountId;
        this.locationInfo = locationInfo;
        this.listener = listener;
    }

    @Override
    public void a(Throwable throwable) {
        // Only logs; the stored listener is not called on this path.
        Logger.logException(throwable);
    }

    @Override
    public void a_(Object obj) {
        RouteQueryBuilder builder = (RouteQueryBuilder) obj;
        // startDownload is synchronized, so this call waits for the manager's lock.
        manager.startDownload((RouteQuery) (bk) builder.L(), accountId, locationInfo, listener);
    }
}
