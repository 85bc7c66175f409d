/*
 * A stateless function that turns a CardBundle into a PlaceSuggestion proto, using the bundle's
 * model as the place and the card's own proto as the suggestion. It is shared through a single
 * instance.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.PlaceSuggestion;
import com.google.android.apps.gmm.localstream.proto.PlaceSuggestionBuilder;
import com.google.common.a.ao;

/** Converts a stream item to its {@link PlaceSuggestion} proto. */
final class StreamItemToProto implements ao {
    public static final ao INSTANCE = new StreamItemToProto();

    @Override
    public final Object a(Object input) {
        CardBundle bundle = (CardBundle) input;
        // Uses the bundle's model as the place, in the same way ItemProtoBuilder uses the raw
        // event.
        PlaceSuggestionBuilder builder = ((PlaceSuggestionBuilder) (com.google.ag.bl) PlaceSuggestion.DEFAULT_INSTANCE
                .a(com.google.ag.br.e, null)).setPlace(bundle.model);
        LocalStreamResponse response = bundle.card.buildProto();
        builder.G();
        PlaceSuggestion placeSuggestion = (PlaceSuggestion) builder.b_3;
        // A card that returns no proto makes the conversion throw, and no suggestion is produced.
        if (response == null) {
            throw new NullPointerException();
        }
        placeSuggestion.suggestion = response;
        // Bit 2 is the same suggestion flag that ItemProtoBuilder sets.
        placeSuggestion.flags |= 2;
        return (PlaceSuggestion) (com.google.ag.bk) builder.L();
    }

    private StreamItemToProto() {}
}
