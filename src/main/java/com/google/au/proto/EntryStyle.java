/*
 * Defines a message type without fields whose dispatch method hands out, by request number, a
 * constant Byte, null, a new com.google.ag.du, new instances and EntryStyleBuilder objects, the
 * default instance, or the shared parser.
 */
package com.google.au.proto;

public final class EntryStyle extends com.google.ag.bk<EntryStyle, EntryStyleBuilder> implements com.google.ag.dh {
    public static final EntryStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntryStyle> PARSER;

    private EntryStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws a NullPointerException, since throw null does.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 gets the same boxed byte value every time.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EntryStyle();
                break;
            case 4:
                result = new EntryStyleBuilder();
                break;
            case 5:
                // The one object shared by all request 6 callers.
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Lock-free return once the parser is set; only the first callers contend for the
                // lock.
                if (result == null) {
                    synchronized (EntryStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntryStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Static initialization creates the default before any EntryStyleBuilder constructor reads
        // it.
        EntryStyle instance = new EntryStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntryStyle.class, instance);
    }
}
