/*
 * Defines a value type holding two SegmentRange references, a highlightAll flag and bitField0,
 * with the numbered request method a. A new HighlightConfig starts with both ranges null and the
 * flag false, as Java gives to unset fields. The shared default is built and registered through
 * bk.ag_2 during class initialization, and the PARSER is built on the first request 7.
 */
package com.google.maps.directions.model;

public final class HighlightConfig extends com.google.ag.bk<HighlightConfig, HighlightConfigBuilder> implements com.google.ag.dh {
    public static final HighlightConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HighlightConfig> PARSER;
    public int bitField0;
    public com.google.maps.directions.model.SegmentRange endRange;
    public boolean highlightAll;
    public com.google.maps.directions.model.SegmentRange startRange;

    private HighlightConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused with a NullPointerException from throw null, before the
            // zero-based switch runs.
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
                result = new HighlightConfig();
                break;
            case 4:
                result = new HighlightConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (HighlightConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            // Created only inside the lock after a second null check, so at most
                            // one object is ever stored in PARSER.
                            com.google.ag.bm<HighlightConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HighlightConfig instance = new HighlightConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HighlightConfig.class, instance);
    }
}
