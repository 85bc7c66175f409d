/*
 * Defines a message type with an int bitField0 and double fields maxZoom and minZoom; the static
 * block files one shared ZoomCondition in bk.ag_2, and method a serves new instances, new
 * ZoomConditionBuilder objects, that shared instance, or a parser made once.
 */
package com.google.protos.startpage.api;

public final class ZoomCondition extends com.google.ag.bk<ZoomCondition, ZoomConditionBuilder> implements com.google.ag.dh {
    public static final ZoomCondition DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ZoomCondition> PARSER;
    public int bitField0;
    public double maxZoom;
    public double minZoom;

    /**
     * Private: the static block and request 4 are the places where this class creates instances.
     */
    private ZoomCondition() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps requests 1 to 7 onto cases 0 to 6; Integer.MIN_VALUE wraps to
        // Integer.MAX_VALUE here and so also reaches default.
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
                result = new ZoomCondition();
                break;
            case 4:
                result = new ZoomConditionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock keeps two racing first callers from
                    // each creating a parser.
                    synchronized (ZoomCondition.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ZoomCondition> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ZoomCondition instance = new ZoomCondition();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ZoomCondition.class, instance);
    }
}
