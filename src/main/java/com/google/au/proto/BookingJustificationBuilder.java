/*
 * Builder for BookingJustification, seeded with its default instance; the package-private
 * constructor limits creation to this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BookingJustificationBuilder extends bl<BookingJustification, BookingJustificationBuilder> implements dh {
    BookingJustificationBuilder() {
        super(BookingJustification.DEFAULT_INSTANCE);
    }
}
