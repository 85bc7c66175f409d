/*
 * Package-private com.google.ag.bl subclass that is seeded with BookingOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class BookingOptionsBuilder extends com.google.ag.bl<BookingOptions, BookingOptionsBuilder> implements com.google.ag.dh {
    BookingOptionsBuilder() {
        super(BookingOptions.DEFAULT_INSTANCE);
    }
}
