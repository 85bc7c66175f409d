/*
 * Holds a kind, a label and a count, the same field shape as NamedEntity. The overridden a(int,
 * Object) is a switch on the method number, with a PARSER object built lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class TransitStopRef extends bk<TransitStopRef, TransitStopRefBuilder> implements com.google.ag.dh {
    /**
     * A plain int with no verifier passed for it; NamedEntity.kind, by contrast, is paired with
     * ModeValues.verifier() in its array.
     */
    public int kind;
    public String label = "";
    public int count;
    public static final TransitStopRef DEFAULT_INSTANCE = new TransitStopRef();
    private static volatile com.google.ag.dp<TransitStopRef> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(TransitStopRef.class, DEFAULT_INSTANCE);
    }

    private TransitStopRef() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Always answers 1; nothing is stored, so case 1 ignores arg0.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three entries, one per instance field, with no verifier among them.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TransitStopRef();
            case 4:
                return new TransitStopRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<TransitStopRef> parser = PARSER;
                if (parser == null) {
                    synchronized (TransitStopRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
