/*
 * TripDetails is a flat message type made of twelve ints, a long timestamp, three strings and a
 * boolean, served through the hook method a like the other messages. Its static initializer also
 * builds detailsExtension, which links SimpleMessage's default instance to TripDetails' own. For
 * that reason the block must create DEFAULT_INSTANCE before it builds the extension. Its case-2
 * array pulls in the TripStatus and TravelMode verifiers.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.fq;
import com.google.d.b.records.SimpleMessage;

public final class TripDetails extends bk<TripDetails, TripDetailsBuilder> implements dh {

    public int version;
    public long timestamp;

    public String originName;
    public String destinationName;
    public int duration;
    public int distance;
    public int fare;
    public int sequence;
    public boolean isComplete;
    public int load;
    public int capacity;
    public int delay;
    public int stopIndex;
    public int stopCount;
    public int seats;
    public String status_text;
    public int speedLimit;

    /**
     * All three strings start non-null, and assigning false to isComplete matches the Java
     * default, so every fresh instance matches DEFAULT_INSTANCE field by field.
     */
    private TripDetails() {
        this.originName = "";
        this.destinationName = "";
        this.isComplete = false;
        this.status_text = "";
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The 28-entry array holds ten TripStatus verifiers and one TravelMode verifier
                // among its string entries. Both kinds of verifier accept only the inputs 0, 1 and
                // 2.
                Object[] objects = {"", "", "", "", "", "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", TripStatus.validator(), "", "", TravelMode.validator(), "", TripStatus.validator()};
                return new du(TripDetails.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TripDetails();
            case 4:
                return new TripDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TripDetails> parser = TripDetails.PARSER;
                if (parser == null) {
                    synchronized (TripDetails.class) {
                        parser = TripDetails.PARSER;
                        if (parser == null) {
                            dp<TripDetails> newParser = new bm<>(DEFAULT_INSTANCE);
                            TripDetails.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Static and final, so it is set once in the static initializer and cannot change after
     * TripDetails is initialized.
     */
    public static final bq<SimpleMessage, TripDetails> detailsExtension;
    private static volatile dp<TripDetails> PARSER;


    public static final TripDetails DEFAULT_INSTANCE;

    static {
        TripDetails defaultInstance = new TripDetails();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(TripDetails.class, defaultInstance);
        // Extension of SimpleMessage carrying a TripDetails message
        SimpleMessage containingDefault = SimpleMessage.DEFAULT_INSTANCE;
        fq MESSAGE = fq.MESSAGE;
        bp simple_message_extension_descriptor = new bp(null, 105849280, MESSAGE);
        // DEFAULT_INSTANCE is passed twice here, so it must already be assigned above; otherwise
        // null would be passed in both places.
        detailsExtension = new bq<>(containingDefault, DEFAULT_INSTANCE, DEFAULT_INSTANCE, simple_message_extension_descriptor);
    }
}
