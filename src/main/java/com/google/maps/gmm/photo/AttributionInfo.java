/*
 * Holds four text strings, each starting empty, and a ce of strings, extraTexts, with one default
 * AttributionInfo kept under two static names and filed in bk.ag_2. Through a, the runtime gets
 * fresh objects, AttributionInfoBuilder objects, that default, or a parser created once.
 */
package com.google.maps.gmm.photo;

public final class AttributionInfo extends com.google.ag.bk<AttributionInfo, AttributionInfoBuilder> implements com.google.ag.dh {
    public static final AttributionInfo DEFAULT_INSTANCE;
    public static final AttributionInfo defaultInstance;
    private static volatile com.google.ag.dp<AttributionInfo> PARSER;
    public String detailText = "";
    /**
     * Every new instance starts pointing at the same dt.b object through an unchecked raw cast, so
     * anything done through this reference before reassignment reaches all instances still sharing
     * it.
     */
    public com.google.ag.ce<String> extraTexts = (com.google.ag.ce) com.google.ag.dt.b;
    public String footerText = "";
    public String primaryText = "";
    public String secondaryText = "";

    private AttributionInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in NullPointerException, since throw null raises one.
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
                result = new AttributionInfo();
                break;
            case 4:
                result = new AttributionInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock and re-read so only one parser is created even when several threads
                    // arrive at once.
                    synchronized (AttributionInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AttributionInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        AttributionInfo instance = new AttributionInfo();
        DEFAULT_INSTANCE = instance;
        // Aliases DEFAULT_INSTANCE; both fields hold the identical object.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(AttributionInfo.class, instance);
    }
}
