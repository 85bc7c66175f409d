/*
 * Message class with a bit-field int, two ints named flags and sequence, several strings, a
 * PlaceListInfo list, a token, a verificationMethod code, a client name, a phone number and a
 * discoverability code. Its default instance is registered at class load, and a answers numbered
 * runtime requests the same way as the other message classes here.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceListUpdate extends bk<PlaceListUpdate, PlaceListUpdateBuilder> implements dh {
    public static final PlaceListUpdate DEFAULT_INSTANCE = new PlaceListUpdate();
    private static volatile dp<PlaceListUpdate> parser;
    public int bitField0_;
    public int flags;
    public int sequence;
    public String description = "";
    public String name = "";
    public String title = "";
    /**
     * Shared dt.b retyped via raw ce; the cast is unchecked, so the compiler does not confirm
     * PlaceListInfo elements.
     */
    public ce<PlaceListInfo> lists = (ce<PlaceListInfo>) (ce) dt.b;
    public com.google.ag.q token = com.google.ag.q.a;
    public int verificationMethod;
    public String clientName = "";
    public String phoneNumber = "";
    public int discoverability;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(PlaceListUpdate.class, DEFAULT_INSTANCE);
    }

    private PlaceListUpdate() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        // Shifting by one maps codes 1 to 7 onto cases 0 to 6; anything else except 0 throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array has nine entries, and PlaceListInfo.class, the element type of lists,
                // is the eighth.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", PlaceListInfo.class, ""});
            case 3:
                return new PlaceListUpdate();
            case 4:
                return new PlaceListUpdateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceListUpdate> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (PlaceListUpdate.class) {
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
