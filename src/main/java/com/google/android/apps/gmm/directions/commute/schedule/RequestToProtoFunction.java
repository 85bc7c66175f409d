package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.common.a.ao;
import com.google.maps.proto.Envelope;
import com.google.maps.proto.EnvelopeBuilder;
import com.google.maps.proto.SizeMessage;

/**
 * Turns an Itinerary into an Envelope. It copies the itinerary's envelope and stores details.value
 * as its timestamp.
 */
final class RequestToProtoFunction implements ao {
    public static final ao INSTANCE = new RequestToProtoFunction();

    private RequestToProtoFunction() {
    }

    @Override
    public final Object a(Object obj) {
        Itinerary itinerary = (Itinerary) obj;
        bl messageBuilder = (bl) Envelope.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        // Fields of itinerary.envelope are brought in before timestamp is overwritten, so only
        // timestamp and bit 0 differ from it.
        ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, itinerary.envelope);
        EnvelopeBuilder envelopeBuilder = (EnvelopeBuilder) messageBuilder;
        SizeMessage sizeMessage = itinerary.details.value;
        envelopeBuilder.G();
        Envelope envelope = (Envelope) envelopeBuilder.b_3;
        // A null details.value throws before the envelope is changed.
        if (sizeMessage == null) {
            throw new NullPointerException();
        }
        envelope.timestamp = sizeMessage;
        // Bit 0 (value 1) is set alongside timestamp.
        envelope.bitField0 |= 1;
        return (Envelope) envelopeBuilder.L();
    }
}
