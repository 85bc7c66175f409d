/*
 * Defines a message class pairing a camera message and a ReportSurface with two int codes, mapMode
 * and reportType, plus bitField0. A static block creates DEFAULT_INSTANCE on load. The dispatcher
 * a returns that instance, empty instances, new ReportMapContextBuilder objects or a single parser
 * made on first request.
 */
package com.google.maps.proto;

public final class ReportMapContext extends com.google.ag.bk<ReportMapContext, ReportMapContextBuilder> implements com.google.ag.dh {
    public static final ReportMapContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportMapContext> PARSER;
    public int bitField0;
    public com.google.maps.geometry.CameraProto camera;
    public int mapMode;
    public int reportType;
    public com.google.maps.proto.ReportSurface surface;

    private ReportMapContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is refused before the shift, which would otherwise turn it into -1 and reach
        // default with an UnsupportedOperationException instead.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case 3 builds through the private constructor, so each call yields a distinct empty
        // instance.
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
                result = new ReportMapContext();
                break;
            case 4:
                result = new ReportMapContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only the thread that still sees null while holding the class lock builds the
                    // parser, and later callers skip the lock entirely.
                    synchronized (ReportMapContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportMapContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportMapContext instance = new ReportMapContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportMapContext.class, instance);
    }
}
