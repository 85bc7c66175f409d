/*
 * Holds the ints bits, fieldNumber, original and updated, all zero in a fresh object and not read
 * by method a. Apart from the static block, which creates and stores the default instance,
 * instances are made only by method a's request 4. The PARSER object is made once, lazily, by
 * request 7.
 */
package com.google.maps.fuel;

public final class FieldChange extends com.google.ag.bk<FieldChange, FieldChangeBuilder> implements com.google.ag.dh {
    public static final FieldChange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FieldChange> PARSER;
    public int bits;
    public int fieldNumber;
    public int original;
    public int updated;

    private FieldChange() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Typed Object because it carries one of seven kinds of answer; the caller's request
        // number decides what to cast it to.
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
                result = new FieldChange();
                break;
            case 4:
                result = new FieldChangeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FieldChange.class) {
                        result = PARSER;
                        if (result == null) {
                            // Created only if PARSER is still null under the lock; its constructor
                            // receives DEFAULT_INSTANCE, which the static block has already set.
                            com.google.ag.bm<FieldChange> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FieldChange instance = new FieldChange();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FieldChange.class, instance);
    }
}
