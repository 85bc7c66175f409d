/*
 * Holds step detail: title, subtitle, url, icon, kind, visibility, location and index. It keeps no
 * initialization flag, so the dispatch method reports a fixed 1 and ignores stores. Other indexes
 * give a com.google.ag.du holding StatusCodes' validator, a new instance or builder, the default
 * instance put into com.google.ag.bk.ag_2 at load time, or a single lazily created PARSER object.
 */
package com.google.maps.routing2;

public final class StepDetail extends com.google.ag.bk<StepDetail, StepDetailBuilder> implements com.google.ag.dh {
    public static final StepDetail defaultInstance = new StepDetail();
    private volatile static com.google.ag.dp<StepDetail> PARSER = null;
    /**
     * The string fields start empty rather than null, in the default instance too.
     */
    public String subtitle = "";
    public boolean visible;
    public String url = "";
    public int kind;
    public TimedReading location;
    public String icon = "";
    public String title = "";
    public int index;

    static {
        com.google.ag.bk.ag_2.put(StepDetail.class, StepDetail.defaultInstance);
    }

    private StepDetail() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        com.google.ag.dp parser = null;
        // Throwing null raises NullPointerException, so index 0 never reaches the switch.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(StepDetail.defaultInstance, "", new Object[]{
                        "", "", StatusCodes.validator(), "", "", "", "",
                        "", ""
                });
            case 3:
                return new StepDetail();
            case 4:
                return new StepDetailBuilder();
            case 5:
                return StepDetail.defaultInstance;
            case 6:
                com.google.ag.dp<StepDetail> current = StepDetail.PARSER;
                if (current != null) {
                    return current;
                }
                // The lock guards creation only. Once the object is published, later calls return
                // through the volatile check above without locking.
                synchronized (StepDetail.class) {
                    parser = StepDetail.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(StepDetail.defaultInstance);
                        StepDetail.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
