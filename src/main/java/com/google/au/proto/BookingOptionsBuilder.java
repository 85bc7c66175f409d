/*
 * Builder for BookingOptions, seeded with BookingOptions.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BookingOptionsBuilder
extends bl<BookingOptions, BookingOptionsBuilder>
implements dh {
    BookingOptionsBuilder() {
        super(BookingOptions.DEFAULT_INSTANCE);
    }
}
