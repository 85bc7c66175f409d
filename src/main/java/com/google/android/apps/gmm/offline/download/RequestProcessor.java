/*
 * Asynchronously transforms a route query builder; OfflineDownloadManager.start chains these
 * processors.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.au.proto.RouteQueryBuilder;
import com.google.common.util.a.cc;

public interface RequestProcessor {
    cc<RouteQueryBuilder> process(RouteQueryBuilder requestBuilder);
}
