/*
 * Holds a message with an int status and three TripDetails2 references, answering numbered
 * operations through a. Unlike messages that answer code 1 with a constant, it remembers a result:
 * code 1 reads memoizedIsInitialized and code 2 writes it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BookingRequest
extends bk<BookingRequest, BookingRequestBuilder>
implements dh {
    public static final BookingRequest DEFAULT_INSTANCE = new BookingRequest();
    private static volatile dp<BookingRequest> PARSER;
    /**
     * 2 means nothing recorded yet; code 2 later stores 1 or 0, so a fresh instance answers 2 to
     * code 1 until then.
     */
    private byte memoizedIsInitialized = (byte)2;
    public int status;
    public TripDetails2 origin;
    public TripDetails2 destination;
    public TripDetails2 contact;

    static {
        bk.ag_2.put(BookingRequest.class, DEFAULT_INSTANCE);
    }

    private BookingRequest() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A non-null arg records 1 and null records 0; e.g. calling code 2 with any object
                // and then code 1 yields 1.
                byte initialized = arg != null ? (byte)1 : 0;
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                object = new BookingRequest();
                break;
            }
            case 4: {
                object = new BookingRequestBuilder();
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Returns the shared PARSER without locking once set; otherwise the class lock and
                // a second read ensure only one bm is ever stored.
                object = PARSER;
                if (object != null) break;
                synchronized (BookingRequest.class) {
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
