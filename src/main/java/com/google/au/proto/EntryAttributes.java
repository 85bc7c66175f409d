/*
 * Answers numbered requests for a message type that declares no fields, returning a constant byte,
 * null, a new com.google.ag.du, fresh instances, new EntryAttributesBuilder objects, the default
 * instance or one shared parser.
 */
package com.google.au.proto;

public final class EntryAttributes extends com.google.ag.bk<EntryAttributes, EntryAttributesBuilder> implements com.google.ag.dh {
    public static final EntryAttributes DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntryAttributes> PARSER;

    private EntryAttributes() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case, so it ends in a NullPointerException from throwing null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 always gives the Byte 1, whatever the instance holds.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new EntryAttributes();
                break;
            case 4:
                // Each one starts from DEFAULT_INSTANCE, because its constructor passes that to
                // the superclass.
                result = new EntryAttributesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EntryAttributes.class) {
                        // Re-reading under the class lock stops two threads that both saw null
                        // from building two parsers.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EntryAttributes> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request above 7 or below 0 reaches here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        EntryAttributes instance = new EntryAttributes();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntryAttributes.class, instance);
    }
}
