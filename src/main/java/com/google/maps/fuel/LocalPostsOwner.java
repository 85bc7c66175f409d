/*
 * Holds bitField0, starting at 0, and the strings imageUrl and name, starting empty, and answers
 * numbered requests through a. One DEFAULT_INSTANCE, made in the static initializer, and one
 * lazily made parser are shared, while requests 4 and 5 return new objects every time.
 */
package com.google.maps.fuel;

public final class LocalPostsOwner extends com.google.ag.bk<LocalPostsOwner, LocalPostsOwnerBuilder> implements com.google.ag.dh {
    public static final LocalPostsOwner DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocalPostsOwner> PARSER;
    public int bitField0;
    public String imageUrl = "";
    public String name = "";

    private LocalPostsOwner() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null throws NullPointerException, so request 0 never reaches the switch.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // With the shift, request 7 picks case 6, the parser, while request 9 or -1 falls to
        // default and throws.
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
                result = new LocalPostsOwner();
                break;
            case 4:
                result = new LocalPostsOwnerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER after taking the class lock stops a second thread, which
                    // saw null before the first finished, from replacing the stored bm.
                    synchronized (LocalPostsOwner.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalPostsOwner> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocalPostsOwner instance = new LocalPostsOwner();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocalPostsOwner.class, instance);
    }
}
