/*
 * Message type with a bit field, a millisecond timestamp, a name and a Label5 location. One shared
 * default instance is registered when the class loads. The integer-keyed method a hands out new
 * instances, builders, that default, and a parser that is made lazily.
 */
package com.google.android.apps.gmm.locationsharing.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Label5;

public final class LocationSharingMessage extends bk<LocationSharingMessage, LocationSharingMessageBuilder> implements dh {
    private static volatile dp<LocationSharingMessage> PARSER;
    public static final LocationSharingMessage DEFAULT_INSTANCE = new LocationSharingMessage();
    public int bitField;
    public long timestampMillis;
    public String name = "";
    public Label5 location;

    static {
        // This runs once when the class initializes and puts the shared DEFAULT_INSTANCE into
        // bk.ag_2 under this class as key.
        bk.ag_2.put(LocationSharingMessage.class, DEFAULT_INSTANCE);
    }

    private LocationSharingMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one maps method values 1 to 7 onto cases 0 to 6; for example 7 selects the
        // parser case, while 0 or 8 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new LocationSharingMessage();
            case 4:
                return new LocationSharingMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<LocationSharingMessage> bm = PARSER;
                // Double-checked creation: PARSER is volatile and is read again inside the class
                // lock, so a single bm is built and every thread sees it once it is set.
                if (bm == null) {
                    synchronized (LocationSharingMessage.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
