/*
 * Message type with an Address2 region field and bitField0, registering its default instance in
 * bk.ag_2 as the class loads. Its a(int, Object) returns, by request number, the byte 1, a du, or
 * a new message or GeoRequestBuilder. It can also return the default instance, or the one bm kept
 * in the static field major.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Address2;

public final class GeoRequest extends bk<GeoRequest, GeoRequestBuilder> implements dh {
    public static final GeoRequest DEFAULT_INSTANCE;
    public int bitField0;
    public Address2 region;
    /**
     * Holds the lazily built bm. It is volatile so that a thread reading a non-null value also
     * sees that object fully constructed.
     */
    private static volatile dp<GeoRequest> major;

    static {
        bk.ag_2.put(GeoRequest.class, DEFAULT_INSTANCE = new GeoRequest());
    }

    private GeoRequest() {
    }

    @Override
    protected final Object a(final int i, final Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final Object[] array = {"", ""};
                final GeoRequest defaultInstance = GeoRequest.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final GeoRequest message = new GeoRequest();
                return message;
            }
            case 4: {
                final GeoRequestBuilder builder = new GeoRequestBuilder();
                return builder;
            }
            case 5: {
                return GeoRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // This local has the same name as the static field, so inside case 6 the field is
                // reachable only as GeoRequest.major. Dropping the class prefix would read and
                // write the local instead.
                dp<GeoRequest> major = GeoRequest.major;
                if (major == null) {
                    synchronized (GeoRequest.class) {
                        major = GeoRequest.major;
                        if (major == null) {
                            final bm<GeoRequest> newParser = new bm<GeoRequest>(GeoRequest.DEFAULT_INSTANCE);
                            major = newParser;
                            GeoRequest.major = newParser;
                        }
                    }
                }
                return major;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
