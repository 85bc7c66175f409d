/*
 * Message type with many public fields: flags, millisecond timestamps, a byte count, three int
 * fields paired with enum checkers, and nested RegionMetadata, UpdateOptions, EntryRecord and
 * Payload2. It also holds a payload of type q and a buckets list of Bucket. Plain getters return
 * priority and four flags directly. The dispatch method a describes the fields using the
 * RegionState, DownloadError and UpdateState checkers and Bucket.class, creates instances and
 * builders, and lazily makes one shared parser.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;
import com.google.au.proto.EntryRecord;

public final class OfflineRegionStatus extends bk<OfflineRegionStatus, OfflineRegionStatusBuilder> implements dh {
    private static volatile dp<OfflineRegionStatus> PARSER;
    public static final OfflineRegionStatus DEFAULT_INSTANCE = new OfflineRegionStatus();
    public boolean isUpdating;
    public boolean hasError;
    public int bitField0;
    public long startTimeMillis;
    public long lastUpdateMillis;
    public int regionState;
    public boolean paused;
    public RegionMetadata metadata;
    public long lastSyncMillis;
    public UpdateOptions options;
    public long byteCount;
    public int downloadError;
    public EntryRecord geometry;
    public int updateState;
    public boolean active;
    public int priority;
    /**
     * Stays 2 until method 2 writes 1 or 0; method 1 returns whichever value is current.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public Payload2 schedule;
    /**
     * Starts as q.a, the same object for every new instance until the field is reassigned.
     */
    public q payload = q.a;
    /**
     * Starts as dt.b cast to ce<Bucket>, so every instance, DEFAULT_INSTANCE included, begins with
     * that same object.
     */
    public ce<Bucket> buckets = (ce<Bucket>) (ce) dt.b;

    static {
        bk.ag_2.put(OfflineRegionStatus.class, DEFAULT_INSTANCE);
    }

    private OfflineRegionStatus() {
    }

    public int getPriority() {
        return priority;
    }

    public boolean getIsUpdating() {
        return isUpdating;
    }

    public boolean getActive() {
        return active;
    }

    public boolean getPaused() {
        return paused;
    }

    public boolean getHasError() {
        return hasError;
    }

    // The UpdateState number.
    public int getVersion() {
        return updateState;
    }

    // The DownloadError number.
    public int getProgressPercent() {
        return downloadError;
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
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
            case 2:
                // The RegionState, DownloadError and UpdateState checkers sit at indexes 5, 7 and
                // 13, and Bucket.class sits at index 21.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RegionState.getValueChecker(), "", DownloadError.getValueChecker(), "", "", "", "", "", UpdateState.getValueChecker(), "", "", "", "", "", "", "", Bucket.class, ""});
            case 3:
                return new OfflineRegionStatus();
            case 4:
                return new OfflineRegionStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock on OfflineRegionStatus.class is taken only while PARSER is still null,
                // and the recheck inside it keeps a single bm.
                Object result = PARSER;
                if (result == null) {
                    synchronized (OfflineRegionStatus.class) {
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
