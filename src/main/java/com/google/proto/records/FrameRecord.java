/*
 * Defines the FrameRecord message with one default instance made in the static block; the a method
 * hands out that instance, new FrameRecord and FrameRecordBuilder objects, or the lazily built
 * PARSER, chosen by request number.
 */
package com.google.proto.records;

public final class FrameRecord extends com.google.ag.bk<FrameRecord, FrameRecordBuilder> implements com.google.ag.dh {
    public static final FrameRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FrameRecord> PARSER;

    private FrameRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 ends in a NullPointerException, as Java throws one for throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases are request numbers minus one: request 1 yields the Byte 1, request 2 null, and
        // request 4 a new FrameRecord.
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
                result = new FrameRecord();
                break;
            case 4:
                result = new FrameRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // PARSER is read again under the class lock so that two racing threads create it
                // just once.
                if (result == null) {
                    synchronized (FrameRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FrameRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs during class initialization; any FrameRecordBuilder made later passes this instance
        // to its superclass.
        FrameRecord instance = new FrameRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FrameRecord.class, instance);
    }
}
