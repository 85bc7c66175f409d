/*
 * Turns an Itinerary into an Envelope. It starts from the itinerary's own envelope and sets
 * timestamp to details.value.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.common.a.ao;
import com.google.maps.proto.Envelope;
import com.google.maps.proto.EnvelopeBuilder;
import com.google.maps.proto.SizeMessage;

final class ItineraryToProtoFunction implements ao {
    public static final ao INSTANCE = new ItineraryToProtoFunction();

    private ItineraryToProtoFunction() {
    }

    @Override
    public final Object a(Object obj) {
        Itinerary itinerary = (Itinerary) obj;
        bl messageBuilder = (bl) Envelope.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        // The itinerary's envelope is carried into the builder first, so every field except
        // timestamp and bit 0 comes from it.
        ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, itinerary.envelope);
        EnvelopeBuilder envelopeBuilder = (EnvelopeBuilder) messageBuilder;
        SizeMessage sizeMessage = itinerary.details.value;
        envelopeBuilder.G();
        Envelope envelope = (Envelope) envelopeBuilder.b_3;
        // A null details.value throws here, before timestamp or the bit are touched.
        if (sizeMessage == null) {
            throw new NullPointerException();
        }
        envelope.timestamp = sizeMessage;
        // Bit 0 (value 1) is set together with timestamp, the same way the other classes pair a
        // field with a rank or count bit.
        envelope.bitField0 |= 1;
        return (Envelope) envelopeBuilder.L();
    }
}
