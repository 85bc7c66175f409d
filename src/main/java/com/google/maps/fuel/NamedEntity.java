/*
 * Holds a kind, a name and a count. The overridden a(int, Object) is one switch on the method
 * number. Unlike the types here that keep a stored byte, it keeps no such state, and it builds a
 * single PARSER object lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class NamedEntity extends bk<NamedEntity, NamedEntityBuilder> implements com.google.ag.dh {
    public int kind;
    public String name = "";
    public int count;
    public static final NamedEntity DEFAULT_INSTANCE = new NamedEntity();
    private static volatile com.google.ag.dp<NamedEntity> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(NamedEntity.class, DEFAULT_INSTANCE);
    }

    private NamedEntity() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Always answers 1, and case 1 discards its argument, so no byte is stored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // ModeValues.verifier() is the third of four entries; with it, numbers 0 to 6 pass
                // and any other number fails.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeValues.verifier(), ""});
            case 3:
                return new NamedEntity();
            case 4:
                return new NamedEntityBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<NamedEntity> parser = PARSER;
                if (parser == null) {
                    synchronized (NamedEntity.class) {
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
