/*
 * Defines a message with five public fields, three longs, an int and a RangeMessage, and serves
 * its numbered runtime requests. Defaults come from a static block that also registers the
 * instance by class; builders start from it, and the parser, made once under a class lock, is
 * cached in a volatile field.
 */
package com.google.maps.proto;

public final class VisitRecord extends com.google.ag.bk<VisitRecord, VisitRecordBuilder> implements com.google.ag.dh {
    public static final VisitRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisitRecord> PARSER;
    /**
     * The longs and flags start at 0 and date at null until assigned.
     */
    public long creationTime;
    public com.google.maps.proto.RangeMessage date;
    public long endTime;
    public int flags;
    public long startTime;

    private VisitRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one lines request 1 up with case 0; Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE and still reaches default.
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
                result = new VisitRecord();
                break;
            case 4:
                result = new VisitRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VisitRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisitRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // Kept in result so this call returns the parser it just built.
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
        VisitRecord instance = new VisitRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisitRecord.class, instance);
    }
}
