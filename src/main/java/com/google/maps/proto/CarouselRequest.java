/*
 * Defines a message type with no fields of its own: the static block registers DEFAULT_INSTANCE
 * under its class, and a answers each numbered request with a fixed value, a new message or
 * builder, the shared default, or a parser that is created once and then reused.
 */
package com.google.maps.proto;

public final class CarouselRequest extends com.google.ag.bk<CarouselRequest, CarouselRequestBuilder> implements com.google.ag.dh {
    public static final CarouselRequest DEFAULT_INSTANCE = new CarouselRequest();
    private static volatile com.google.ag.dp<CarouselRequest> parser;
    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is put here under CarouselRequest.class.
        com.google.ag.bk.ag_2.put(CarouselRequest.class, DEFAULT_INSTANCE);
    }

    // Handles the numbered operations requested by the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CarouselRequest();
            case 4:
                return new CarouselRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Double-checked locking: the volatile read skips the lock once parser is set, and the
        // second read inside the lock keeps two threads from each creating one.
        com.google.ag.dp<CarouselRequest> responseMessage = parser;
        if (responseMessage == null) {
            synchronized (CarouselRequest.class) {
                responseMessage = parser;
                if (responseMessage == null) {
                    responseMessage = new com.google.ag.bm<>(CarouselRequest.DEFAULT_INSTANCE);
                    parser = responseMessage;
                }
            }
        }
        return responseMessage;
    }

    private CarouselRequest() {
    }

}
