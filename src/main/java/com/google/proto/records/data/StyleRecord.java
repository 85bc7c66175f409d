/*
 * Defines StyleRecord with its default instance made in the static block; by request number, a
 * gives back a new StyleRecord, a new StyleRecordBuilder, the default, or the PARSER object
 * created once and cached.
 */
package com.google.proto.records.data;

public final class StyleRecord extends com.google.ag.bk<StyleRecord, StyleRecordBuilder> implements com.google.ag.dh {
    public static final StyleRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StyleRecord> PARSER;

    private StyleRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException, because throwing null does.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked case: request 3 gives case 2 and a new com.google.ag.du object on each call,
        // built from DEFAULT_INSTANCE.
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
                result = new StyleRecord();
                break;
            case 4:
                result = new StyleRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked with the class lock; the volatile field makes the object stored
                // by one thread visible to the others before they skip the lock.
                if (result == null) {
                    synchronized (StyleRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StyleRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StyleRecord instance = new StyleRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StyleRecord.class, instance);
    }
}
