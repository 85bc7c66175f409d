/*
 * Message with bitField0 and a SizeMessage timestamp, whose single default instance is made in the
 * static block and stored in ag_2 under Envelope.class. The a method picks its action from
 * methodToInvoke minus one: a fixed initialized flag, message info built from the default
 * instance, fresh instances or builders, the default itself, or one parser created on first
 * request and reused afterwards.
 */
package com.google.maps.proto;

public final class Envelope extends com.google.ag.bk<Envelope, EnvelopeBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // Always 1; with no break it falls into case 1, which leaves result unchanged.
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        ""
                };
                Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Envelope();
                break;
            case 4:
                result = new EnvelopeBuilder();
                break;
            case 5:
                result = Envelope.DEFAULT_INSTANCE;
                break;
            case 6:
                // Read once without locking so calls after the first skip the lock.
                result = Envelope.PARSER;
                if (result == null) {
                    synchronized (Envelope.class) {
                        result = Envelope.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Envelope.DEFAULT_INSTANCE);
                            result = newParser;
                            Envelope.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                // Any methodToInvoke above 7 or below 0 reaches here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    /**
     * Starts null on every new instance, including the default.
     */
    public SizeMessage timestamp;

    private Envelope() {
    }

    public static final Envelope DEFAULT_INSTANCE;

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Envelope.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Envelope> PARSER;
}
