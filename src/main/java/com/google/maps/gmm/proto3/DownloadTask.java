/*
 * Message type pairing a DownloadSettings with a RouteQuery under a bit field. Instances come only
 * from DEFAULT_INSTANCE or the dispatch method a, because the constructor is private. The static
 * block registers DEFAULT_INSTANCE in bk.ag_2 when the class loads.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.RouteQuery;

public final class DownloadTask extends bk<DownloadTask, DownloadTaskBuilder> implements dh {
    private static volatile dp<DownloadTask> PARSER;
    public static final DownloadTask DEFAULT_INSTANCE = new DownloadTask();
    public int bitField0;
    public DownloadSettings settings;
    public RouteQuery location;
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(DownloadTask.class, DEFAULT_INSTANCE);
    }

    private DownloadTask() {
    }

    // Runtime dispatch: the method number selects init state, message info, new instances or the parser.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Only the nullness of arg matters: any non-null object stores 1, and null stores
                // 0.
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DownloadTask();
            case 4:
                return new DownloadTaskBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local once lets later calls skip the lock. The
                // second read inside the synchronized block stops two racing first callers from
                // each installing their own bm.
                Object result = PARSER;
                if (result == null) {
                    synchronized (DownloadTask.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
