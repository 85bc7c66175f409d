/*
 * Converts a raw stream Event into a PlaceSuggestion proto. Each event is wrapped with a
 * LocalStreamResponse that records whether it is new, whether it is the selected item, and a title
 * string. StreamLoadCallback builds one instance per response, with the selected id and title, and
 * maps every returned event through it.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponseBuilder;
import com.google.android.apps.gmm.localstream.proto.PlaceSuggestion;
import com.google.android.apps.gmm.localstream.proto.PlaceSuggestionBuilder;
import com.google.common.a.ao;
import com.google.maps.gmm.proto.Event;

/**
 * Extracts state from the stream item and constructs the {@link PlaceSuggestion} proto for use in
 * collectors.
 */
final class ItemProtoBuilder implements ao {
    private final StreamController stream;
    /**
     * Id of the selected item, compared against each event's extras. It may be null when the query
     * selected nothing.
     */
    private final com.google.ag.q location;
    /**
     * Stored as the response's pageToken. It must be non-null, or every conversion throws.
     */
    private final String title;

    ItemProtoBuilder(StreamController streamController, com.google.ag.q location, String title) {
        this.stream = streamController;
        this.location = location;
        this.title = title;
    }

    @Override
    public final Object a(Object input) {
        StreamController streamController = this.stream;
        com.google.ag.q location = this.location;
        String title = this.title;
        Event event = (Event) input;
        // Starts a fresh suggestion from the default instance with the event as its place.
        PlaceSuggestionBuilder builder = ((PlaceSuggestionBuilder) (com.google.ag.bl) PlaceSuggestion.DEFAULT_INSTANCE
                .a(com.google.ag.br.e, null)).setPlace(event);
        LocalStreamResponseBuilder localStreamResponseBuilder =
                (LocalStreamResponseBuilder) (com.google.ag.bl) LocalStreamResponse.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // An item is new if it is newer than the stream's start time or is the selected one.
        boolean isNew = event.timestamp > ((LocalStreamRequest) streamController.state.b_3).startTimeMillis
                || com.google.common.a.ba.a(event.extras, location);
        localStreamResponseBuilder.G();
        LocalStreamResponse localStreamResponse = (LocalStreamResponse) localStreamResponseBuilder
                .b_3;
        // Each written response field is paired with its own flag bit: 1 for isComplete, 2 for
        // hasMore and 4 for pageToken.
        localStreamResponse.flags = 1 | localStreamResponse.flags;
        localStreamResponse.isComplete = isNew;
        boolean isSelected = com.google.common.a.ba.a(event.extras, location);
        localStreamResponseBuilder.G();
        LocalStreamResponse localStreamResponse2 = (LocalStreamResponse) localStreamResponseBuilder.b_3;
        localStreamResponse2.flags |= 2;
        localStreamResponse2.hasMore = isSelected;
        localStreamResponseBuilder.G();
        LocalStreamResponse localStreamResponse3 = (LocalStreamResponse) localStreamResponseBuilder.b_3;
        // Throws before pageToken or its bit is written. A null title therefore fails the whole
        // conversion.
        if (title == null) {
            throw new NullPointerException();
        }
        localStreamResponse3.flags |= 4;
        localStreamResponse3.pageToken = title;
        builder.G();
        PlaceSuggestion placeSuggestion = (PlaceSuggestion) builder.b_3;
        // The finished response is attached as the suggestion, and bit 2 records that it is set.
        placeSuggestion.suggestion = (LocalStreamResponse) (com.google.ag.bk)
                localStreamResponseBuilder.L();
        placeSuggestion.flags |= 2;
        return (PlaceSuggestion) (com.google.ag.bk) builder.L();
    }
}
