/*
 * PrefixIndex is a message type with a public boolean hasValue and a public int value, both at
 * their defaults until assigned. Its static block creates and registers the default instance, and
 * the method a turns request codes into that instance, new objects, or a parser built on first
 * use.
 */
package com.google.maps.proto.rendering.style;

public final class PrefixIndex extends com.google.ag.bk<PrefixIndex, PrefixIndexBuilder> implements com.google.ag.dh {
    public static final PrefixIndex DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PrefixIndex> PARSER;
    public boolean hasValue;
    public int value;

    private PrefixIndex() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A code of 0 throws a NullPointerException through throw null.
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
                result = new PrefixIndex();
                break;
            case 4:
                result = new PrefixIndexBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PrefixIndex.class) {
                        result = PARSER;
                        // Second check under the lock: a thread that waited here sees the parser
                        // the first thread stored and does not make another.
                        if (result == null) {
                            com.google.ag.bm<PrefixIndex> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached for codes 1 to 7 only; others have thrown already.
        return result;
    }

    static {
        PrefixIndex instance = new PrefixIndex();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PrefixIndex.class, instance);
    }
}
