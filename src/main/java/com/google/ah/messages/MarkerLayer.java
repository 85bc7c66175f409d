/*
 * Defines the MarkerLayer message, which holds a CountRecord bounds_ and int left_, right_, top_,
 * bottom_ and zIndex_. Its a method answers the base type's indexed operation requests: reading or
 * setting the memoized flag, describing the message, creating instances and builders, and
 * returning the shared default and parser. DEFAULT_INSTANCE is built and registered when the class
 * loads, and the builder and parser start from it.
 */
package com.google.ah.messages;

import com.google.proto.records.CountRecord;

public final class MarkerLayer extends com.google.ag.bk<MarkerLayer, MarkerLayerBuilder> implements com.google.ag.dh {
    public CountRecord bounds_;
    public static final MarkerLayer DEFAULT_INSTANCE;
    public int left_;
    /**
     * Starts at 2. Operation 2 sets it to 1 for a non-null argument or 0 for null, and operation 1
     * returns its value.
     */
    private byte memoizedIsInitialized;
    public int zIndex_;
    public int right_;
    public int bottom_;
    public int top_;
    private static volatile com.google.ag.dp<MarkerLayer> PARSER;

    static {
        DEFAULT_INSTANCE = new MarkerLayer();
        com.google.ag.bk.ag_2.put(MarkerLayer.class, DEFAULT_INSTANCE);
    }

    private MarkerLayer() {
        // Only the flag is set here; the int fields default to 0 and bounds_ to null.
        this.memoizedIsInitialized = 2;
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method) {
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                break;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 4:
                return new MarkerLayer();
            case 5:
                return new MarkerLayerBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<MarkerLayer> dpVar = PARSER;
                // Double-checked locking on MarkerLayer.class: the parser is created once and
                // published through the volatile field.
                if (dpVar == null) {
                    synchronized (MarkerLayer.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after operation 2, because every other case returns or throws.
        return null;
    }
}
