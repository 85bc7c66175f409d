/*
 * Message with two int fields, bitField0_ and detail_, around one default instance made when the
 * class loads. The a method answers the runtime's numbered requests. Requests 3 to 5 return a new
 * object each time, request 6 returns the shared default, and request 7 returns a parser that is
 * created once and then reused.
 */
package com.google.maps.routing2;

public final class SignageProto extends com.google.ag.bk<SignageProto, SignageProtoBuilder> implements com.google.ag.dh {
    public static final SignageProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SignageProto> PARSER;
    /**
     * Both ints start at 0, since the constructor sets nothing.
     */
    public int bitField0_;
    public int detail_;

    /**
     * Private, so instances are created only in the static block and by request 4.
     */
    private SignageProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 always fails.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one: request 2 reaches case 1 and returns null.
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
                result = new SignageProto();
                break;
            case 4:
                result = new SignageProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile field into a local avoids the lock once the parser exists.
                result = PARSER;
                if (result == null) {
                    synchronized (SignageProto.class) {
                        result = PARSER;
                        // A re-check under the class lock means a thread that loses the race
                        // reuses the stored parser.
                        if (result == null) {
                            com.google.ag.bm<SignageProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Thrown for request numbers above 7 and for negative ones.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        SignageProto instance = new SignageProto();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is set, so ag_2 receives the same default object.
        com.google.ag.bk.ag_2.put(SignageProto.class, instance);
    }
}
