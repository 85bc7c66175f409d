/*
 * Its package-private constructor passes DownloadStats.DEFAULT_INSTANCE to bl; DownloadStats'
 * request 5 creates one.
 */
package com.google.common.logging.proto.events;

public final class DownloadStatsBuilder extends com.google.ag.bl<DownloadStats, DownloadStatsBuilder> implements com.google.ag.dh {
    DownloadStatsBuilder() {
        super(DownloadStats.DEFAULT_INSTANCE);
    }
}
