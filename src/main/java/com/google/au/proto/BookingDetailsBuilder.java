/*
 * Builder handing BookingDetails.DEFAULT_INSTANCE to bl; BookingDetails.a creates it on request 5.
 */
package com.google.au.proto;

public final class BookingDetailsBuilder extends com.google.ag.bl<BookingDetails, BookingDetailsBuilder> implements com.google.ag.dh {
    BookingDetailsBuilder() {
        super(BookingDetails.DEFAULT_INSTANCE);
    }
}
