/*
 * Holds a message with three booleans and an int optionCode, answering numbered operations through
 * a. Class loading builds DEFAULT_INSTANCE first, then the static block stores it in bk.ag_2 keyed
 * by this class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BookingOptions
extends bk<BookingOptions, BookingOptionsBuilder>
implements dh {
    public boolean changeable;
    public static final BookingOptions DEFAULT_INSTANCE = new BookingOptions();
    private static volatile dp<BookingOptions> PARSER;
    public int optionCode;
    public boolean refundable;
    public boolean insured;

    static {
        // Must stay below the DEFAULT_INSTANCE declaration: static initializers run in text order,
        // so moving this block up would store null.
        bk.ag_2.put(BookingOptions.class, DEFAULT_INSTANCE);
    }

    private BookingOptions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        switch (methodToInvoke - 1) {
            case 0: {
                object = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Code 3 builds a new du on each call from the default instance, an empty string
                // and an array of four empty strings.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                object = new BookingOptions();
                break;
            }
            case 4: {
                object = new BookingOptionsBuilder();
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                object = PARSER;
                // Once PARSER is set, the volatile read skips the lock; the second read inside the
                // lock keeps two racing threads from creating two parsers, and the break inside
                // the lock leaves the switch.
                if (object != null) break;
                synchronized (BookingOptions.class) {
                    object = PARSER;
                    if (object == null) {
                        bm parser = new bm(DEFAULT_INSTANCE);
                        PARSER = parser;
                        object = parser;
                    }
                    break;
                }
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return object;
    }
}
