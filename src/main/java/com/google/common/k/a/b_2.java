/*
 * Defines the b_2 message type, which declares no fields, with its Builder nested inside.
 * DEFAULT_INSTANCE is created by its field initializer and then registered under b_2.class by the
 * static block. The a method answers the runtime's numbered requests with that instance, new
 * objects, or a lazily created parser.
 */
package com.google.common.k.a;

// A place id message, held by myphonenumbers' PlaceRef.placeId; no caller reads its fields.
public final class b_2 extends com.google.ag.bk<b_2, b_2.Builder> implements com.google.ag.dh {
    public static final b_2 DEFAULT_INSTANCE = new b_2();
    private static volatile com.google.ag.dp<b_2> parser;

    static {
        com.google.ag.bk.ag_2.put(b_2.class, DEFAULT_INSTANCE);
    }

    private b_2() {
    }

    public static final class Builder extends com.google.ag.bl<b_2, Builder> implements com.google.ag.dh {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Zero is not a valid request and raises a NullPointerException from throw null.
        if (method == 0) {
            throw null;
        }
        // Each case returns directly; for example, a request of 3 becomes case 2 and builds a du
        // with an empty Object array.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new b_2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the common path costs one
                // volatile read, and the locked recheck keeps creation to one object.
                com.google.ag.dp<b_2> result = parser;
                if (result == null) {
                    synchronized (b_2.class) {
                        result = parser;
                        if (result == null) {
                            result = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
