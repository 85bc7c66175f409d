/*
 * Message type with two repeated fields, labels and layerNames, a zoomLevel int and a bit field
 * int. Its static block builds the empty DEFAULT_INSTANCE and registers it in bk.ag_2 keyed by
 * RootStyle.class. a() returns the object the runtime requests: byte 1, null, a du object, a new
 * message, a new builder, that default or the cached parser.
 */
package com.google.tiles.proto.style.messages;

public final class RootStyle extends com.google.ag.bk<RootStyle, RootStyleBuilder> implements com.google.ag.dh {
    public static final RootStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RootStyle> PARSER;
    public int bitField0;
    /**
     * Both repeated fields start on the one shared dt.b object, so a new RootStyle allocates
     * nothing for them.
     */
    public com.google.ag.ce<Object> labels = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> layerNames = (com.google.ag.ce) com.google.ag.dt.b;
    public int zoomLevel;

    private RootStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails fast with NullPointerException.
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
                result = new RootStyle();
                break;
            case 4:
                result = new RootStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy parser: checked once without the lock and again under RootStyle.class, so
                // at most one is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (RootStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RootStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RootStyle instance = new RootStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RootStyle.class, instance);
    }
}
