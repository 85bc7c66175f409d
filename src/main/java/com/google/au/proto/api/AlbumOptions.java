/*
 * Declares AlbumOptions, a final bk subclass carrying the public fields bitField0 and enabled,
 * whose method a serves request n as case n - 1. Class initialization builds DEFAULT_INSTANCE,
 * with those fields at 0 and false, and files it in bk.ag_2. Requests 4 to 6 return a new
 * AlbumOptions, a new AlbumOptionsBuilder or the default, and request 7 returns a bm kept in
 * PARSER.
 */
package com.google.au.proto.api;

public final class AlbumOptions extends com.google.ag.bk<AlbumOptions, AlbumOptionsBuilder> implements com.google.ag.dh {
    public static final AlbumOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AlbumOptions> PARSER;
    public int bitField0;
    public boolean enabled;

    private AlbumOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throw null raises a NullPointerException.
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
                result = new AlbumOptions();
                break;
            case 4:
                result = new AlbumOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read inside this lock stops two threads from each creating a bm.
                    synchronized (AlbumOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AlbumOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AlbumOptions instance = new AlbumOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AlbumOptions.class, instance);
    }
}
