/*
 * Defines a place detail message with three strings (address, name and place id), a RouteDetails
 * location, a CoordinatePair place and a bit field. The constructor sets every string to empty
 * text and sets the memoized byte to 2. Request 1 reads that byte and request 2 overwrites it with
 * 1 or 0, depending on whether Arg0 is null. The static block builds the default and stores it
 * through bk.ag_2.put. ActivitySegment names SegmentDetail.class as the element class of its
 * details list.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.CoordinatePair;

public final class SegmentDetail extends bk<SegmentDetail, SegmentDetailBuilder> implements dh {
    public static final SegmentDetail DEFAULT_INSTANCE;
    private static volatile dp<SegmentDetail> PARSER;
    public String address;
    public int bitField;
    public RouteDetails location;
    /**
     * Starts at 2, then becomes 1 or 0 once request 2 runs.
     */
    private byte memoizedIsInitialized;
    public String name;
    public CoordinatePair place;
    public String placeId;

    private SegmentDetail() {
        // The strings start empty while location and place stay null.
        this.memoizedIsInitialized = (byte) 2;
        this.address = "";
        this.name = "";
        this.placeId = "";
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object result;
        switch (dynamicMethod - 1) {
            case 0:
                // Gives 2 on an instance that has not received request 2.
                return this.memoizedIsInitialized;
            case 1:
                // For example, passing a non-null object stores 1, which request 1 then returns.
                this.memoizedIsInitialized = Arg0 != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                // Six entries are passed with the default instance to du.
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
                break;
            case 3:
                result = new SegmentDetail();
                break;
            case 4:
                result = new SegmentDetailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                dp<SegmentDetail> parser = PARSER;
                // Once set, PARSER is returned without taking the lock.
                if (parser != null) {
                    result = parser;
                    break;
                }
                synchronized (SegmentDetail.class) {
                    // Re-reading under the lock ensures that concurrent first calls publish one
                    // parser, not several.
                    dp<SegmentDetail> currentParser = PARSER;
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
        SegmentDetail segmentDetail = new SegmentDetail();
        DEFAULT_INSTANCE = segmentDetail;
        bk.ag_2.put(SegmentDetail.class, segmentDetail);
    }
}
