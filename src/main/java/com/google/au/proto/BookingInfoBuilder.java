/*
 * Builder for BookingInfo that passes BookingInfo.DEFAULT_INSTANCE to bl; made by request 5.
 */
package com.google.au.proto;

public final class BookingInfoBuilder extends com.google.ag.bl<BookingInfo, BookingInfoBuilder> implements com.google.ag.dh {
    BookingInfoBuilder() {
        super(BookingInfo.DEFAULT_INSTANCE);
    }
}
