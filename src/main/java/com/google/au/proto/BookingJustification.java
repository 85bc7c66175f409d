/*
 * Holds a message with int value and level fields and answers numbered operations through a. Class
 * loading builds DEFAULT_INSTANCE before the static block stores it in bk.ag_2 under this class,
 * and code 7 hands out one PARSER shared by all threads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BookingJustification extends bk<BookingJustification, BookingJustificationBuilder> implements dh {
    public static final BookingJustification DEFAULT_INSTANCE = new BookingJustification();
    public int value;
    private static volatile dp<BookingJustification> PARSER;
    /**
     * Starts at 1 for every instance, the default one included, since field initializers run
     * inside the constructor.
     */
    public int level = 1;

    static {
        bk.ag_2.put(BookingJustification.class, DEFAULT_INSTANCE);
    }

    private BookingJustification() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Codes 1 to 7 become cases 0 to 6; any other code, such as 0 or 8, reaches default and
        // throws.
        switch (methodToInvoke - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                // Code 3 returns a new du on each call; the array's last entry is
                // JustificationType's verifier, whose a accepts only 1 and 2.
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", JustificationType.getVerifier()});
            case 3:
                object = new BookingJustification();
                break;
            case 4:
                object = new BookingJustificationBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    synchronized (BookingJustification.class) {
                        object = PARSER;
                        if (object == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            object = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
