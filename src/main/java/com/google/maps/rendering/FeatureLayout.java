/*
 * Defines the FeatureLayout message, which extends bo rather than bk and pairs with a bn-based
 * builder. It carries two ce lists, buckets and elements of FeatureLayoutElement, a String key
 * that starts empty, and many int fields such as iconId, zIndex and zoom that start at 0. a(int,
 * Object) returns blank instances, builders, the shared default or a lazily built parser, chosen
 * by request number.
 */
package com.google.maps.rendering;

public final class FeatureLayout extends com.google.ag.bo<FeatureLayout, FeatureLayoutBuilder> implements com.google.ag.dh {
    public static final FeatureLayout DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureLayout> PARSER;
    public int alignment;
    public int backgroundStyle;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    /**
     * Both lists start as the same static dt.b object, so fresh instances share it by reference
     * until the field is reassigned.
     */
    public com.google.ag.ce<Object> buckets = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<FeatureLayoutElement> elements = (com.google.ag.ce) com.google.ag.dt.b;
    public int fieldBits;
    public int flags;
    public int iconId;
    public int index;
    public int justification;
    public String key = "";
    public int level;
    public int markerId;
    public int mode;
    public int offset;
    public int presenceBits;
    public int step;
    public int styleId;
    public int styleIndex;
    public int zIndex;
    public int zoom;

    private FeatureLayout() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null turns request 0 into a NullPointerException; every other request is reduced
        // by one for the switch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new FeatureLayout();
                break;
            case 4:
                result = new FeatureLayoutBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The repeated read under FeatureLayout.class stops two threads that both saw null
                // from storing separate parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureLayout.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureLayout> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests below 0 or above 7 reach this throw.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FeatureLayout instance = new FeatureLayout();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureLayout.class, instance);
    }
}
