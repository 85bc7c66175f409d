/*
 * Holds two q values, start and end, and serves requests through a with direct returns, as
 * ActivityLog does. The parser is built lazily and shared, and the default instance is registered
 * with bk.ag_2 when the class loads.
 */
package com.google.maps.mapsactivities.activitylog;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.q;

public final class ActivityRange extends com.google.ag.bk<ActivityRange, ActivityRangeBuilder> implements dh {
    private static volatile com.google.ag.dp<ActivityRange> PARSER;

    /**
     * Both fields start as the same q.a object rather than being left unassigned.
     */
    private ActivityRange() {
        this.start = com.google.ag.q.a;
        this.end = com.google.ag.q.a;
    }

    @Override
    protected final Object a(int mi, Object val){
        if (mi == 0) {
            throw null;
        }
        switch (mi - 1) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ActivityRange();
            case 4:
                return new ActivityRangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read of the volatile PARSER is the fast path; the locked reread
                // keeps racing threads to one bm.
                com.google.ag.dp<ActivityRange> ResponseMessage = PARSER;
                if (ResponseMessage == null) {
                    synchronized (ActivityRange.class) {
                        ResponseMessage = PARSER;
                        if (ResponseMessage == null) {
                            ResponseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = ResponseMessage;
                        }
                    }
                }
                return ResponseMessage;
        }
        // Reached by any code outside 0 to 7; code 0 has already thrown.
        throw new UnsupportedOperationException();
    }


    public q start;


    public q end;


    public static final ActivityRange DEFAULT_INSTANCE;

    static {
        ActivityRange activityRange = new ActivityRange();
        DEFAULT_INSTANCE = activityRange;
        bk.ag_2.put(ActivityRange.class, activityRange);
    }
}
