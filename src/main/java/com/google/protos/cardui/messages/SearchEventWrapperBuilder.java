/*
 * Passes SearchEventWrapper.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.protos.cardui.messages;

public final class SearchEventWrapperBuilder extends com.google.ag.bl<SearchEventWrapper, SearchEventWrapperBuilder> implements com.google.ag.dh {
    SearchEventWrapperBuilder() {
        super(SearchEventWrapper.DEFAULT_INSTANCE);
    }
}
