/*
 * Groups an EmptyOptions value with a list of SegmentDetail steps, plus a bit field and an
 * initialization flag. Its index-dispatched method a reads or records that flag, builds lists or
 * SegmentListBuilder objects, returns the default made at class load, and creates the shared
 * parser once; case 2 names SegmentDetail as a class.
 */
package com.google.maps.fuel;

public final class SegmentList extends com.google.ag.bk<SegmentList, SegmentListBuilder> implements com.google.ag.dh {
    private SegmentList() {
        // steps starts from the static object dt.b, cast through the raw ce type so it can be
        // typed as a ce of SegmentDetail; this is an unchecked conversion.
        steps = (com.google.ag.ce<SegmentDetail>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    public static final SegmentList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SegmentList> PARSER;
    
    public int bitField0;
    public EmptyOptions options;
    public com.google.ag.ce<SegmentDetail> steps;
    private byte memoizedIsInitialized = 2;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                // Non-null obj stores 1, null stores 0; the starting value 2 is never written
                // back.
                this.memoizedIsInitialized = i2 != 0 ? (byte) 1 : (byte) i2;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SegmentDetail.class});
            case 3:
                return new SegmentList();
            case 4:
                return new SegmentListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (SegmentList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        SegmentList segmentList = new SegmentList();
        DEFAULT_INSTANCE = segmentList;
        com.google.ag.bk.ag_2.put(SegmentList.class, segmentList);
    }
}
