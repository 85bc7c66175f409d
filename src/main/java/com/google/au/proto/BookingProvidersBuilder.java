/*
 * Builder passing BookingProviders.DEFAULT_INSTANCE to bl; only this package can construct it.
 */
package com.google.au.proto;

public final class BookingProvidersBuilder extends com.google.ag.bl<BookingProviders, BookingProvidersBuilder> implements com.google.ag.dh {
    BookingProvidersBuilder() {
        super(BookingProviders.DEFAULT_INSTANCE);
    }
}
