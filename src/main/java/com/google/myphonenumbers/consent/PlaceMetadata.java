/*
 * Message class holding a bz of attributes, a bit-field int and an int rowCount. Its static block
 * runs in a fixed order: create a StatusEnumConverter, build DEFAULT_INSTANCE, then register it.
 * DEFAULT_INSTANCE is final and assigned in that block, so it must be set before the registration
 * line reads it.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceMetadata extends bk<PlaceMetadata, PlaceMetadataBuilder> implements dh {
    public static final PlaceMetadata DEFAULT_INSTANCE;
    private static volatile dp<PlaceMetadata> parser;
    /**
     * Starts as the shared bs.b, so every new instance refers to that same object until the field
     * is replaced.
     */
    public bz attributes = bs.b;
    public int bitField0_;
    public int rowCount;

    static {
        // The converter is created here but its instance is not kept.
        new StatusEnumConverter();
        // Must come before the registration below; swapping the two lines would register null as
        // the default instance.
        DEFAULT_INSTANCE = new PlaceMetadata();
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceMetadata.class, DEFAULT_INSTANCE);
    }

    private PlaceMetadata() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PlaceMetadata();
            case 4:
                return new PlaceMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class lock keeps the bm stored in parser unique,
                // and later calls return it without locking.
                dp<PlaceMetadata> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceMetadata.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
