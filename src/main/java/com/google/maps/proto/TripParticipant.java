/*
 * Message for one trip participant holding a TripLocation and a TripTiming from the common
 * package, each starting null; a serves the runtime's numbered requests, and TripDetails names
 * this class in its entry table.
 */
package com.google.maps.proto;

public final class TripParticipant extends com.google.ag.bk<TripParticipant, TripParticipantBuilder> implements com.google.ag.dh {
    public static final TripParticipant DEFAULT_INSTANCE = new TripParticipant();
    private static volatile com.google.ag.dp<TripParticipant> parser;
    public int bitField0_;
    public com.google.maps.proto.common.TripLocation location;
    public com.google.maps.proto.common.TripTiming timing;
    static {
        com.google.ag.bk.ag_2.put(TripParticipant.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // Throwing null raises a NullPointerException; negative i and anything above 7 fall to
            // the default branch, so only 1 through 7 succeed.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TripParticipant();
            case 4:
                return new TripParticipantBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        com.google.ag.dp<TripParticipant> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (TripParticipant.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(TripParticipant.DEFAULT_INSTANCE);
                    // Assigned only after construction and under the lock, and parser is volatile,
                    // so other threads never see a partly built parser.
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    /**
     * Private: apart from DEFAULT_INSTANCE, new instances come only from request 4.
     */
    private TripParticipant() {
    }

}
