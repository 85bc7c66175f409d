/*
 * Message type with no fields. Class initialization builds DEFAULT_INSTANCE and stores it via
 * com.google.ag.bk.ag_2.put under Ping.class. The operation method a gives out, by index, new Ping
 * objects, new PingBuilder objects, the default instance or a parser built once from it.
 */
package com.google.maps.fuel;

public final class Ping extends com.google.ag.bk<Ping, PingBuilder> implements com.google.ag.dh {
    /**
     * Must stay above the static block, because static initializers run top to bottom and the put
     * call needs this instance already set.
     */
    public static final Ping DEFAULT_INSTANCE = new Ping();
    /**
     * volatile is what makes the double-checked parser creation publish a fully built object
     * across threads.
     */
    private static volatile com.google.ag.dp<Ping> PARSER;

    static {
        com.google.ag.bk.ag_2.put(Ping.class, DEFAULT_INSTANCE);
    }

    private Ping() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        Ping ping;
        // Shifts the index so that a(1, x) gives Byte 1 and a(2, x) gives null whatever obj is.
        // Negative indexes throw UnsupportedOperationException.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    obj4 = (byte) 1;
                    break;
                case 1:
                    obj4 = null;
                    break;
                case 2:
                    // The array is empty because Ping declares no fields.
                    Object[] objArr = new Object[0];
                    ping = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(ping, "", objArr);
                    break;
                case 3:
                    obj2 = new Ping();
                    return obj2;
                case 4:
                    obj2 = new PingBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (Ping.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj3 = bmVar;
                            }
                        }
                    }
                    return obj3;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj4;
        } else {
            // Index 0 raises NullPointerException through throw null.
            throw null;
        }
    }
}
