/*
 * Defines a summary message holding a confidence number, a start and end time as ints, and a bit
 * field. All four fields keep Java's zero defaults, because the constructor is empty. a() answers
 * numbered requests 1 to 7 with fixed results, and request 3 builds a du that includes the
 * verifiers from Category and ModeOption. The static block creates the default instance and
 * registers it with bk.ag_2.put under ActivitySummary.class, and ActivitySummaryBuilder later
 * passes that default to its superclass.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Category;
import com.google.maps.entity.ModeOption;

public final class ActivitySummary extends bk<ActivitySummary, ActivitySummaryBuilder> implements dh {
    public static final ActivitySummary DEFAULT_INSTANCE;
    private static volatile dp<ActivitySummary> PARSER;
    public int bitField;
    public int confidence;
    public int endTime;
    public int startTime;

    /**
     * Sets nothing, so a fresh summary reads 0 for every int field.
     */
    private ActivitySummary() {
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Subtracting one maps request 3 to case 2; requests outside 1 to 7 throw.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // The verifiers from Category and ModeOption are placed at fixed positions among
                // the other array entries given to du.
                Object[] objects = new Object[]{"", "", Category.internalGetVerifier(), "", "", ModeOption.getVerifier()};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ActivitySummary();
            case 4:
                return new ActivitySummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: only the thread that still finds PARSER null while
                // holding the class lock creates a bm, so every caller receives the same parser.
                dp<ActivitySummary> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ActivitySummary.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        ActivitySummary activitySummary = new ActivitySummary();
        DEFAULT_INSTANCE = activitySummary;
        bk.ag_2.put(ActivitySummary.class, activitySummary);
    }
}
