/*
 * Payload2 stores a kind code and a UserActionEvent content. Unlike classes that return a constant
 * for code 1, it answers codes 1 and 2 of a from its own memoizedIsInitialized byte. The default
 * instance is made in the static block and registered in bk.ag_2. PARSER is created on the first
 * code-7 request.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class Payload2 extends com.google.ag.bk<Payload2, PayloadBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Payload2> PARSER;
    public static final Payload2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private Payload2() {
        this.memoizedIsInitialized = 2;
    }
    public int kind;
    public UserActionEvent content;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return this.memoizedIsInitialized;
            case 2:
                // A non-null arg1 records 1 and a null arg1 records 0, overwriting the starting 2.
                // Code 1 then returns the recorded byte, for example 0 after a(2, null).
                this.memoizedIsInitialized = arg1 != null ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                Object[] objects = new Object[]{"", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Payload2();
            case 5:
                return new PayloadBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<Payload2> parser = PARSER;
                if (parser == null) {
                    synchronized (Payload2.class) {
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
        Payload2 defaultInstance;
        defaultInstance = new Payload2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(Payload2.class, defaultInstance);
    }
}
