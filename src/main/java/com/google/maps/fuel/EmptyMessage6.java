/*
 * EmptyMessage6 declares no fields of its own, so the du table built for code 3 comes from an
 * empty array. Its dispatch method a answers codes 0 to 7, and the default instance made in the
 * static block is registered in bk.ag_2.
 */
package com.google.maps.fuel;

public final class EmptyMessage6 extends com.google.ag.bk<EmptyMessage6, EmptyMessageBuilder6>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<EmptyMessage6> PARSER;
    public static final EmptyMessage6 DEFAULT_INSTANCE;
    private EmptyMessage6() {
    }

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        // Code 0 throws a NullPointerException through throw null. Codes 1 and 2 report a constant
        // 1 and do nothing, because this class tracks no initialization state.
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[0];
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new EmptyMessage6();
            case 5:
                return new EmptyMessageBuilder6();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // The first unsynchronized read skips the lock once PARSER exists. The re-read
                // under the class lock stops two racing threads from each building a bm. The
                // volatile field makes the finished object visible to other threads.
                com.google.ag.dp<EmptyMessage6> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EmptyMessage6 defaultInstance;
        defaultInstance = new EmptyMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(EmptyMessage6.class, defaultInstance);
    }
}
