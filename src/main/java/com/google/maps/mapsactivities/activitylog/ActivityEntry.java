/*
 * Holds a title, a description, a TimeRange detail and an int sequence, with a dispatch method a
 * like the other messages here. It differs in setup order: DEFAULT_INSTANCE is created in its
 * field initializer, which runs before the static block that registers it. Its parser path also
 * reuses one untyped local.
 */
package com.google.maps.mapsactivities.activitylog;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.maps.entity.TimeRange;

public final class ActivityEntry extends com.google.ag.bk<ActivityEntry, ActivityEntryBuilder> implements dh {

    private ActivityEntry() {}

    @Override
    protected final Object a(int mi, Object val) {
        Object defa = null;
        if (mi == 0) {
            throw null;
        }
        switch (mi - 1) {
            case 0:
                defa = ((byte) 1);
                break;
            case 1:
                break;
            case 2:
                Object[] arr = new Object[]{"", "", "", ""};
                defa = new com.google.ag.du(
                        DEFAULT_INSTANCE, "", arr);
                break;
            case 3:
                defa = new ActivityEntry();
                break;
            case 4:
                defa = new ActivityEntryBuilder();
                break;
            case 5:
                defa = DEFAULT_INSTANCE;
                break;
            case 6:
                // defa holds PARSER as a plain Object and a raw bm, so it needs the cast to dp
                // before being stored. After the break it is returned as the parser.
                defa = PARSER;
                if (defa == null) {
                    synchronized (ActivityEntry.class) {
                        defa = PARSER;
                        if (defa == null) {
                            defa = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = ((com.google.ag.dp) defa);
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return defa;
    }

    public String title = "";

    public String description = "";

    public TimeRange detail;

    public int sequence;


    /**
     * Initialized at its declaration, so it is already set when the static block below passes it
     * to bk.ag_2.put.
     */
    public static final ActivityEntry DEFAULT_INSTANCE = new ActivityEntry();

    static {
        bk.ag_2.put(ActivityEntry.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.ag.dp<ActivityEntry> PARSER;

}
