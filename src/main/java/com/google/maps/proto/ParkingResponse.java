/*
 * Defines a wide message of two ints and eighteen message-typed fields, several of which share a
 * type, such as the six EmptyMarker fields. One default instance is made in the static block and
 * passed with its class to ag_2.put. Its a(int, Object) answers by method number with one of
 * these: an initialization byte, a du over the default instance, a new message or builder, or a
 * parser built once on demand.
 */
package com.google.maps.proto;

public final class ParkingResponse
        extends com.google.ag.bk<ParkingResponse, ParkingResponseBuilder>
        implements com.google.ag.dh {
    public static final ParkingResponse defaultInstance;
    private static volatile com.google.ag.dp<ParkingResponse> parser;
    private byte memoizedIsInitialized;

    private ParkingResponse() {

        // 2 is neither of the values method 2 writes, so method 1 returns 2 until method 2 has
        // been called.
        this.memoizedIsInitialized = 2;
    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method,
            Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    // Any non-null arg0 stores 1 and null stores 0, which method 1 then returns.
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // The array holds twenty entries, as many as the fields declared at the end of
                    // the class.
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                            });
                case 3:
                    return new ParkingResponse();
                case 4:
                    return new ParkingResponseBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingResponse> presos =
                            parser;
                    // Once parser is set, the volatile read returns it directly; the synchronized
                    // second read stops two threads from each creating one.
                    if (presos == null) {
                        synchronized (ParkingResponse.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // Only method 0 reaches here, and throw null raises a NullPointerException.
        throw null;
    }

    static {
        ParkingResponse parkingresponse = new ParkingResponse();
        defaultInstance = parkingresponse;
        ag_2.put(
                ParkingResponse.class,
                parkingresponse);
    }

    /**
     * The constructor sets none of these, so on the default instance the ints are 0 and every
     * message field is null.
     */
    public int count_;
    public int total_;
    public RouteSummary2 end_;
    public EmptyResponse3 first_;
    public ContentRecord second_;
    public PlaceInfo2 third_;
    public EmptyAck fourth_;
    public EmptyMarker fifth_;
    public EmptyMarker sixth_;
    public EmptyMarker seventh_;
    public EmptyMarker eighth_;
    public EmptyMarker ninth_;
    public EmptyMarker tenth_;
    public PlaceInfo2 eleventh_;
    public RouteSummary2 twelfth_;
    public PlaceInfo2 thirteenth_;
    public RouteSummary2 fourteenth_;
    public EmptyRequest3 fifteenth_;
    public RouteSummary2 origin_;
    public PlaceInfo2 start_;
}
