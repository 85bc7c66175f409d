/*
 * Builder for ResultItem seeded with ResultItem.DEFAULT_INSTANCE; ResultItem.a() creates one for
 * request 5.
 */
package com.google.cards.messages;

public final class ResultItemBuilder extends com.google.ag.bl<ResultItem, ResultItemBuilder> implements com.google.ag.dh {
    ResultItemBuilder() {
        super(ResultItem.DEFAULT_INSTANCE);
    }
}
