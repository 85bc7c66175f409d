/*
 * Holds a RouteSegment message with an int mode, a SegmentDetail and a payload slot tracked by
 * payloadCase, which starts at 0. Its message info supplies RideModeUtil's verifier, which accepts
 * mode indexes 0 to 3, together with the SegmentPayload class. Otherwise the a method follows the
 * same operation index scheme and builds its PARSER lazily.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.shared.SegmentPayload;

public final class RouteSegment extends bk<RouteSegment, RouteSegmentBuilder> implements dh {
    private static volatile dp<RouteSegment> PARSER;
    public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
    public int bitField0;
    public Object payload;
    public int mode;
    public SegmentDetail detail;
    public int payloadCase = 0;

    static {
        bk.ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
    }

    private RouteSegment() {
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 has no operation; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The verifier returns false for a mode index of 4 or more, because
                // RideModeUtil.forNumber maps those to 0.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RideModeUtil.getVerifier(), "", SegmentPayload.class});
            case 3:
                return new RouteSegment();
            case 4:
                return new RouteSegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteSegment> w = PARSER;
                // Only the first thread to find PARSER null under the class lock builds it; later
                // calls return the stored one without locking.
                if (w == null) {
                    synchronized (RouteSegment.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
