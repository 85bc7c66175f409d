/*
 * Builder for BookingRequest that starts from BookingRequest.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BookingRequestBuilder
extends bl<BookingRequest, BookingRequestBuilder>
implements dh {
    BookingRequestBuilder() {
        super(BookingRequest.DEFAULT_INSTANCE);
    }
}
