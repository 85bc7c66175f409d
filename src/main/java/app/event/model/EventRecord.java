/*
 * A message type holding a label string and an origin UiEvent. Its one default instance is built
 * at class load and registered under EventRecord.class, and a() then serves that default, new
 * records, new EventRecordBuilder2 objects and a parser created on first demand.
 */
package app.event.model;

public final class EventRecord extends com.google.ag.bk<EventRecord, EventRecordBuilder2> implements com.google.ag.dh {
    public static final EventRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventRecord> PARSER;
    public int bitField0_;
    /**
     * Starts as an empty string, while origin stays null until something assigns it.
     */
    public String label = "";
    public com.google.common.logging.UiEvent origin;

    private EventRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused: throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one aligns requests with cases, so request 7 reaches case 6 and gets the
        // parser; any number outside 1 to 7, other than 0, falls to default and throws.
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
                result = new EventRecord();
                break;
            case 4:
                result = new EventRecordBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock lets only the first of racing callers
                    // create the parser, and the volatile field makes it visible to later unlocked
                    // reads.
                    synchronized (EventRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EventRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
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
        EventRecord instance = new EventRecord();
        // Set before the put, so ag_2 receives the same object that request 6 returns and the
        // builders start from.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EventRecord.class, instance);
    }
}
