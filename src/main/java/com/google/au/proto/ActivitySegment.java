/*
 * Defines a segment message with an activity span, a confidence number, a start and end index, and
 * a list of SegmentDetail entries. Unlike the simpler messages here, it keeps a memoized byte that
 * a() both reports and updates. The constructor sets that byte to 2, sets confidence to 2, and
 * seeds the list from the shared dt.b value. The static block then publishes the default instance
 * through bk.ag_2.put, and ActivitySegmentBuilder and EventOneofBuilder both rely on that default.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.ConfidenceLevel;
import com.google.maps.entity.LaneOption;
import com.google.maps.entity.Tier2;

public final class ActivitySegment extends bk<ActivitySegment, ActivitySegmentBuilder> implements dh {
    public static final ActivitySegment DEFAULT_INSTANCE;
    private static volatile dp<ActivitySegment> PARSER;
    public SpanMessage activity;
    public int bitField;
    public int confidence;
    public ce<SegmentDetail> details;
    public int endIndex;
    /**
     * Holds 2 from construction until request 2 runs, after which it holds 1 or 0.
     */
    private byte memoizedIsInitialized;
    public int startIndex;

    private ActivitySegment() {
        this.memoizedIsInitialized = (byte) 2;
        // The double cast through raw ce lets the one shared dt.b value be stored under the
        // SegmentDetail element type without a new list per instance.
        this.details = (ce<SegmentDetail>) (ce) dt.b;
        // A non-zero default, so a new segment and the default instance both read confidence 2,
        // not 0.
        this.confidence = 2;
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object result;
        switch (dynamicMethod - 1) {
            case 0:
                // Reports the memoized byte as it stands; it reads 2 if request 2 has never run on
                // this instance.
                return this.memoizedIsInitialized;
            case 1:
                // A non-null Arg0 stores 1 and a null Arg0 stores 0; for example, passing any
                // object and then sending request 1 yields 1.
                this.memoizedIsInitialized = Arg0 != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                // Passes SegmentDetail.class and three verifier objects, taken from
                // ConfidenceLevel, Tier2 and LaneOption, to du together with the default instance.
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", SegmentDetail.class, "", ConfidenceLevel.verifier(), "", "", Tier2.verifier(), "", LaneOption.getVerifier()});
                break;
            case 3:
                result = new ActivitySegment();
                break;
            case 4:
                result = new ActivitySegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                dp<ActivitySegment> parser = PARSER;
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                if (parser != null) {
                    result = parser;
                    break;
                }
                synchronized (ActivitySegment.class) {
                    dp<ActivitySegment> currentParser = PARSER;
                    if (currentParser != null) {
                        result = currentParser;
                    } else {
                        bm newParser = new bm(DEFAULT_INSTANCE);
                        PARSER = newParser;
                        result = newParser;
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ActivitySegment activitySegment = new ActivitySegment();
        DEFAULT_INSTANCE = activitySegment;
        bk.ag_2.put(ActivitySegment.class, activitySegment);
    }
}
