/*
 * Defines a message type with no data fields, so its only state is the class-wide default instance
 * and the cached parser. Its handler a turns a request number into a result by switching on the
 * number minus one. It creates new objects for requests 3 to 5 and returns shared ones for
 * requests 6 and 7.
 */
package com.google.common.logging.proto.client;

public final class OfflineEvent extends com.google.ag.bk<OfflineEvent, OfflineEventBuilder> implements com.google.ag.dh {
    public static final OfflineEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfflineEvent> PARSER;

    private OfflineEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 would become case -1, so it is stopped here with a NullPointerException
            // from throw null.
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
                result = new OfflineEvent();
                break;
            case 4:
                result = new OfflineEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (OfflineEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfflineEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // The parser is written to the volatile field only after it is fully
                            // constructed, so readers never see a partly built one.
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
        OfflineEvent instance = new OfflineEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfflineEvent.class, instance);
    }
}
