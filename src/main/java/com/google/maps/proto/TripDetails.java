/*
 * Message for a trip: three nested common messages, an enabled flag, int status and mode, and two
 * repeated fields, places and participants. Its a method serves the runtime's numbered requests,
 * and its request 3 passes a table that includes the PlaceDetails and TripParticipant classes plus
 * checkers from TripStatus and TripMode.
 */
package com.google.maps.proto;

public final class TripDetails extends com.google.ag.bk<TripDetails, TripDetailsBuilder> implements com.google.ag.dh {
    public static final TripDetails DEFAULT_INSTANCE = new TripDetails();
    private static volatile com.google.ag.dp<TripDetails> parser;
    public int bitField0_;
    public com.google.maps.proto.common.TripSummary summary;
    public com.google.maps.proto.common.TripLocation location;
    public com.google.maps.proto.common.TripTiming timing;
    public boolean enabled;
    public int status;
    public int mode;
    /**
     * Both lists start from the static com.google.ag.dt.b; casting through raw ce first makes the
     * assignment compile as an unchecked cast, whatever element type b declares.
     */
    public com.google.ag.ce<com.google.maps.routing2.PlaceDetails> places = (com.google.ag.ce<com.google.maps.routing2.PlaceDetails>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<TripParticipant> participants = (com.google.ag.ce<TripParticipant>) (com.google.ag.ce) com.google.ag.dt.b;
    static {
        com.google.ag.bk.ag_2.put(TripDetails.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array is passed by position, so inserting or reordering an entry changes
                // what each later slot holds; the two checker objects come from
                // TripStatus.getVerifier and TripMode.getValidator.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.maps.routing2.PlaceDetails.class, "", com.google.maps.routing2.TripStatus.getVerifier(), "",
                        com.google.ah.messages.TripMode.getValidator(), "", "", TripParticipant.class, "", "", ""});
            case 3:
                return new TripDetails();
            case 4:
                return new TripDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        com.google.ag.dp<TripDetails> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (TripDetails.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(TripDetails.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    private TripDetails() {
    }

}
