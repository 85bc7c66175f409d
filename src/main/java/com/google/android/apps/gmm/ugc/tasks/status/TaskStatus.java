/*
 * Message type for the status of one task, holding a status code, start and update times in
 * milliseconds, a geographic point and a reported feature. A shared DEFAULT_INSTANCE is registered
 * through bk.ag_2 when the class loads. The single method a dispatches on an operation number to
 * return or set the initialization memo, schema data, a new instance, a TaskStatusBuilder, the
 * default instance or a lazily created parser.
 */
package com.google.android.apps.gmm.ugc.tasks.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.GeoPoint;
import com.google.protos.maps.ugc.ReportedFeature;

public final class TaskStatus extends bk<TaskStatus, TaskStatusBuilder> implements dh {
    public static final TaskStatus DEFAULT_INSTANCE = new TaskStatus();
    private static volatile dp<TaskStatus> PARSER;
    public int status_;
    public long updatedAtMs_;
    /**
     * Starts at 2, a value case 1 never writes, so it marks a memo not yet recorded; case 1 stores
     * 1 for a non-null argument and 0 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public long startTimeMs_;
    public GeoPoint point_;
    public ReportedFeature reportedFeature_;

    static {
        bk.ag_2.put(TaskStatus.class, DEFAULT_INSTANCE);
    }

    private TaskStatus() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // Operation 0 is invalid; throwing null raises a NullPointerException.
            throw null;
        }
        byte b = 0;
        // Cases are shifted by one, so operation 1 reads the memo, operation 2 sets it and
        // operation 7 returns the parser.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TaskStatus();
            case 4:
                return new TaskStatusBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TaskStatus> responseMessage = PARSER;
                // Double-checked locking: the volatile field lets later callers skip the lock, and
                // the recheck inside it keeps concurrent first calls from creating two parsers.
                if (responseMessage == null) {
                    synchronized (TaskStatus.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            dp<TaskStatus> responseMessage2 = bmVar;
                            PARSER = bmVar;
                            responseMessage = responseMessage2;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
