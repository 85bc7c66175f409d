/*
 * Returned by SuggestionMessage's request 5; passes SuggestionMessage.DEFAULT_INSTANCE to the
 * com.google.ag.bl constructor.
 */
package com.google.serverapi.proto.client;

public final class SuggestionMessageBuilder extends com.google.ag.bl<SuggestionMessage, SuggestionMessageBuilder> implements com.google.ag.dh {
    SuggestionMessageBuilder() {
        super(SuggestionMessage.DEFAULT_INSTANCE);
    }
}
