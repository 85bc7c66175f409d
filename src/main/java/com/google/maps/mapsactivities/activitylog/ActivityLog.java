/*
 * Groups a ce list of ActivityEntry values with a BoundsMessage place, an ActivityRange and an
 * entry count. Its method a returns from each case directly instead of breaking to a shared
 * return. Its du table names ActivityEntry.class, the element type of entries.
 */
package com.google.maps.mapsactivities.activitylog;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.maps.proto.BoundsMessage;

public final class ActivityLog extends com.google.ag.bk<ActivityLog, ActivityLogBuilder> implements dh {
    private static volatile com.google.ag.dp<ActivityLog> PARSER;

    private ActivityLog() {
        // Every new ActivityLog, DEFAULT_INSTANCE included, starts with entries set to the shared
        // dt.b object.
        entries = ((ce) com.google.ag.dt.b);
    }

    @Override
    protected final Object a(int mi, Object val){
        if (mi == 0) {
            throw null;
        }
        switch (mi - 1) {
            case 0:
                // Initialization is fixed at 1, and case 1 below returns null without storing
                // anything.
                return Byte.valueOf(((byte) 1));
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.maps.mapsactivities.activitylog.ActivityEntry.class, "", ""});
            case 3:
                return new ActivityLog();
            case 4:
                return new ActivityLogBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the one shared bm.
                com.google.ag.dp<ActivityLog> ResponseMessage = PARSER;
                if (ResponseMessage == null) {
                    synchronized (ActivityLog.class) {
                        ResponseMessage = PARSER;
                        if (ResponseMessage == null) {
                            ResponseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = ResponseMessage;
                        }
                    }
                }
                return ResponseMessage;
        }
        // Reached only when mi minus one falls outside 0 to 6, since every case returns.
        throw new UnsupportedOperationException();
    }

    public ce<ActivityEntry> entries ;

    public BoundsMessage place;

    public ActivityRange range;

    public int entryCount;


    public static final ActivityLog DEFAULT_INSTANCE;

    static {
        ActivityLog activityLog = new ActivityLog();
        DEFAULT_INSTANCE = activityLog;
        bk.ag_2.put(ActivityLog.class, activityLog);
    }
}
