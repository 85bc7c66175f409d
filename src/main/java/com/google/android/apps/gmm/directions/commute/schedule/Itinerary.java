package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.maps.proto.Envelope;
import com.google.maps.proto.EnvelopeBuilder;
import com.google.maps.proto.SizeMessage;

/**
 * Splits an Envelope into its timestamp, held in details, and everything else in envelope;
 * ItineraryToProtoFunction joins them again.
 */
public final class Itinerary {
    public final Details details;
    public final Envelope envelope;

    Itinerary(Envelope source) {
        // Bit 1 of bitField0 marks the timestamp as set; without it the default is held.
        SizeMessage timestamp = (source.bitField0 & 1) == 1 ? source.timestamp : null;
        this.details = new Details(timestamp != null ? timestamp : SizeMessage.DEFAULT_INSTANCE);
        bl messageBuilder = (bl) Envelope.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, source);
        EnvelopeBuilder envelopeBuilder = (EnvelopeBuilder) messageBuilder;
        envelopeBuilder.G();
        ((Envelope) envelopeBuilder.b_3).timestamp = null;
        ((Envelope) envelopeBuilder.b_3).bitField0 &= -2;
        this.envelope = (Envelope) envelopeBuilder.L();
    }

    /** The itinerary's time; public and mutable so an edit is written back with the envelope. */
    public static final class Details {
        public SizeMessage value;

        Details(SizeMessage value) {
            this.value = value;
        }
    }
}
