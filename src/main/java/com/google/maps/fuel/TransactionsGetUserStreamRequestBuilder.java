/*
 * Passes TransactionsGetUserStreamRequest.DEFAULT_INSTANCE to the superclass, and only this
 * package creates it, as request code 5 does.
 */
package com.google.maps.fuel;

public final class TransactionsGetUserStreamRequestBuilder extends com.google.ag.bl<TransactionsGetUserStreamRequest, TransactionsGetUserStreamRequestBuilder> implements com.google.ag.dh {
    TransactionsGetUserStreamRequestBuilder() {
        super(TransactionsGetUserStreamRequest.DEFAULT_INSTANCE);
    }
}
