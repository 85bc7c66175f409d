/*
 * Message type holding an int count, an int flags and a long timestamp, with TimeStampBuilder as
 * its builder. Class initialization creates DEFAULT_INSTANCE and registers it in ag_2 under
 * TimeStamp.class. The a method answers 1-based codes; code 3 alone leaves the switch, and its du
 * descriptor, built at the end, carries the verifier from the imported TutorialType. The parser
 * for code 7 is built once and shared.
 */
package com.google.maps.proto;

import com.google.maps.entity.TutorialType;

public final class TimeStamp
        extends com.google.ag.bk<com.google.maps.proto.TimeStamp, TimeStampBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.proto.TimeStamp DEFAULT_INSTANCE;
    /**
     * Assigned once under the class lock by the first code-7 request; volatile so the unlocked
     * read sees it fully built.
     */
    private static volatile com.google.ag.dp<com.google.maps.proto.TimeStamp> PARSER;
    public int count;
    public int flags;
    public long timestamp;
    static {
        com.google.maps.proto.TimeStamp temp = new com.google.maps.proto.TimeStamp();
        DEFAULT_INSTANCE = temp;
        com.google.ag.bk.ag_2.put(com.google.maps.proto.TimeStamp.class, temp);
    }

    private TimeStamp() {

    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        // Subtracting 1 makes code 1 the marker byte and code 2 null; e.g. a(6, x) returns
        // DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                obj2 = (byte) 1;
                return obj2;
            case 1:
                return obj2;
            case 2:
                // Only code 3 breaks, reaching the descriptor built after the switch.
                break;
            case 3:
                return new com.google.maps.proto.TimeStamp();
            case 4:
                return new TimeStampBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                if (obj2 == null) {
                    // The second read under the lock keeps threads that raced past the first null
                    // check from each making a parser.
                    synchronized (com.google.maps.proto.TimeStamp.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            obj2 = parser;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
        // A fresh descriptor on each code-3 request; the fourth array entry is TutorialType's
        // verifier.
        return new com.google.ag.du(DEFAULT_INSTANCE, "",
                new Object[]{"", "", "", TutorialType.getVerifier()});
    }
}
