/*
 * Declares a message with title and subtitle strings plus a bitField0 int, registered with the
 * com.google.ag runtime. Loading the class builds DEFAULT_INSTANCE and stores it in bk.ag_2 under
 * ContentOverride.class. a() serves the runtime's numbered requests with that default, fresh
 * instances, builders, and a parser built on the first request.
 */
package com.google.maps.gmm.notifications;

public final class ContentOverride extends com.google.ag.bk<ContentOverride, ContentOverrideBuilder> implements com.google.ag.dh {
    public static final ContentOverride DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ContentOverride> PARSER;
    public int bitField0;
    /**
     * Both strings start empty rather than null on every new instance, DEFAULT_INSTANCE included.
     */
    public String subtitle = "";
    public String title = "";

    private ContentOverride() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 4 (case 3) returns a new ContentOverride on each call, with the
        // empty strings above.
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 yields the byte 1, boxed as a Byte because result is declared as
                // Object.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ContentOverride();
                break;
            case 4:
                result = new ContentOverrideBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ContentOverride.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ContentOverride> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ContentOverride instance = new ContentOverride();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ContentOverride.class, instance);
    }
}
