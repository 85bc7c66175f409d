/*
 * Message holding a travelMode number and bitField0, with one shared default instance made at
 * class load and stored in ag_2 under Duration.class. The a method maps methodToInvoke to an
 * action: initialization status, message info, a new Duration or DurationBuilder, the default
 * instance, or a lazily cached parser. Its message info carries TravelMode2's verifier.
 */
package com.google.maps.proto;

public final class Duration extends com.google.ag.bk<Duration, DurationBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        // methodToInvoke 1 becomes case 0 and 7 becomes case 6; 0 is refused just below by throw
        // null, which raises a NullPointerException.
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        TravelMode2.getVerifier()
                };
                Duration defaultInstance = Duration.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Duration();
                break;
            case 4:
                result = new DurationBuilder();
                break;
            case 5:
                result = Duration.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Duration.PARSER;
                if (result == null) {
                    synchronized (Duration.class) {
                        result = Duration.PARSER;
                        // Rechecked under the class lock so concurrent first requests store a
                        // single parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Duration.DEFAULT_INSTANCE);
                            result = newParser;
                            Duration.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    // Travel mode number, checked by TravelMode2's verifier
    public int travelMode;

    public int bitField0;

    private Duration() {
    }

    public static final Duration DEFAULT_INSTANCE;

    static {
        Duration defaultInstance = new Duration();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Duration.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Duration> PARSER;

}
