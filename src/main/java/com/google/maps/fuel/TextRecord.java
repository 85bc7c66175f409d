/*
 * Defines a message type with no instance fields; the int-coded method a is the only way it builds
 * instances and builders, gives back the shared default, and creates its parser on first request.
 * The static block must finish before any of this, since cases 2 and 6 both build over
 * DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class TextRecord extends com.google.ag.bk<TextRecord, TextRecordBuilder> implements com.google.ag.dh {
    public static final TextRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextRecord> PARSER;

    private TextRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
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
                result = new TextRecord();
                break;
            case 4:
                result = new TextRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TextRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // PARSER is volatile, so a thread that later reads it non-null outside
                            // the lock also sees the parser fully constructed.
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
        TextRecord instance = new TextRecord();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is set, so the put records the same object that callers get
        // from case 5.
        com.google.ag.bk.ag_2.put(TextRecord.class, instance);
    }
}
