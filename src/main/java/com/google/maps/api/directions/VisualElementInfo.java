/*
 * Message type with two string fields, eventId and ved, on the com.google.ag.bk base. The static
 * block makes the default instance and registers it in bk.ag_2 by class. a() maps runtime request
 * numbers to that default, fresh empty instances, VisualElementInfoBuilder objects, a new
 * descriptor, or a parser created lazily and kept in a volatile field.
 */
package com.google.maps.api.directions;

public final class VisualElementInfo extends com.google.ag.bk<VisualElementInfo, VisualElementInfoBuilder> implements com.google.ag.dh {
    public static final VisualElementInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisualElementInfo> PARSER;
    /**
     * Both strings start non-null on a fresh instance.
     */
    public String eventId = "";
    public String ved = "";

    private VisualElementInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no request; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 gives the boxed byte 1, and request 2 gives null, whatever arg is.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new VisualElementInfo();
                break;
            case 4:
                result = new VisualElementInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the outer volatile read avoids the lock after setup, and
                // the inner read keeps a single parser.
                if (result == null) {
                    synchronized (VisualElementInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisualElementInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VisualElementInfo instance = new VisualElementInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisualElementInfo.class, instance);
    }
}
