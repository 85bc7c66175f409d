package com.google.odelay.request.proto;

/**
 * Gives SearchEventState.DEFAULT_INSTANCE to its superclass. SearchEventState creates one on
 * request 5.
 */
public final class SearchEventStateBuilder extends com.google.ag.bl<SearchEventState, SearchEventStateBuilder> implements com.google.ag.dh {
    SearchEventStateBuilder() {
        super(SearchEventState.DEFAULT_INSTANCE);
    }
}
