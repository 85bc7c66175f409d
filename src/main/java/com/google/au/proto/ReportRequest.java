/*
 * Holds five public object fields from com.google.maps.proto, a public thanksParams field of type
 * ce and a public int bitField0. a answers requests 1 to 7 with the byte 1, null, a new du, a
 * fresh ReportRequest, a ReportRequestBuilder, DEFAULT_INSTANCE or a parser made once. The static
 * initializer builds DEFAULT_INSTANCE and stores it in bk.ag_2 under ReportRequest.class.
 */
package com.google.au.proto;

public final class ReportRequest extends com.google.ag.bk<ReportRequest, ReportRequestBuilder> implements com.google.ag.dh {
    public static final ReportRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportRequest> PARSER;
    /**
     * Starts at 0 in every new instance, DEFAULT_INSTANCE included.
     */
    public int bitField0;
    /**
     * These five fields start null in each new instance; no code in this class assigns them.
     */
    public com.google.maps.proto.CameraContext cameraContext;
    public com.google.maps.proto.Contribution contribution;
    public com.google.maps.proto.EntryPointDetails entryPointDetails;
    public com.google.maps.proto.ReportMapContext mapContext;
    public com.google.maps.proto.PlaceList placeList;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with this field referring to the one
     * shared dt.b object, cast to ce.
     */
    public com.google.ag.ce<Object> thanksParams = (com.google.ag.ce) com.google.ag.dt.b;

    private ReportRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one lines requests 1 to 7 up with cases 0 to 6. Any other request except 0
        // reaches default and throws.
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
                result = new ReportRequest();
                break;
            case 4:
                result = new ReportRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReportRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportRequest instance = new ReportRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReportRequest.class, instance);
    }
}
