/*
 * Message type with one IconListRequest field and bitField0, registering its default instance in
 * bk.ag_2 when the class initialises. Calls to a(int, Object) return the byte 1, a du over the
 * default instance, or a new message or AddressRequestBuilder. They can also return the default
 * instance, or a shared bm created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AddressRequest extends bk
        <AddressRequest, AddressRequestBuilder> implements dh {
    public static final AddressRequest DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Starts null in every instance, the default one included, because the constructor sets
     * nothing.
     */
    public IconListRequest address;
    private static volatile dp<AddressRequest> PARSER;

    static {
        bk.ag_2.put(AddressRequest.class, DEFAULT_INSTANCE = new AddressRequest());
    }

    private AddressRequest() {
    }

    @Override
    protected final Object a(final int i, final Object o) {
        // Any i outside 1 to 7 reaches default and throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2: {
                final Object[] array = {"", ""};
                final AddressRequest defaultInstance = AddressRequest.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final AddressRequest message = new AddressRequest();
                return message;
            }
            case 4: {
                final AddressRequestBuilder builder = new AddressRequestBuilder();
                return builder;
            }
            case 5: {
                return AddressRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once the field is set.
                // The second read inside synchronized keeps a concurrent first call from replacing
                // the bm another thread stored.
                dp<AddressRequest> parser = AddressRequest.PARSER;
                if (parser == null) {
                    synchronized (AddressRequest.class) {
                        parser = AddressRequest.PARSER;
                        if (parser == null) {
                            final bm<AddressRequest> newParser = new bm<AddressRequest>(AddressRequest.DEFAULT_INSTANCE);
                            parser = newParser;
                            AddressRequest.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
