/*
 * Groups an Extent, a GeoPoint, a ScreenPoint and a float into one message. The flags word records
 * which sub-messages SegmentInfoBuilder has set: value 1 for point_, value 2 for extent. Like the
 * other message classes, it registers its default instance in bk.ag_2 at load, and a(int, Object)
 * supplies instances, builders and one shared parser.
 */
package com.google.maps.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SegmentInfo extends bk<SegmentInfo, SegmentInfoBuilder> implements dh {
    public static final SegmentInfo DEFAULT_INSTANCE = new SegmentInfo();
    private static volatile dp<SegmentInfo> PARSER;
    public int flags;
    /**
     * Object fields have no initializer, so extent, point_ and xy_ stay null until a setter or
     * parse fills them.
     */
    public Extent extent;
    public float scale_;
    public GeoPoint point_;
    public ScreenPoint xy_;

    static {
        bk.ag_2.put(SegmentInfo.class, DEFAULT_INSTANCE);
    }

    private SegmentInfo() {
    }

    // Generated-message operation dispatch; the id selects which operation runs.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Five entries, the same count as the public instance fields declared above.
                Object[] objects = {"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SegmentInfo();
            case 4:
                return new SegmentInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<SegmentInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SegmentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
