/*
 * Seeds the superclass with TransactionsGetUserStreamResponse.DEFAULT_INSTANCE, and it is
 * constructed only within this package, as by request code 5.
 */
package com.google.maps.fuel;

public final class TransactionsGetUserStreamResponseBuilder extends com.google.ag.bl<TransactionsGetUserStreamResponse, TransactionsGetUserStreamResponseBuilder> implements com.google.ag.dh {
    TransactionsGetUserStreamResponseBuilder() {
        super(TransactionsGetUserStreamResponse.DEFAULT_INSTANCE);
    }
}
