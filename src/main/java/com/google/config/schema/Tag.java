/*
 * Defines a message type with two int fields, type and value. Method a maps a request code to a
 * result: codes 4 and 5 yield new Tag and TagBuilder objects, code 6 the shared default and code 7
 * a parser kept in PARSER; the static initializer creates DEFAULT_INSTANCE and registers it
 * through ag_2.put.
 */
package com.google.config.schema;

public final class Tag extends com.google.ag.bk<Tag, TagBuilder> implements com.google.ag.dh {
    public static final Tag DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Tag> PARSER;
    public int type;
    public int value;

    private Tag() {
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
                result = new Tag();
                break;
            case 4:
                result = new TagBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read serves the common case; the locked reread keeps two threads
                // from each storing their own bm.
                result = PARSER;
                if (result == null) {
                    synchronized (Tag.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Tag> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any code outside 1 to 7 lands here, including negatives such as -1, which
                // becomes case -2.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Tag instance = new Tag();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Tag.class, instance);
    }
}
