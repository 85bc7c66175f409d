/*
 * Holds one LegDetails record as public fields, among them a list of LayerStyle entries and a
 * String label, and serves every runtime request through the single method a. DEFAULT_INSTANCE is
 * created and stored in ag_2 when the class initializes, and a hands out new instances, a
 * LegDetailsBuilder, that default or one lazily created parser, depending on the method value.
 */
package com.google.maps.rendering;

public final class LegDetails extends com.google.ag.bk<LegDetails, LegDetailsBuilder>
        implements com.google.ag.dh {

    private static volatile com.google.ag.dp<LegDetails> PARSER;
    public static final LegDetails DEFAULT_INSTANCE = new LegDetails();
    public int legIndex_;
    public int startOffset_;
    public boolean isCompleted_;
    public boolean isReversed_;
    public int endOffset_;
    public int stopIndex_;
    public int pointCount_;
    public com.google.ag.ce<LayerStyle> steps_ =
            (com.google.ag.ce<LayerStyle>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.bz polylineBytes_ = com.google.ag.bs.b;
    public String label_ = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual
        // order; moving this block above that field would store null.
        com.google.ag.bk.ag_2.put(LegDetails.class, DEFAULT_INSTANCE);
    }

    private LegDetails() {}

    /**
     * Performs the message runtime's operation selected by {@code method}.
     */
    @Override
    protected final Object a(int method, Object arg0) {
        Object result = null;
        // Method values are shifted down by one, so method 4 gives index 3 and a new LegDetails.
        // Method 0 throws NullPointerException through throw null, and any value above 7 or below
        // 0 falls to the default branch.
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                // This type keeps no memoized byte, so method 1 always answers 1 and method 2
                // changes nothing.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", "", LayerStyle.class, "", "", "", "", "", "", "", ""};
                    LegDetails defaultInstance = DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new LegDetails();
                break;
            case 4:
                result = new LegDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LegDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
