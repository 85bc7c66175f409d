/*
 * Created only within this package, for example by SearchEvent request 5, and seeded with
 * SearchEvent.DEFAULT_INSTANCE.
 */
package com.google.au.proto.messages;

public final class SearchEventBuilder extends com.google.ag.bl<SearchEvent, SearchEventBuilder> implements com.google.ag.dh {
    SearchEventBuilder() {
        super(SearchEvent.DEFAULT_INSTANCE);
    }
}
